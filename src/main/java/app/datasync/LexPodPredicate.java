/*
 * Singleton Kotlin predicate that returns true only when the pod implements LexPod; callers reuse
 * INSTANCE rather than creating new objects.
 */
package app.datasync;

import com.salesforce.core.interfaces.LexPod;
import com.salesforce.core.interfaces.Pod;

import kotlin.jvm.functions.Function1;

public final class LexPodPredicate implements Function1<Pod, Boolean> {
    public static final LexPodPredicate INSTANCE = new LexPodPredicate();

    @Override
    public final Boolean invoke(Pod pod) {
        return pod instanceof LexPod;
    }
}
