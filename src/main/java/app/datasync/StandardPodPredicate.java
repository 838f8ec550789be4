/*
 * Singleton Kotlin predicate that returns true only when the pod implements StandardPod; null
 * gives false, since instanceof is false for null.
 */
package app.datasync;

import com.salesforce.core.interfaces.Pod;
import com.salesforce.core.interfaces.StandardPod;

import kotlin.jvm.functions.Function1;

public final class StandardPodPredicate implements Function1<Pod, Boolean> {
    public static final StandardPodPredicate INSTANCE = new StandardPodPredicate();

    @Override
    public final Boolean invoke(Pod pod) {
        return pod instanceof StandardPod;
    }
}
