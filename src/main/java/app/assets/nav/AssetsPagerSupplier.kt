package app.assets.nav

import android.os.Bundle
import assets.browse.AssetsPagerVMFactory
import com.salesforce.easdk.impl.ui.browse.tabs.view.AssetsPagerFragment

/**
 * Kind 0 builds a view model factory from the fragment arguments, any other kind returns the fragment's factory.
 */
class AssetsPagerSupplier(private val fragment: AssetsPagerFragment, private val kind: Int) : () -> Any? {

    override fun invoke(): Any {
        when(kind) {
            0 -> with(fragment) {
                // Missing arguments are read as an empty bundle so that parsing still runs.
                val intentArgs = AssetsPagerFragmentArgs.fromBundle(arguments ?: Bundle(0))

                // The scope argument is removed once it has been read.
                arguments = arguments?.apply { remove("scope") }
                return AssetsPagerVMFactory(intentArgs)
            }
            else -> return fragment.viewModelFactory
        }
    }
}
