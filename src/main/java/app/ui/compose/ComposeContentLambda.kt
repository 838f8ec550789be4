/*
 * Renders one of three Compose bodies chosen by caseIndex, casting the four constructor values to
 * whatever each body needs. Case 2 draws a shown Copilot modal's content and hands a status-bar
 * update job to the coroutine launcher. Case 3 remembers a bad-rating submit handler and gives it
 * to CopilotPanel. Every other index draws a record row. Each body first tests its changed flags
 * to decide whether to skip, and returns Unit.
 */
package app.ui.compose

import android.app.Activity
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.A7_2
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.RecordListViewModel
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import copilot.ui.CopilotPanel
import copilot.ui.RowActionLambda
import copilot.ui.ShownModalState
import copilot.ui.ModalStatusBarUpdater
import coroutines.CoroutineLauncher
import recordactions.RecordActionLambda
import app.ui.components2.ContactRow
import app.ui.components2.RecordRow
import app.coroutines.CoroutineScope2 as CopilotSession
import app.compose.ui2.DraggableSheetState as SheetState
import app.model3.Rating
import app.ui.components.SwitchLambda as CaptureLambda
import kotlin.jvm.internal.Lambda

/**
 * Composable lambda taking (receiver, Composer, changed flags); [caseIndex] selects the body.
 */
class ComposeContentLambda(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // Only 2 and 3 have their own bodies; any other index, such as 0 or 1, falls through to
        // the record-row body.
        return when (caseIndex) {
            2 -> {
                arg1 as ColumnScope
                val composer = arg2 as Composer
                val intValue = (arg3 as Number).toInt()
                // When the masked flags equal 16 and the composer reports skipping, the group is
                // skipped and nothing below runs this pass.
                if ((intValue and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val b = first as CopilotModalViewModel
                    val a1 = b.modalState
                    // Only a ShownModalState draws anything; any other modal state leaves this
                    // body empty.
                    if (a1.value is ShownModalState) {
                        val shown = a1.value as ShownModalState
                        val d = third as CopilotSession
                        val c = second as Activity
                        val e = fourth as SheetState
                        // The passed lambda launches a ModalStatusBarUpdater for the sheet, view
                        // model and activity on the session through CoroutineLauncher.
                        A7_2.a(false, { CoroutineLauncher.launch(d, null, null, { ModalStatusBarUpdater(e, b, c) }, 3); Unit }, composer, 0, 1)
                        (@Composable { shown.content() } as (Composer, Int) -> Unit)(composer, 0)
                    }
                }
                Unit
            }
            3 -> {
                arg1 as Modifier
                val composer = arg2 as Composer
                val intValue = (arg3 as Number).toInt()
                if ((intValue and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(516585171)
                    val b = first as CaptureLambda
                    val changed = composer.changed(b)
                    val c = second as RowActionLambda
                    // Any change in the three captured values forces the submit lambda to be
                    // rebuilt.
                    val z = changed or composer.changed(c)
                    val d = third as CopilotModalViewModel
                    val z1 = z or composer.changed(d)
                    var o3 = composer.rememberedValue()
                    // Composer.Empty means nothing was remembered yet, so the first composition
                    // always builds the lambda.
                    if (z1 || o3 === Composer.Empty) {
                        val e = fourth as MutableState<*>
                        // The panel's submit: the bad rating goes out with the comment and tags,
                        // is logged, and the modal closes.
                        val lambda = { comment: Any?, tags: Any? ->
                            d.updateConversationFeedback(Rating.BAD)
                            c(Rating.BAD, comment, tags)
                            b("user_feedback", Rating.BAD.name)
                            (e as MutableState<Boolean>).value = false
                            d.hideModal()
                        }
                        // Storing the lambda lets later passes with unchanged captures reuse the
                        // same function instance handed to CopilotPanel.
                        composer.updateRememberedValue(lambda)
                        o3 = lambda
                    }
                    val function = o3 as Function2<Any?, Any?, Any?>
                    composer.endReplaceGroup()
                    (@Composable { CopilotPanel(null, function) } as (Composer, Int) -> Unit)(composer, 0)
                }
                Unit
            }
            else -> {
                val modifier = arg1 as Modifier
                val composer = arg2 as Composer
                var intValue = (arg3 as Number).toInt()
                // When the caller gives no changed bits for the modifier, they are computed here:
                // 4 if it changed, else 2.
                if ((intValue and 0xe) == 0) {
                    intValue = intValue or (if (composer.changed(modifier)) 4 else 2)
                }
                // For example, incoming flags 16 with an unchanged modifier become 18, and 18 and
                // 0x5b is 18, so the row may be skipped; with a changed modifier the flags become
                // 20, which masks to 16, and the row is redrawn.
                if ((intValue and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val b = first as UIAPIRecord
                    val areEqual = b.apiName == "Contact"
                    val c = second as String
                    val e = fourth as RecordListViewModel
                    // Any record whose apiName is neither Contact nor Lead gets RecordRow and a
                    // record action built with index 1.
                    if (!areEqual && b.apiName != "Lead") {
                        // Each branch has its own group key, so a record moving between branches
                        // replaces the slot contents rather than reusing them.
                        composer.startReplaceGroup(-1199619915)
                        // The label falls back to an empty string when the info state holds no
                        // representation or the representation has no label.
                        val representation = e.infoState.value.valueOrNull() as ObjectRepresentation?
                        val label = representation?.label ?: ""
                        val callback = RecordActionLambda(b, e, 1)
                        val d = third as String
                        (@Composable { RecordRow(modifier, first as UIAPIRecord, c, d, label, callback) } as (Composer, Int) -> Unit)(composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        // Contacts and leads use the contact row layout
                        composer.startReplaceGroup(-1199620446)
                        val representation = e.infoState.value.valueOrNull() as ObjectRepresentation?
                        val label = representation?.label ?: ""
                        // This branch builds its record action with index 0, where the other
                        // branch uses 1.
                        val callback = RecordActionLambda(b, e, 0)
                        (@Composable { ContactRow(
                            modifier, first as UIAPIRecord, c, third as String, label, callback
                        ) } as (Composer, Int) -> Unit)(composer, 0)
                        composer.endReplaceGroup()
                    }
                }
                Unit
            }
        }
    }
}
