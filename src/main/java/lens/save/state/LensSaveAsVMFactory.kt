/*
 * Gives the view model provider a new LensSaveAsVMImpl, built on WaveAssetsRepo.getInstance(), and
 * rejects every other class.
 */
package lens.save.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.salesforce.easdk.impl.data.assets.WaveAssetsRepo
import com.salesforce.easdk.impl.ui.lens.save.vm.LensSaveAsVM
import com.salesforce.easdk.impl.ui.lens.save.vm.LensSaveAsVMImpl

class LensSaveAsVMFactory : ViewModelProvider.Factory{
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts any supertype of LensSaveAsVM, ViewModel included.
        return if (modelClass.isAssignableFrom(LensSaveAsVM::class.java)) LensSaveAsVMImpl(waveAssetsRepo = WaveAssetsRepo.getInstance()) as T
        else throw IllegalArgumentException("Unsupported view model class, ${modelClass}")
    }
}
