/*
 * One callback class does two jobs, chosen by kind. Kind 0 turns a one-shot error event into a
 * short snackbar on the fragment, replacing any snackbar already showing. Any other kind passes
 * its argument, as a string, to the view model's getCollectionItems and returns the result.
 */
package app.collection.ui

import com.google.android.material.snackbar.Snackbar
import com.salesforce.easdk.impl.ui.collection.view.CollectionsFragment
import forms.OneShot

class ErrorSnackbarLambda(
    private val fragment: CollectionsFragment,
    private val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val event = p1 as OneShot<*>?
                if (event != null) {
                    // Nothing shows when the event holds no error.
                    val error = event.take() as Throwable?
                    if (error != null) {
                        // If the fragment has no context or view, the taken error is dropped
                        // without any message.
                        val context = fragment.context ?: return Unit
                        val message = CollectionErrorMessages(context).getErrorMessage(error)
                        val view = fragment.view ?: return Unit
                        // A null message, meaning no text for this error, shows nothing.
                        if (message != null) {
                            // The old snackbar is dismissed and the new one is stored, so at most
                            // one stays on screen.
                            val previous = fragment.snackbar
                            if (previous != null) {
                                previous.dismiss()
                            }
                            val makeText = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
                            makeText.show()
                            fragment.snackbar = makeText
                        }
                        return Unit
                    }
                }
                return Unit
            }
            else -> {
                return fragment.viewModel.getCollectionItems(p1 as String)
            }
        }
    }
}
