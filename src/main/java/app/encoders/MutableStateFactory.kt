package app.encoders

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Snapshot state holders for the app's Compose screens, under the names their callers use. New
 * values replace old ones only when they are not equal (structural equality), unless a policy is
 * given.
 */
object MutableStateFactory {

    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

    @JvmStatic
    fun <T> create(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

    @JvmStatic
    fun <T> create(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> =
        androidx.compose.runtime.mutableStateOf(value, policy)

    @JvmStatic
    fun <T> createState(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

    @JvmStatic
    fun <T> f(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

    /** The policy used when none is given: equal values do not count as a change. */
    @JvmStatic
    fun <T> defaultPolicy(): SnapshotMutationPolicy<T> = structuralEqualityPolicy()

    @JvmStatic
    fun <T> derivedStateOf(calculation: () -> T): State<T> = androidx.compose.runtime.derivedStateOf(calculation)

    @JvmStatic
    fun <T> derive(calculation: () -> T): State<T> = androidx.compose.runtime.derivedStateOf(calculation)

    @JvmStatic
    fun <T> derivedStateOfWithPolicy(policy: SnapshotMutationPolicy<T>, calculation: () -> T): State<T> =
        androidx.compose.runtime.derivedStateOf(policy, calculation)
}
