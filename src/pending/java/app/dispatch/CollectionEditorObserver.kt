/*
 * Two LiveData observers drive the collection editor fragment from its view model. The state
 * observer reacts to CollectionSaved by opening the new collection's assets screen with a success
 * toast. For every other state it shows the progress views only while Saving. The error observer
 * takes each pending one-shot error, maps it to a message and shows it in an indefinite snackbar
 * that is kept on the fragment.
 */
package app.dispatch

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.collection.ui.CollectionErrorMessages
import app.navigation3.ViewCollectionAssetsDirections
import com.google.android.material.snackbar.Snackbar
import com.salesforce.easdk.impl.ui.collection.editor.view.CollectionEditorFragment
import com.salesforce.easdk.impl.ui.collection.editor.vm.CollectionEditorVM
import com.salesforce.easdk.impl.ui.collection.editor.vm.CollectionSaved
import forms.OneShot

class CollectionEditorObserver(private val fragment: com.salesforce.easdk.impl.ui.collection.editor.view.CollectionEditorFragment) : Observer<CollectionEditorVM.State> {
    override fun onChanged(editorState: CollectionEditorVM.State) {
        when (editorState) {
            is CollectionSaved -> {
                // Navigate to the view
                if (!fragment.isRemoving) {
                    if (fragment.viewModel.collectionId != null) {
                        throw UnsupportedOperationException("Edit Collection not implemented yet")
                    } else if (fragment.viewModel.entryPoint == "Collections Tab") {
                        val navController = this.fragment.findNavController()
                        // The arguments carry the saved collection's id and the source label
                        // Creation Flow.
                        val directions = ViewCollectionAssetsDirections(editorState.collectionId, "Creation Flow")
                        // Pop up to destination 2131427885, keeping it on the back stack
                        val navOptions = NavOptions.Builder()
                            .setPopUpTo(R.id.collection_editor_observer_view, false, false)
                            .build()
                        // 2131427449 is the action that opens the collection's assets
                        navController.navigate(R.id.action_view_collection_assets, directions.arguments, navOptions)
                        // A detached fragment has no context, so the toast is skipped while the
                        // navigation still happens.
                        this.fragment.context?.let { context ->
                            Toast.makeText(
                                context,
                                com.salesforce.easdk.impl.R.string.collection_success,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        throw UnsupportedOperationException("Unknown entry point ${fragment.viewModel.entryPoint}")
                    }
                }
            }
            else -> {
                // Every state other than CollectionSaved and Saving hides both progress views.
                if (editorState == CollectionEditorVM.State.Saving) {
                    fragment.binding.progressContainer.visibility = View.VISIBLE
                    fragment.binding.progress.visibility = View.VISIBLE
                } else {
                    fragment.binding.progressContainer.visibility = View.GONE
                    fragment.binding.progress.visibility = View.GONE
                }
            }
        }
    }
}

// Shows an indefinite snackbar for each error that has not been handled yet
class CollectionEditorErrorObserver(private val fragment: CollectionEditorFragment) : Observer<OneShot<Throwable>?> {
    override fun onChanged(errorEvent: OneShot<Throwable>?) {
        if (errorEvent != null) {
            // take may return null, and then nothing is shown.
            val error = errorEvent.take()
            if (error != null) {
                val context = fragment.context
                // Without a context no message can be resolved, so the taken error is dropped.
                if (context != null) {
                    val message = CollectionErrorMessages(context).getErrorMessage(error)
                    val snackbar = Snackbar.make(fragment.binding.root, message, Snackbar.LENGTH_INDEFINITE)
                    snackbar.show()
                    // An indefinite snackbar stays on screen until it is dismissed, so the
                    // fragment keeps a reference to it.
                    fragment.errorSnackbar = snackbar
                }
            }
        }
    }
}
