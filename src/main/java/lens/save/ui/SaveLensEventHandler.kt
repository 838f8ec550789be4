/*
 * Turns fragment callbacks into UI changes, choosing the branch by the action fixed at
 * construction. Action 0 takes a picked folder, 1 a save state, and 2 a one-shot error. Any other
 * action takes a Boolean for the toolbar item's visibility. The unchecked casts throw if the value
 * doesn't match its action.
 */
package lens.save.ui

import com.salesforce.chatter.R
import android.widget.Toast
import androidx.core.view.isVisible
import app.ui2.ErrorContextWrapper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.data.home.HomeFolder
import com.salesforce.easdk.impl.ui.lens.save.view.SaveLensFragment
import com.salesforce.easdk.impl.ui.lens.save.vm.LensSaveAsVM
import forms.OneShot

/** Handles one of the save lens fragment's callbacks, chosen by [action]. */
class SaveLensEventHandler(val fragment: SaveLensFragment, val action: Int) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (action) {
      0 -> {
        val folder = value as HomeFolder
        fragment.viewModel.setFolder(folder)
        // The folder goes into the view model first, then the sheet closes. A null behavior skips
        // the hide.
        fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
      }
      // Loading and Failure switch the same three views in opposite ways, showing either the
      // progress frame or the path container.
      1 -> when (value as LensSaveAsVM.SaveState) {
        is LensSaveAsVM.SaveState.Success -> {
          Toast.makeText(
            fragment.requireContext(),
            fragment.getString(R.string.save_lens_event_text, fragment.viewModel.name.value),
            Toast.LENGTH_LONG
          ).show()
          fragment.dismiss()
        }
        is LensSaveAsVM.SaveState.Loading -> {
          fragment.binding.contentFrame.isVisible = true
          fragment.binding.progressIndicator.isVisible = true
          fragment.binding.pathContainer.isVisible = false
        }
        // Failure is matched as a single object, not by type like the other two states.
        LensSaveAsVM.SaveState.Failure -> {
          fragment.binding.contentFrame.isVisible = false
          fragment.binding.progressIndicator.isVisible = false
          fragment.binding.pathContainer.isVisible = true
        }
      }
      2 -> {
        // A null OneShot or a null consumed value shows nothing.
        val error = (value as OneShot<*>?)?.consume() as Throwable?
        if (error != null) {
          // With the fragment detached, the error is dropped.
          val context = fragment.context ?: return
          val detailed = !EaSdkManager.isDebuggable()
          Toast.makeText(context, ErrorContextWrapper(context, detailed).getErrorMessage(error), Toast.LENGTH_LONG).show()
        }
      }
      else -> {
        // A null value hides the menu item.
        fragment.binding.toolbar.menu.findItem(R.id.save_lens_event_handler_view).isVisible = (value as Boolean?) ?: false
      }
    }
  }
}
