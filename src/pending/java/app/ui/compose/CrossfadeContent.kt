/*
 * Renders a crossfade container. It keeps a snapshot list of the values on screen plus a map from
 * each value to a remembered composable, and it emits one layout node that composes each listed
 * value in its own movable group. renderCrossfade does this work from a prepared state holder.
 * renderCrossfadeWithDefaults resolves default arguments, creates that holder through
 * CrossfadeStateFactory and forwards to it. Both follow the restart-group protocol: build a dirty
 * mask, skip when nothing changed, and register an updater (ChoiceGroupUpdater kind 0 or
 * CrossfadeUpdater) that re-calls the function with the original arguments.
 */
package app.ui.compose

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNodeMembers as ComposeUiNode
import A.A_2 as HashCombiner
import app.compose.collections.SlotMap
import app.compose.collections.SlotMaps
import app.compose.lambdas.CrossfadeStateFactory
import app.compose.lambdas.InfiniteRepeatSpec
import app.compose.lambdas.ScrollStateHolder
import app.compose.lambdas4.ComposableLambda
import app.compose.lambdas4.ComposableLambdas
import androidx.compose.runtime.snapshots.SnapshotStateList as SearchFieldState
import app.encoders.ApplierCheck
import app.encoders.ComposeUpdater

object CrossfadeContent {

    /**
     * Each parameter owns three bits of changed and dirty, starting at bit 1: slot 0 is bits 1-3,
     * slot 1 is bits 4-6, and so on up to slot 4 at bits 13-15. Within a slot, 2 means unchanged
     * and 4 means changed.
     */
    @JvmStatic
    fun renderCrossfade(
        targetValue: ScrollStateHolder,
        modifier: Modifier,
        spec: FiniteAnimationSpec<Any?>,
        transformOriginBounds: SectionComposables?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) {
        val restartComposer = composer.startRestartGroup(679005231)
        // When the caller left slot 0 undecided, the holder is compared with changed(). A
        // different holder yields 4 in bits 1-3 and the same holder yields 2.
        var dirty = if ((changed and 6) == 0) {
            (if (restartComposer.changed(targetValue)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (restartComposer.changed(modifier)) 32 else 16)
        }
        dirty = (if ((changed and 0x180) == 0) {
            dirty or (if (restartComposer.changedInstance(spec)) 256 else 128)
        } else {
            dirty
        }) or 0xc00
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(content)) 16384 else 8192)
        }
        // The restart updater captures this value, so it keeps the caller's value when the body is
        // skipped.
        var contentKey = transformOriginBounds
        // With all five slots unchanged, dirty holds 2, 16, 128, 0xc00 and 8192, which masked by
        // 0x2493 gives 9362, and the body is skipped. A changed holder contributes 4 instead of 2,
        // giving 9360, so the body runs. A set bit 0 also breaks the equality.
        if ((dirty and 0x2493) != 9362 || !restartComposer.skipping) {
            // The content key always falls back to the shared default instance
            contentKey = SectionComposables.instance
            val visibility = targetValue.visibility
            // The two rememberedValue reads happen in a fixed order on every pass because the slot
            // table is positional; swapping them would hand the list to the map cast and vice
            // versa.
            var rememberedList = restartComposer.rememberedValue()
            if (rememberedList === Composer.Empty) {
                val newList = SearchFieldState<Any?>()
                rememberedList = newList
                // The list is seeded with the holder's visibility state value only on first
                // composition.
                newList.add(visibility.state.value)
                restartComposer.updateRememberedValue(rememberedList)
            }
            val contentList = rememberedList as SearchFieldState<Any?>
            var rememberedSlots = restartComposer.rememberedValue()
            if (rememberedSlots === Composer.Empty) {
                rememberedSlots = SlotMaps.create()
                restartComposer.updateRememberedValue(rememberedSlots)
            }
            val slotMap = rememberedSlots as SlotMap
            val currentValue = visibility.state.value
            val current = targetValue.current
            // This runs only while the visibility state value equals the current value. A list
            // holding just that value is left alone. Otherwise the remembered filter prunes the
            // list and the slot map is cleared, so the probe below misses and every lambda is
            // rebuilt.
            if (currentValue == current.value) {
                // Each branch opens a replace group with its own key, so one branch's slot
                // contents are never reused by another.
                restartComposer.startReplaceGroup(860660313)
                if (contentList.size == 1 && contentList[0] == current.value) {
                    restartComposer.startReplaceGroup(860984945)
                    restartComposer.endReplaceGroup()
                } else {
                    restartComposer.startReplaceGroup(860794667)
                    // The filter captures targetValue, so it is recreated when slot 0 of dirty
                    // reports a changed holder.
                    val invalid = (dirty and 0xe) == 4
                    var filter = restartComposer.rememberedValue()
                    if (invalid || filter === Composer.Empty) {
                        filter = ContentListFilter(targetValue, 0)
                        restartComposer.updateRememberedValue(filter)
                    }
                    contentList.removeAll(filter as (Any?) -> Boolean)
                    slotMap.clear()
                    restartComposer.endReplaceGroup()
                }
                restartComposer.endReplaceGroup()
            } else {
                restartComposer.startReplaceGroup(860990897)
                restartComposer.endReplaceGroup()
            }

            // Open-addressing probe for the target value among the slot map's keys
            val target = current.value
            // A null target hashes to 0. For example, hash 0 gives mixed 0, tag 0 and a first
            // probe at position 0.
            val hash = target?.hashCode() ?: 0
            val scrambled = hash * -862048943
            val mixed = scrambled xor (scrambled shl 16)
            // The low 7 bits form the tag compared against metadata bytes; the remaining bits pick
            // the starting probe position.
            val lowBits = mixed and 0x7f
            // The capacity is used as an AND mask, so the probe stays in range only if capacity is
            // one less than a power of two.
            val mask = slotMap.capacity
            var probe = (mixed ushr 7) and mask
            var probeOffset = 0
            var foundIndex = -1
            search@ while (true) {
                val metadata = slotMap.metadata
                val slot = probe shr 3
                val shift = (probe and 7) shl 3
                // Reads eight metadata bytes starting at probe, spanning two longs; for example,
                // probe 3 gives slot 0 and shift 24. When shift is 0 the second word's mask is 0,
                // which avoids a shift by 64 that Kotlin would reduce to a shift by 0.
                val group = (metadata[slot] ushr shift) or
                    ((metadata[slot + 1] shl (64 - shift)) and (-shift.toLong() shr 63))
                // Multiplying the tag by a value with 1 in every byte copies it into all eight
                // bytes, so one XOR zeroes each byte that matches.
                val compared = (lowBits * 72340172838076673L) xor group
                // Sets the high bit of each byte that became zero. False positives are possible,
                // which is why each candidate's key is compared before it is accepted.
                var matches = ((compared - 72340172838076673L) and compared.inv()) and -0x7f7f7f7f7f7f7f80L
                while (true) {
                    if (matches != 0L) {
                        val candidate = (probe + (matches.countTrailingZeroBits() shr 3)) and mask
                        if (slotMap.keys[candidate] == target) {
                            foundIndex = candidate
                            break@search
                        }
                        // Clears the lowest set bit to move on to the next candidate in this
                        // group.
                        matches = matches and (matches - 1L)
                    } else {
                        // A metadata byte with the high bit set and bit 1 clear ends the search as
                        // not found. Without such a byte, the probe advances by a step that grows
                        // by 8 each round: 8, 16, 24.
                        if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) == 0L) {
                            probeOffset += 8
                            probe = (probe + probeOffset) and mask
                            break
                        }
                        foundIndex = -1
                        break@search
                    }
                }
            }

            // When the target has no entry, it is appended to the list, or written over its equal
            // entry, and every lambda is rebuilt. For example, list [A] with new target B becomes
            // [A, B], with map entries for both.
            if (foundIndex < 0) {
                restartComposer.startReplaceGroup(861052122)
                val iterator = contentList.listIterator()
                var position = 0
                while (true) {
                    if (!iterator.hasNext()) {
                        position = -1
                        break
                    }
                    val item = iterator.next()
                    if (item == current.value) {
                        break
                    }
                    position++
                }
                if (position == -1) {
                    contentList.add(current.value)
                } else {
                    contentList.set(position, current.value)
                }
                slotMap.clear()
                val size = contentList.size
                for (i in 0 until size) {
                    val item = contentList[i]
                    // Each item gets a remembered composable under the same group key, wrapping
                    // CrossfadeItemContent with the holder, spec, item and content.
                    slotMap.set(
                        item,
                        ComposableLambdas.rememberComposableFunction(
                            -1426421288,
                            CrossfadeItemContent(targetValue, spec, item, content),
                            restartComposer,
                        ),
                    )
                }
                restartComposer.endReplaceGroup()
            } else {
                restartComposer.startReplaceGroup(861812273)
                restartComposer.endReplaceGroup()
            }

            val measurePolicy = androidx.compose.foundation.layout.m_2.e(Alignment.TopStart, false)
            val compoundKeyHash = restartComposer.compoundKeyHash
            val localMap = restartComposer.currentCompositionLocalMap
            val modifier2 = restartComposer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            // A missing applier is reported through ApplierCheck and then throws, so node creation
            // never runs without an applier.
            if (restartComposer.applier == null) {
                ApplierCheck.invalidApplier()
                throw NullPointerException()
            }
            restartComposer.startReusableNode()
            // A new node is created only while inserting; otherwise the existing node at this
            // position is reused.
            if (restartComposer.inserting) {
                restartComposer.createNode(factory)
            } else {
                restartComposer.useNode()
            }
            ComposeUpdater.update(restartComposer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            ComposeUpdater.update(restartComposer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is pushed to the node when inserting or when the remembered
            // value differs from it.
            if (restartComposer.inserting || restartComposer.rememberedValue() != compoundKeyHash) {
                HashCombiner.x(compoundKeyHash, restartComposer, compoundKeyHash, setKeyHash)
            }
            ComposeUpdater.update(restartComposer, modifier2, ComposeUiNode.SetModifier)
            restartComposer.startReplaceGroup(-187482432)
            val count = contentList.size
            for (i in 0 until count) {
                val item = contentList[i]
                // Movable groups keyed by the item keep each item's composition state attached to
                // it when items are removed or reordered.
                restartComposer.startMovableGroup(-1081873445, item)
                // An item without a map entry emits an empty replace group instead of content.
                val itemContent = slotMap.get(item) as Function2<Composer, Int, Unit>?
                if (itemContent == null) {
                    restartComposer.startReplaceGroup(821713034)
                    restartComposer.endReplaceGroup()
                } else {
                    restartComposer.startReplaceGroup(-1081871785)
                    itemContent.invoke(restartComposer, 0)
                    restartComposer.endReplaceGroup()
                }
                restartComposer.endMovableGroup()
            }
            restartComposer.endReplaceGroup()
            restartComposer.endNode()
        } else {
            restartComposer.skipToGroupEnd()
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise the updater
        // re-calls with the caller's original changed mask, not with dirty.
        val scope = restartComposer.endRestartGroup()
        scope?.updateScope(ChoiceGroupUpdater(targetValue, modifier, spec, contentKey, content, changed, 0))
    }

    /**
     * Bit 1 of defaults selects the default modifier, bit 2 the default spec and bit 3 the default
     * label. Each defaulted slot gets 0b011 in dirty, so it never blocks skipping; for example,
     * defaults 6 adds 0x30 and 0x180.
     */
    @JvmStatic
    fun renderCrossfadeWithDefaults(
        targetState: Any?,
        modifier: Modifier,
        animationSpec: InfiniteRepeatSpec,
        label: String,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val restartComposer = composer.startRestartGroup(-310686752)
        var dirty = if ((changed and 6) == 0) {
            // Bit 3 of changed switches the target comparison from changed to changedInstance.
            val targetChanged = if ((changed and 8) == 0) {
                restartComposer.changed(targetState)
            } else {
                restartComposer.changedInstance(targetState)
            }
            (if (targetChanged) 4 else 2) or changed
        } else {
            changed
        }
        val modifierDefault = defaults and 2
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (restartComposer.changed(modifier)) 32 else 16)
        }
        val specDefault = defaults and 4
        var spec = animationSpec
        if (specDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(animationSpec)) 256 else 128)
        }
        val labelDefault = defaults and 8
        var actualLabel = label
        if (labelDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (restartComposer.changed(label)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(content)) 16384 else 8192)
        }
        val actualModifier: Modifier
        // This uses the same skip test as renderCrossfade; on a skip, the caller's modifier is
        // kept for the restart.
        if ((dirty and 0x2493) == 9362 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
            actualModifier = modifier
        } else {
            actualModifier = if (modifierDefault != 0) Modifier else modifier
            if (specDefault != 0) {
                spec = com.google.android.gms.internal.mlkit_vision_barcode.m0_2.c(0, 0, null, 7)
            }
            if (labelDefault != 0) {
                actualLabel = "Crossfade"
            }
            // Mask 0xe3f0 keeps only the modifier, spec and content slots, dropping slot 0 and
            // slot 3 because those arguments become the new holder and null. The holder's own mask
            // moves the label slot down by 6, so a defaulted label's 0xc00 becomes 0x30.
            renderCrossfade(
                CrossfadeStateFactory.create(
                    targetState,
                    actualLabel,
                    restartComposer,
                    (dirty and 0xe) or ((dirty shr 6) and 0x70),
                    0,
                ),
                actualModifier,
                spec,
                null,
                content,
                restartComposer,
                dirty and 0xe3f0,
            )
        }
        // The updater captures the resolved modifier, spec and label together with the original
        // changed and defaults masks.
        val scope = restartComposer.endRestartGroup()
        scope?.updateScope(
            CrossfadeUpdater(targetState, actualModifier, spec, actualLabel, content, changed, defaults)
        )
    }
}
