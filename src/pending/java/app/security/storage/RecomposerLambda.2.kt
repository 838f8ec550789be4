// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.security.storage

import android.os.Trace
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.T0_2
import androidx.compose.material3.o0
import androidx.compose.material3.z1_2
import androidx.compose.runtime.ControlledComposition
import app.compose.lambdas2.FrameRecomposer
import app.compose.lambdas2.RecomposeSteps
import app.compose.lambdas4.ComposableLambda as ComposableContent
import calendar.CalendarSystem
import calendar.DividerSpec
import calendar.MonthInfo
import collections.ObjectHashSet
import snapshots.SnapshotContext
import snapshots.SnapshotNotifier

/**
 * Holds nine untyped captures whose meaning depends on variant. Variant 1 fills a lazy list with
 * month items, and any other value runs one frame of recomposition.
 */
class RecomposerLambda(
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val fourth: Any?,
  val fifth: Any?,
  val sixth: Any?,
  val seventh: Any?,
  val eighth: Any?,
  val ninth: Any?,
  val variant: Int,
) : (Any?) -> Any? {
  override fun invoke(argument: Any?): Any? {
    when (variant) {
      1 -> {
        val scope = argument as LazyListScope
        val spacing = z1_2.a
        val yearRange = first as IntRange
        // Twelve items per year, counting both ends of the range: 2000..2002 gives 3 * 12 = 36
        // items.
        val monthCount = (yearRange.last - yearRange.first + 1) * 12
        val calendar = fifth as CalendarSystem
        val colors = ninth as o0
        val divider = second as DividerSpec
        val month = third as MonthInfo
        val onSelect = fourth as Function1<*, *>
        val selected = sixth as Long?
        val formatter = seventh as DatePickerFormatter
        val selectableDates = eighth as SelectableDates
        // The casts feed T0_2 in its argument order: divider, month, onSelect, calendar, selected,
        // formatter, selectableDates, colors.
        val itemContent = T0_2(divider, month, onSelect, calendar, selected, formatter, selectableDates, colors)
        scope.items(monthCount, itemContent = ComposableContent(itemContent, 1137566309, true))
      }
      else -> {
        // argument is the frame time as a Number. first is the recomposer, and second to ninth are
        // the working sets and lists shared by every step of this frame.
        val frameTime = (argument as Number).toLong()
        val recomposer = first as FrameRecomposer
        // The lock is held only for the awaiter check. sendFrame and the apply notifications run
        // after it is released, and before modifications are recorded below.
        val hasAwaiters = synchronized(recomposer.stateLock) {
          recomposer.hasFrameAwaiters()
        }
        if (hasAwaiters) {
          Trace.beginSection("Recomposer:animation")
          try {
            recomposer.frameClock.sendFrame(frameTime)
            SnapshotNotifier.sendApplyNotifications()
          } finally {
            Trace.endSection()
          }
        }
        val modifiedValues = second as ObjectHashSet
        val alreadyComposed = third as ObjectHashSet
        @Suppress("UNCHECKED_CAST")
        val toRecompose = fourth as MutableList<ControlledComposition>
        @Suppress("UNCHECKED_CAST")
        val toInsert = fifth as MutableList<Any?>
        val toLateApply = sixth as ObjectHashSet
        @Suppress("UNCHECKED_CAST")
        val toApply = seventh as MutableList<ControlledComposition>
        val toComplete = eighth as ObjectHashSet
        @Suppress("UNCHECKED_CAST")
        val modifiedValuesSet = ninth as Set<Any>
        Trace.beginSection("Recomposer:recompose")
        try {
          // Modifications are recorded first. Then pending invalidations are copied into
          // toRecompose and cleared under one lock, so nothing added between the copy and the
          // clear is lost.
          FrameRecomposer.recordModifications(recomposer)
          synchronized(recomposer.stateLock) {
            val invalidations = recomposer.invalidations
            val count = invalidations.size
            if (count > 0) {
              val content = invalidations.content
              var index = 0
              // A do-while runs its body before testing, so the count > 0 guard keeps an empty
              // list from reading content[0].
              do {
                toRecompose.add(content[index] as ControlledComposition)
                index++
              } while (index < count)
            }
            recomposer.invalidations.clear()
          }
          modifiedValues.clear()
          alreadyComposed.clear()
          // Recomposes everything queued, looks for more work, inserts pending values, and
          // repeats. Only when nothing is queued does it apply changes and return.
          while (true) {
            // With no recomposition or insertion left, the order is: applyChanges, then
            // applyLateChanges, then changesApplied for all of them, then state derivation.
            if (toRecompose.isEmpty() && toInsert.isEmpty()) {
              if (toApply.isNotEmpty()) {
                // changeCount grows once per frame that applies changes, not once per composition.
                recomposer.changeCount += 1L
                try {
                  for (index in 0 until toApply.size) {
                    // All of toApply is queued into toComplete first, then each composition
                    // applies its changes.
                    toComplete.add(toApply[index])
                  }
                  for (index in 0 until toApply.size) {
                    toApply[index].applyChanges()
                  }
                } catch (e: Exception) {
                  // On failure the error is reported with 6, or with 2 during recomposition or
                  // insertion. All working sets are cleared and the frame ends, while the finally
                  // still empties the list being processed.
                  FrameRecomposer.processError(recomposer, e, 6)
                  RecomposeSteps.clearState(recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed)
                  return Unit
                } finally {
                  toApply.clear()
                }
              }
              if (toLateApply.isNotEmpty()) {
                try {
                  toComplete.addAll(toLateApply)
                  // Reads the set's metadata words directly. Each Long covers 8 slots with one
                  // byte per slot, and a byte below 128 marks an occupied slot whose element sits
                  // at groupIndex * 8 + slotIndex.
                  val elements = toLateApply.elements
                  val metadata = toLateApply.metadata
                  val lastIndex = metadata.size - 2
                  if (lastIndex >= 0) {
                    var groupIndex = 0
                    while (true) {
                      var slots = metadata[groupIndex]
                      // Only visit groups that hold at least one occupied slot.
                      if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                        // 8 for groups before lastIndex and 7 for the last. With groupIndex 2 and
                        // lastIndex 5, inv(-3) = 2 and ushr 31 gives 0; at groupIndex ==
                        // lastIndex, inv(0) = -1 and ushr 31 gives 1.
                        val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                        for (slotIndex in 0 until slotCount) {
                          if ((slots and 0xffL) < 128L) {
                            (elements[(groupIndex shl 3) + slotIndex] as ControlledComposition).applyLateChanges()
                          }
                          // Moves the next slot's byte into the low bits.
                          slots = slots shr 8
                        }
                        // Only the last group is partial, so the scan stops after it.
                        if (slotCount != 8) {
                          break
                        }
                      }
                      // With an empty metadata array, lastIndex is below 0 and the scan is skipped
                      // entirely.
                      if (groupIndex == lastIndex) {
                        break
                      }
                      groupIndex++
                    }
                  }
                } catch (e: Exception) {
                  FrameRecomposer.processError(recomposer, e, 6)
                  RecomposeSteps.clearState(recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed)
                  return Unit
                } finally {
                  toLateApply.clear()
                }
              }
              if (toComplete.isNotEmpty()) {
                try {
                  val elements = toComplete.elements
                  val metadata = toComplete.metadata
                  val lastIndex = metadata.size - 2
                  if (lastIndex >= 0) {
                    var groupIndex = 0
                    while (true) {
                      var slots = metadata[groupIndex]
                      // Only visit groups that hold at least one occupied slot.
                      if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                        // Same metadata scan as for toLateApply, here calling changesApplied on
                        // every composition that got changes or late changes.
                        val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                        for (slotIndex in 0 until slotCount) {
                          if ((slots and 0xffL) < 128L) {
                            (elements[(groupIndex shl 3) + slotIndex] as ControlledComposition).changesApplied()
                          }
                          slots = slots shr 8
                        }
                        if (slotCount != 8) {
                          break
                        }
                      }
                      if (groupIndex == lastIndex) {
                        break
                      }
                      groupIndex++
                    }
                  }
                } catch (e: Exception) {
                  FrameRecomposer.processError(recomposer, e, 6)
                  RecomposeSteps.clearState(recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed)
                  return Unit
                } finally {
                  toComplete.clear()
                }
              }
              // deriveState runs under the lock once all changes have landed. Then snapshot
              // objects are marked initialized and the per-frame sets are emptied.
              synchronized(recomposer.stateLock) {
                recomposer.deriveState()
              }
              SnapshotContext.currentSnapshot().notifyObjectsInitialized()
              alreadyComposed.clear()
              modifiedValues.clear()
              // removedCompositions is reset to null only at the end of a completed frame.
              recomposer.removedCompositions = null
              return Unit
            }
            try {
              for (index in 0 until toRecompose.size) {
                val composition = toRecompose[index]
                // A null result means there is nothing to apply. Every composition tried is still
                // marked as already composed, so later passes in this frame skip it.
                val recomposed = FrameRecomposer.performRecompose(recomposer, composition, modifiedValues)
                if (recomposed != null) {
                  toApply.add(recomposed)
                }
                alreadyComposed.add(composition)
              }
            } catch (e: Exception) {
              FrameRecomposer.processError(recomposer, e, 2)
              RecomposeSteps.clearState(recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed)
              return Unit
            } finally {
              toRecompose.clear()
            }
            // Recomposing can modify values or add invalidations. When it did, every known
            // composition not yet composed that observes a modified value is queued.
            if (modifiedValues.isNotEmpty() || recomposer.invalidations.isNotEmpty()) {
              synchronized(recomposer.stateLock) {
                val known = recomposer.knownCompositions()
                for (index in 0 until known.size) {
                  val composition = known[index] as ControlledComposition
                  // modifiedValuesSet (ninth) is the set checked here, while modifiedValues
                  // (second) is the set passed to performRecompose and performInsertValues.
                  if (!alreadyComposed.contains(composition) && composition.observesAnyOf(modifiedValuesSet)) {
                    toRecompose.add(composition)
                  }
                }
                // Move pending invalidations into the recompose list and compact the rest.
                val invalidations = recomposer.invalidations
                val count = invalidations.size
                var removed = 0
                // Compacts in place: each entry moved to toRecompose increments removed, and each
                // kept entry slides left by removed. Example: for [A, B, C] where only B is
                // already composed, A and C are queued, content becomes [B], and size is 1.
                for (index in 0 until count) {
                  val composition = invalidations.content[index] as ControlledComposition
                  if (!alreadyComposed.contains(composition) && !toRecompose.contains(composition)) {
                    toRecompose.add(composition)
                    removed++
                  } else if (removed > 0) {
                    val content = invalidations.content
                    content[index - removed] = content[index]
                  }
                }
                val content = invalidations.content
                val newSize = count - removed
                // Nulling the vacated tail drops references to the entries that were moved out.
                content.fill(null, newSize, count)
                invalidations.size = newSize
              }
            }
            // Insertions run only when nothing is left to recompose, and fillToInsert refills
            // toInsert after each round until it stays empty.
            if (toRecompose.isEmpty()) {
              try {
                RecomposeSteps.fillToInsert(toInsert, recomposer)
                while (toInsert.isNotEmpty()) {
                  val inserted = recomposer.performInsertValues(toInsert, modifiedValues)
                  for (element in inserted) {
                    // Each inserted element is stored at the slot findInsertIndex returns, so the
                    // late-change scan above reaches it.
                    val slot = toLateApply.findInsertIndex(element)
                    toLateApply.elements[slot] = element
                  }
                  RecomposeSteps.fillToInsert(toInsert, recomposer)
                }
              } catch (e: Exception) {
                FrameRecomposer.processError(recomposer, e, 2)
                RecomposeSteps.clearState(recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed)
                return Unit
              }
            }
          }
        } finally {
          // The recompose trace section closes on every return path, including the error returns.
          Trace.endSection()
        }
      }
    }
    return Unit
  }
}
