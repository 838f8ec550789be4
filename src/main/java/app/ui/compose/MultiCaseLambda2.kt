/*
 * Packs several unrelated two-argument callbacks into one Function2 object and picks the branch by
 * kind on each invoke. Kinds 3, 17 and 28 take a Composer and changed flags, then either skip or
 * emit UI built from target. Kinds 5, 6 and 18 bind a DraftManager to the object in target and
 * register it for draft changes. Kind 19 asks a service manager to invalidate. Only target and
 * kind hold state, and every branch returns Unit.
 */
package app.ui.compose

import app.velvevex.host.ConfigurableApplication
import app.copilot.ui.RecordDetailsPlaceholder
import app.content.DataSource2
import app.encoders.ChangedFlags
import app.priming3.BriefcasePrimingManager
import app.ui.components.PicklistItem
import app.ui.lambda.DispatchingLambda
import theme.tokens.AppTheme
import draft.ui.DraftStateCallback
import com.salesforce.lsdkplugin.components.DraftListViewModel
import com.salesforce.lsdkplugin.components.DraftStatusViewModel
import com.salesforce.lsdkservice.LsdkServiceManager
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import com.salesforce.mobilecustomization.framework.ui.MCFScreen
import com.salesforce.nimbus.plugins.lds.drafts.DraftManager
import com.salesforce.uemservice.UEMService
import androidx.compose.material3.N4_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

/**
 * One two-argument function whose behaviour is picked by kind; target is cast to a different type
 * in each case, so a kind paired with the wrong target throws ClassCastException.
 */
class MultiCaseLambda2(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // The leading int is not used.
    constructor(ignored: Int, kind: Int, target: Any?) : this(target, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            3 -> {
                val c = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Skip test: with changed = 2, 2 and 0xb gives 2, so an already-skipping composer
                // jumps past the group. With changed = 3 the result is 3, so the text is drawn
                // again.
                if (changed and 0xb == 2 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // Only this branch needs target to be a PicklistItem; its title becomes the
                    // displayed text.
                    val tileClicked = (target as PicklistItem).title
                    val style = AppTheme.getSettings(c).textStyle
                    N4_2.b(tileClicked, null, AppTheme.getSession(c).textColor.value.toLong(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, c, 0, 0, 65530)
                }
                return Unit
            }
            5 -> {
                val dm = p1 as DraftManager?
                val draftListVM = target as DraftListViewModel
                // A null DraftManager throws NullPointerException here, before any view-model
                // field is written.
                val live = dm!!
                // This must be set before the call below, because the call reads the manager back
                // through the view model.
                draftListVM.draftManager = live
                val handler = live.registerDraftChangedListener(draftListVM)
                // The registration handle is stored so the view model can later remove its
                // listener.
                draftListVM.cleanup = handler
                draftListVM.draftManager.getDraftQueue(
                    DraftStateCallback(draftListVM, 4),
                    DraftStateCallback(draftListVM, 5))
                return Unit
            }
            6 -> {
                val dmStatus = p1 as DraftManager?
                val draftStatusVM = target as DraftStatusViewModel
                // Unlike kind 5, a null manager is accepted here and clears both fields instead of
                // throwing.
                draftStatusVM.draftManager = dmStatus
                draftStatusVM.cleanup = dmStatus?.registerDraftChangedListener(draftStatusVM)
                return Unit
            }
            17 -> {
                val message = p1 as Composer
                val changed = (p2 as Number).toInt()
                // This uses the same skip test as kind 3.
                if (changed and 0xb == 2 && message.skipping) {
                    message.skipToGroupEnd()
                } else {
                    (@Composable { MCFScreen(target as UEMService, "mobile_home.json", DataSource2.LOCAL) } as (Composer, Int) -> Unit)(message, 440)
                }
                return Unit
            }
            18 -> {
                val nullableDM = p1 as DraftManager?
                val manager = target as BriefcasePrimingManager
                manager.draftManager = nullableDM
                // The registration result is discarded, so unlike kinds 5 and 6 no handle is kept.
                nullableDM?.registerDraftChangedListener(manager.primingRunnable)
                return Unit
            }
            19 -> {
                // With no service manager the branch ends at once and nothing is invalidated.
                val service = (p1 as LsdkServiceManager?) ?: return Unit
                val application = target as ConfigurableApplication
                // The listener wraps the application under kind 20, and the cast below requires it
                // to accept a DownloadState.
                val connectedListener = DispatchingLambda(application, 20)

                // If the service has no invalidation handler, this call is skipped silently.
                service.invalidationHandler?.invalidate(true, true, connectedListener as (app.bootstrap.DownloadState) -> Unit)
                return Unit
            }
            28 -> {
                val dialogId = p1 as Composer
                val bundleId = ChangedFlags.update(7)
                (@Composable { RecordDetailsPlaceholder(target as ItemPosition) } as (Composer, Int) -> Unit)(dialogId, bundleId)
                return Unit
            }
            // The last kind (Compose's Recomposer applying a snapshot's modified values) is
            // library code and stands in the record; nothing builds it.
            else -> return Unit
        }
    }
}
