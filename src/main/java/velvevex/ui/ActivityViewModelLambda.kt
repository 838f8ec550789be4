package velvevex.ui

import kotlin.jvm.internal.Lambda

// Supplies the activity's view model store, creation extras or factory, chosen by kind.
class ActivityViewModelLambda(
        val owner: SettingsFragment,
        val kind: Int
    ) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // Kind 0 gives the store, 1 the creation extras, and every other kind the factory, so
        // callers must pass matching kinds.
        return when (this.kind) {
            0 -> this.owner.requireActivity().viewModelStore
            1 -> this.owner.requireActivity().defaultViewModelCreationExtras
            else -> this.owner.requireActivity().defaultViewModelProviderFactory
        }
    }
}
