/*
 * Maps a pod to a lazy Completable that runs a preliminary action, then the pod's own action, then
 * a deferred task built by PodTaskWrapper, with a callback attached at the end; nothing runs until
 * the result is subscribed.
 */
package app.datasync;

import app.dashboard.async.ResultCallbackHandler;
import app.model.mlkit.ClassifierFactory;
import io.reactivex.Completable;

import com.salesforce.core.interfaces.Pod;

import kotlin.jvm.functions.Function1;

public final class PodActionTransformer implements Function1<Pod, Completable> {
    public static final PodActionTransformer INSTANCE = new PodActionTransformer();

    @Override
    public final Completable invoke(Pod pod) {
        org.greenrobot.eventbus.f_2 source = new org.greenrobot.eventbus.f_2(pod, 13);
        // andThen starts each step only after the previous one completes; an error skips the
        // remaining steps and goes straight to doOnEvent.
        Completable action = Completable.fromAction(source).andThen(pod.action());
        PodTaskWrapper taskWrapper = new PodTaskWrapper(pod, 0);
        // Kind 0 makes PodTaskWrapper.call build a Completable over the pod, and defer creates it
        // only when this step is reached.
        Completable next = action.andThen(Completable.defer(taskWrapper));
        // Results pass to a callback handler bound to the same pod, with the whole chain wrapped
        // in a final doOnEvent.
        ResultCallbackHandler callbackHandler = new ResultCallbackHandler(pod, 1);
        ClassifierFactory classifierFactory = new ClassifierFactory(callbackHandler);
        return next.doOnEvent(classifierFactory);
    }
}
