/*
 * A ViewModel factory that builds RecordActionPickerVMImpl from a record id and a column name.
 */
package melronor

import androidx.compose.material3.p0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.salesforce.easdk.impl.ui.recordaction.vm.RecordActionPickerVM
import com.salesforce.easdk.impl.ui.recordaction.vm.RecordActionPickerVMImpl

class RecordActionPickerVMFactory(private val recordId: String, private val columnName: String) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts RecordActionPickerVM or any of its supertypes; any other requested class gets an
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(RecordActionPickerVM::class.java)) {
            throw IllegalArgumentException(p0_2.i(modelClass, "Unsupported view model class, "))
        } else {
            // The unchecked cast holds only because the check above guarantees that T is a
            // supertype of RecordActionPickerVM.
            return RecordActionPickerVMImpl(
                recordId,
                columnName
            ) as T
        }
    }
}
