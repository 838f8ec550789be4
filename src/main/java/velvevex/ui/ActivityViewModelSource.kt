/*
 * Supplies the host activity's view-model parts to ViewModelLazy, chosen by type: 0 gives the
 * ViewModelStore, 1 the default CreationExtras, and any other value the default factory.
 */
package velvevex.ui

class ActivityViewModelSource(
    val fragment: LogoutConfirmationDialog,
    val type: Int
) : Function0<Any?> {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so this must
     * only run while it is attached.
     */
    override fun invoke(): Any {
        if (type == 0) {
            return fragment.requireActivity().viewModelStore
        }

        if (type == 1) {
            return fragment.requireActivity().defaultViewModelCreationExtras
        }

        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
