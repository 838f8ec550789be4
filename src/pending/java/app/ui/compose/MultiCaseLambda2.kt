package app.ui.compose

import app.compose.lambdas.AnimationState as LambdaAnimationState
import app.compose.lazy.Refresher
import app.compose.ui2.AnchorsBuilder
import app.compose.ui2.AnchorsConfigLambda
import app.compose.ui2.DraggableSheetState
import app.compose.ui2.FloatValueMap
import app.compose.ui2.SheetValue
import app.compose.ui2.TextKt
import app.velvevex.host.ConfigurableApplication
import app.copilot.ui.RecordDetailsPlaceholder
import app.collections.HashCombiner
import app.content.DataSource2
import app.dialogs.ContentModel
import app.encoders.ChangedFlags
import app.priming3.BriefcasePrimingManager
import app.runtime.RecomposerCore
import androidx.compose.runtime.Recomposer.State as RecomposerState
import app.runtime.ScopeCanceller
import app.runtime.ScopeFactory
import app.snapshots.SetWrapper
import app.state.TrackedStateObject
import app.text.SelectionComposables
import app.text.StringLabel
import app.text.TextSelectionHelper
import app.ui.components.PicklistItem
import app.ui.lambda.DispatchingLambda
import theme.tokens.AppTheme
import ai.feedback.FieldGenerationFragment
import ai.feedback.TimelineActionHandler
import ai.feedback.TimelineJobLauncher
import draft.ui.DraftStateCallback
import com.google.android.gms.internal.mlkit_vision_barcode.A7_2
import com.google.android.gms.internal.mlkit_vision_barcode.g8_2
import com.google.android.gms.internal.mlkit_vision_barcode.k6_2
import com.salesforce.lsdkplugin.components.DraftListViewModel
import com.salesforce.lsdkplugin.components.DraftStatusViewModel
import com.salesforce.lsdkservice.LsdkServiceManager
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import com.salesforce.mobilecustomization.framework.components.MCFSessionContainer
import com.salesforce.mobilecustomization.framework.ui.MCFScreen
import com.salesforce.nimbus.plugins.lds.drafts.DraftManager
import com.salesforce.uemservice.UEMService
import androidx.compose.foundation.text.selection.c0_2
import androidx.compose.material.SnackbarData
import androidx.compose.material3.N4_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import kotlin.coroutines.EmptyCoroutineContext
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
            1 -> {
                val c = p1 as Composer
                val changed = ChangedFlags.update(1)
                (target as LambdaAnimationState).Content(c, changed)
                return Unit
            }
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
                    N4_2.b(tileClicked, null, AppTheme.getSession(c).textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, c, 0, 0, 65530)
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
            7 -> {
                val delta = (p2 as Number).toInt()
                val sliderVM = target as Refresher
                // The offset passes through clampOffset before it is written to the state.
                val newOffset = sliderVM.clampOffset(delta)
                sliderVM.offsetState.intValue = newOffset
                return Unit
            }
            10 -> {
                val childComposer = p1 as Composer

                val fieldGeneration = target as StringLabel
                val id = fieldGeneration.resId

                // The group key is a fixed constant, so it must stay the same on every
                // recomposition.
                childComposer.startReplaceGroup(-1451087197)
                val dialogName = k6_2.b(childComposer, id)
                childComposer.endReplaceGroup()

                return dialogName
            }
            11 -> {
                val draftStateHandler = p1 as Composer
                val changed = ChangedFlags.update(1)
                SelectionComposables.SelectionContent(target as c0_2, draftStateHandler, changed)
                return Unit
            }
            13 -> {
                val c = p1 as Composer
                val changed2 = ChangedFlags.update(1)
                (target as TextSelectionHelper).Content(c, changed2)
                return Unit
            }
            14 -> {
                val c = p1 as Composer
                val changed = (p2 as Number).toInt()
                if (changed and 0xb == 2 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    val helper = target as FieldGenerationFragment
                    val sheetState = androidx.compose.material.a_2.c(SheetValue.Expanded, TimelineActionHandler(helper, 1), c, 3078, 2)
                    val remembered = c.rememberedValue()
                    // Composer.Empty means nothing has been remembered yet, so the scope is
                    // created on first composition and reused after that.
                    val canceller = (if (remembered === Composer.Empty) {
                        HashCombiner.rememberScope(ScopeFactory.create(EmptyCoroutineContext, c), c)
                    } else {
                        remembered
                    }) as ScopeCanceller
                    val coroutineScope = canceller.scope
                    A7_2.a(true, TimelineJobLauncher(coroutineScope, helper, sheetState, 0), c, 6, 0)
                    (@Composable { MCFSessionContainer(sheetState, TimelineJobLauncher(coroutineScope, helper, sheetState, 1), TimelineActionHandler(helper, 0)) } as (Composer, Int) -> Unit)(c, 0)
                }
                return Unit
            }
            15 -> {
                val offset = p1 as SizeHolderAlias
                val contentOffset = offset.packedValue
                val contentHeight = AppConstraints.maxHeight((p2 as AppConstraints).packedValue).toFloat()
                val handler = target as DraggableSheetState
                val builder = AnchorsBuilder()
                AnchorsConfigLambda(contentHeight, handler, contentOffset).invoke(builder)
                val haveSizes = builder.anchors
                val sizes = FloatValueMap(haveSizes)
                val draggable = handler.anchoredState
                // True when anchors were already set before this calculation.
                val initialValue = draggable.anchors.size > 0
                var initialValue2 = handler.currentValue()
                // The target is chosen again when earlier anchors exist or the current value is
                // not among the new anchors; otherwise currentValue is kept.
                if (initialValue || !haveSizes.containsKey(initialValue2)) {
                    initialValue2 = when (draggable.draggedTarget.value as SheetValue) {
                        SheetValue.Hidden -> SheetValue.Hidden
                        SheetValue.Expanded, SheetValue.HalfExpanded -> when {
                            // HalfExpanded is preferred over Expanded. For example, anchors
                            // {Hidden, Expanded} with a dragged target of HalfExpanded give
                            // Expanded.
                            haveSizes.containsKey(SheetValue.HalfExpanded) -> SheetValue.HalfExpanded
                            haveSizes.containsKey(SheetValue.Expanded) -> SheetValue.Expanded
                            else -> SheetValue.Hidden
                        }
                    }
                }

                // Returns the new anchor map paired with the value the sheet should settle on.
                return sizes to initialValue2
            }
            16 -> {
                val message = p1 as Composer
                val changed = (p2 as Number).toInt()
                // This case masks the flags with 3, not 0xb: it skips when the low two bits equal
                // 2 and the composer is skipping.
                if (changed and 3 == 2 && message.skipping) {
                    message.skipToGroupEnd()
                } else {
                    TextKt.Text((target as SnackbarData).message, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, message, 0, 0, 131070)
                }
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
            26 -> {
                val floatValue = (p1 as Number).toFloat()
                val instanceWrite = target as FloatStateHolderAlias
                instanceWrite.floatState.floatValue = floatValue
                return Unit
            }
            27 -> {
                val mapManager = p1 as Composer
                val mismatchesWrite = ChangedFlags.update(1)
                g8_2.a(target as ContentModel, mapManager, mismatchesWrite)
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

private typealias SizeHolderAlias = app.unit.SizeHolder
private typealias AppConstraints = app.unit.Constraints
private typealias FloatStateHolderAlias = app.motion.FloatStateHolder
