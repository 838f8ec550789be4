package app.dispatch2

import kotlin.jvm.internal.Lambda

// Supplies the hosting activity's view-model store (kind 0) or its default creation extras.
class ActivityStoreProvider(
    val owner: MobileHomeEditFragment,
    val kind: Int,
) : Lambda<Any>(0), Function0<Any> {
    /**
     * Both branches call requireActivity, so invoking this before attach or after detach throws.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> return owner.requireActivity().viewModelStore
            else -> return owner.requireActivity().defaultViewModelCreationExtras
        }
    }
}
