/*
 * Singleton Kotlin predicate that returns true only when the pod implements BackgroundPod; callers
 * share the INSTANCE object rather than allocating new ones.
 */
package app.datasync;

import com.salesforce.core.interfaces.BackgroundPod;
import com.salesforce.core.interfaces.Pod;

import kotlin.jvm.functions.Function1;

public final class BackgroundPodPredicate implements Function1<Pod, Boolean> {
    public static final BackgroundPodPredicate INSTANCE = new BackgroundPodPredicate();

    @Override
    public final Boolean invoke(Pod pod) {
        return pod instanceof BackgroundPod;
    }
}
