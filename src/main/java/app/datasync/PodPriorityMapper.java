/*
 * Singleton function that maps a pod to the value of getPriority, returned as Object; a null pod
 * throws NullPointerException.
 */
package app.datasync;

import com.salesforce.core.interfaces.Pod;

import kotlin.jvm.functions.Function1;

public final class PodPriorityMapper implements Function1<Pod, Object> {
    public static final PodPriorityMapper INSTANCE = new PodPriorityMapper();

    @Override
    public final Object invoke(Pod pod) {
        return pod.getPriority();
    }
}
