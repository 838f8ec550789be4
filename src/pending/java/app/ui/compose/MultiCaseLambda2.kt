package app.ui.compose

import app.velvevex.host.ConfigurableApplication
import app.copilot.ui.RecordDetailsPlaceholder
import app.content.DataSource2
import app.encoders.ChangedFlags
import app.priming3.BriefcasePrimingManager
import app.runtime.RecomposerCore
import androidx.compose.runtime.Recomposer.State as RecomposerState
import app.snapshots.SetWrapper
import app.state.TrackedStateObject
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
 * in each case, so a kind paired with the wrong target throws ClassCastException. Any kind outside
 * 0 to 28 runs the snapshot apply branch at the end.
 */
class MultiCaseLambda2(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // The leading int is not used.
    constructor(ignored: Int, kind: Int, target: Any?) : this(target, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            3 -> {
                val c = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Skips the body only when the masked flags equal 2 and the composer is skipping.
                // For example, changed = 2 gives 2 and may skip; changed = 3 gives 3 and always
                // runs the body.
                if (changed and 0xb == 2 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    val tileClicked = (target as PicklistItem).title
                    val style = AppTheme.getSettings(c).textStyle
                    N4_2.b(tileClicked, null, AppTheme.getSession(c).textColor.value.toLong(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, c, 0, 0, 65530)
                }
                return Unit
            }
            5 -> {
                val dm = p1 as DraftManager?
                val draftListVM = target as DraftListViewModel
                // A null DraftManager throws here, whereas kinds 6 and 18 accept null.
                val live = dm!!
                draftListVM.draftManager = live
                // The listener is registered before the queue is requested, and its handle is kept
                // as cleanup.
                val handler = live.registerDraftChangedListener(draftListVM)
                draftListVM.cleanup = handler
                draftListVM.draftManager.getDraftQueue(
                    DraftStateCallback(draftListVM, 4),
                    DraftStateCallback(draftListVM, 5))
                return Unit
            }
            6 -> {
                val dmStatus = p1 as DraftManager?
                val draftStatusVM = target as DraftStatusViewModel
                draftStatusVM.draftManager = dmStatus
                // With a null manager, cleanup is set to null and no listener is registered.
                draftStatusVM.cleanup = dmStatus?.registerDraftChangedListener(draftStatusVM)
                return Unit
            }
            17 -> {
                val message = p1 as Composer
                val changed = (p2 as Number).toInt()
                if (changed and 0xb == 2 && message.skipping) {
                    message.skipToGroupEnd()
                } else {
                    // Loads the screen from the bundled mobile_home.json through the local data
                    // source.
                    (@Composable { MCFScreen(target as UEMService, "mobile_home.json", DataSource2.LOCAL) } as (Composer, Int) -> Unit)(message, 440)
                }
                return Unit
            }
            18 -> {
                val nullableDM = p1 as DraftManager?
                val manager = target as BriefcasePrimingManager
                manager.draftManager = nullableDM
                // primingRunnable is registered, not the manager itself; a null manager only
                // clears the field.
                nullableDM?.registerDraftChangedListener(manager.primingRunnable)
                return Unit
            }
            19 -> {
                // A null service ends the call with no effect.
                val service = (p1 as LsdkServiceManager?) ?: return Unit
                val application = target as ConfigurableApplication
                val connectedListener = DispatchingLambda(application, 20)

                // The refresh happens only when an invalidation handler is present.
                service.invalidationHandler?.refresh(true, true, connectedListener)
                return Unit
            }
            28 -> {
                val dialogId = p1 as Composer
                val bundleId = ChangedFlags.update(7)
                (@Composable { RecordDetailsPlaceholder(target as ItemPosition) } as (Composer, Int) -> Unit)(dialogId, bundleId)
                return Unit
            }
            else -> {
                // Snapshot apply path: modified values are collected into the invalidation list
                // under stateLock, but only while the state is Idle or later.
                val modifiedValues = p1 as Set<*>
                val helper = (target as RecomposerCore)
                val activity = synchronized(helper.stateLock) {
                    if ((helper.state.value as RecomposerState).compareTo(RecomposerState.Idle) >= 0) {
                        val invalidations = helper.snapshotInvalidations
                        if (modifiedValues is SetWrapper) {
                            val scatterSet = modifiedValues.set
                            val elements = scatterSet.elements
                            val metadata = scatterSet.metadata
                            // Scanning stops at size - 2, so the final metadata word is never
                            // read.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                // Each metadata long covers eight slots; a byte below 0x80 marks an occupied slot.
                                while (true) {
                                    var slot = metadata[i]
                                    // The masked result equals the all-0x80 pattern only when no
                                    // byte in the word marks an occupied slot, so such words are
                                    // skipped whole.
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Gives 8 for every word before lastIndex and 7 for the
                                        // word at lastIndex. For example, i = lastIndex gives
                                        // (0).inv() ushr 31 = 1, so count = 7.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            if ((slot and 0xffL) < 128L) {
                                                // Element index = word index times 8 plus the slot.
                                                // For example, i = 2 and j = 3 give element 19.
                                                val element = elements[(i shl 3) + j]
                                                if (element is TrackedStateObject) {
                                                    // A tracked state object is queued only when
                                                    // isReadIn(1) holds; any other value is always
                                                    // queued.
                                                    if (element.isReadIn(1)) {
                                                        invalidations.add(element)
                                                    }
                                                } else {
                                                    invalidations.add(element)
                                                }
                                            }
                                            // Moves the next slot's byte into the low eight bits.
                                            slot = slot shr 8
                                        }
                                        // Only the word at lastIndex has count below 8, so this
                                        // ends the scan.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            for (value in modifiedValues) {
                                // Applies the same filter as the packed-set path, for sets that
                                // are not SetWrapper.
                                if (value is TrackedStateObject && !value.isReadIn(1)) {
                                    continue
                                }
                                invalidations.add(value)
                            }
                        }
                        // State is derived while the lock is still held, so it reflects the
                        // invalidations just added.
                        helper.deriveStateLocked()
                    } else null
                }
                // The continuation is resumed after the lock has been released, and only when
                // deriving state returned one.
                if (activity != null) {
                    (activity as kotlinx.coroutines.CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
                }
                return Unit
            }
        }
    }
}
