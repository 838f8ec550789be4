/*
 * Builds the date selector view model for a ViewModelProvider, passing in the navigation arguments
 * held since construction.
 */
package date.selector

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.salesforce.easdk.impl.ui.date.vm.DateSelectorVM
import com.salesforce.easdk.impl.ui.date.vm.DateSelectorVMImpl
import dateselector.DateSelectorFragmentArgs

/**
 * Factory for creating [DateSelectorVMImpl] with navigation arguments.
 */
internal class DateSelectorVMFactory(
    private val args: DateSelectorFragmentArgs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check passes only when the requested class is DateSelectorVM or one of its
        // supertypes, so any other class falls through to the exception below.
        if (modelClass.isAssignableFrom(DateSelectorVM::class.java)) {
            return DateSelectorVMImpl(args) as T
        }
        throw IllegalArgumentException("Unsupported view model class, ${modelClass}")
    }
}
