/*
 * Singleton Kotlin predicate that returns true only when the pod implements CriticalPod; null
 * gives false, since instanceof is false for null.
 */
package app.datasync;

import com.salesforce.core.interfaces.CriticalPod;
import com.salesforce.core.interfaces.Pod;

import kotlin.jvm.functions.Function1;

public final class CriticalPodPredicate implements Function1<Pod, Boolean> {
    public static final CriticalPodPredicate INSTANCE = new CriticalPodPredicate();

    @Override
    public final Boolean invoke(Pod pod) {
        return pod instanceof CriticalPod;
    }
}
