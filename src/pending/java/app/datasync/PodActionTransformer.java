package app.datasync;

import app.dashboard.async.ResultCallbackHandler;
import app.model.mlkit.ClassifierFactory;
import io.reactivex.Completable;

import com.salesforce.core.interfaces.Pod;

import io.reactivex.internal.operators.maybe.h_2;
import io.reactivex.internal.operators.maybe.l_2;

import kotlin.jvm.functions.Function1;

public final class PodActionTransformer implements Function1<Pod, h_2> {
    public static final PodActionTransformer INSTANCE = new PodActionTransformer();

    @Override
    public final h_2 invoke(Pod pod) {
        // Each pod becomes a chain: the source step, then the pod's action, then the kind-0 task
        // wrapper.
        org.greenrobot.eventbus.f_2 source = new org.greenrobot.eventbus.f_2(pod, 13);
        Completable action = new l_2(source, 5).a(pod.action());
        PodTaskWrapper taskWrapper = new PodTaskWrapper(pod, 0);
        Completable next = action.andThen(new l_2(taskWrapper, 3));
        // Results pass to a callback handler bound to the same pod, with the whole chain wrapped
        // in a final h_2.
        ResultCallbackHandler callbackHandler = new ResultCallbackHandler(pod, 1);
        ClassifierFactory classifierFactory = new ClassifierFactory(callbackHandler);
        return new h_2(4, next, classifierFactory);
    }
}
