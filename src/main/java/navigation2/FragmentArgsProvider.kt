package navigation2

import com.salesforce.easdk.impl.ui.recordaction.RecordActionPickerFragment

/**
 * This is given to the navArgs delegate so that it can retrieve the navigation
 * arguments passed along with the navigation request; other kinds return the
 * fragment itself.
 */
class FragmentArgsProvider(private val fragment: RecordActionPickerFragment, val kind:Int) : () -> Any {
    override fun invoke(): Any {
        when(kind) {
            0 -> {
                // Kind 0 supplies the navigation arguments Bundle and fails loudly if the fragment
                // was created without arguments.
                return fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            else -> return fragment
        }

    }
}
