/*
 * Renders the draft-error panel for one target. Each DraftManagerState is scanned for items whose
 * targetId matches and that carry an error. Every message under output.errors, and under each list
 * in output.fieldErrors, is appended to one spannable. The panel is then shown with that text and
 * a count, or hidden when nothing was found. DraftErrorController.addPanel must run before the
 * first state arrives, because errorMessagesView is lateinit.
 */
package app.dalbeDex

import android.text.SpannableStringBuilder
import android.view.View
import app.drafts.appendMessage
import com.salesforce.nimbus.plugins.lds.drafts.DraftManagerState
import app.json.JsonConfig

class DraftErrorRenderer(
    private val controller: DraftErrorController,
    private val targetId: String
) : (DraftManagerState) -> Unit {

    override fun invoke(state: DraftManagerState) {
        val spanned = SpannableStringBuilder()
        var messageCount = 0

        for (item in state.items) {
            if (item.targetId != targetId) {
                continue
            }
            val error = item.error ?: continue

            // A body that throws while being read is treated like a missing one, so that item adds
            // no messages instead of aborting the whole render.
            val errorResponse = try {
                error.body
            } catch (e: Exception) {
                null
            }

            errorResponse?.let {
                for (response in it) {

                    // This is null whenever output or its errors key is absent, so the loop below
                    // is skipped for that response.
                    val outputList = response["output"]
                        ?.let { output -> JsonConfig.asJsonObject(output)["errors"] }
                        ?.let { errors -> JsonConfig.asJsonArray(errors) }

                    if (outputList != null) {
                        for (jsonElement in outputList) {
                            appendMessage(spanned, jsonElement)
                            messageCount++
                        }
                    }

                    // fieldErrors maps each field to its own array, and all arrays are flattened
                    // into the same text and count; for example, errors of 2 plus {Name: [1]}
                    // gives messageCount 3.
                    val fieldErrorMap = response["output"]
                        ?.let { output -> JsonConfig.asJsonObject(output)["fieldErrors"] }
                        ?.let { fieldErrors -> JsonConfig.asJsonObject(fieldErrors) }

                    if (fieldErrorMap != null) {
                        for (entry in fieldErrorMap.entries) {
                            val fieldErrorList = JsonConfig.asJsonArray(entry.value)

                            for (jsonElement in fieldErrorList) {
                                appendMessage(spanned, jsonElement)
                                messageCount++
                            }
                        }
                    }
                }
            }
        }

        val errorView = controller.errorMessagesView
        // The panel is hidden whenever the count is zero, including when no item matches targetId,
        // so messages from an earlier state are not left visible.
        if (messageCount > 0) {
            errorView.container.visibility = View.VISIBLE
            // trim drops the whitespace around the joined messages.
            errorView.messageText.text = spanned.trim()

            // plural resource for the error count
            val countTemplate =
                errorView.container.context.resources.getQuantityText(
                    R.plurals.draft_error_renderer_count,
                    messageCount
                )
            errorView.countText.text = countTemplate
        } else {
            errorView.container.visibility = View.GONE
        }
    }
}
