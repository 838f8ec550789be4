/*
 * Computes, for each ExitState, either the content size, an alignment shift or a fade-derived
 * offset, depending on the mode fixed at construction. Each branch reads the current enter or exit
 * spec from owner and applies its function to startOffset wrapped in a SizeHolder. It then unwraps
 * the packed Long from the result. When the spec is absent, it falls back to startOffset for sizes
 * or to zero for offsets.
 */
package app.ui.compose

import geometry.AnchorResult
import geometry.LayoutDirection
import geometry.SizeHolder
import kotlin.jvm.internal.Lambda

/**
 * Maps an enter/exit state to the size or the offset of the animated content.
 *
 * @param owner the ContentTransform associated with this animation.
 * @param startOffset the packed size the state functions are applied to.
 * @param mode 0 = size by state, 1 = alignment offset by state, 2 = offset by state.
 */
class TransitionLambda(
    val owner: ContentTransform,
    val startOffset: Long,
    val mode: Int,
) : Lambda<Any?>(1), Function1<ExitState, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(exitState: ExitState): Any? = when (mode) {
        0 -> SizeHolder(
            when (exitState) {
                ExitState.PreEnter -> {
                    // If the enter spec has no size function, entering content keeps startOffset
                    // as its size.
                    owner.enter.current().sizeTransform?.sizeFunction?.let { sizeTransform ->
                        (sizeTransform(SizeHolder(startOffset)) as SizeHolder).packedValue
                    } ?: startOffset
                }

                ExitState.Visible -> startOffset
                ExitState.PostExit -> {
                    // Exiting content likewise keeps startOffset when the exit spec has no size
                    // function.
                    owner.exit.current().sizeTransform?.sizeFunction?.let { sizeTransform ->
                        (sizeTransform(SizeHolder(startOffset)) as SizeHolder).packedValue
                    } ?: startOffset
                }
            }
        )

        1 -> AnchorResult(
            when {
                // No shift is needed when either alignment is missing or both are equal. This
                // check also guarantees that the non-null assertions further down hold.
                owner.alignment == null
                        || owner.contentAlignment() == null
                        || owner.alignment == owner.contentAlignment()
                    -> 0L

                // Only PostExit gets past this point to the alignment calculation.
                exitState == ExitState.Visible || exitState == ExitState.PreEnter -> 0L

                // Only the exit state moves the content between the two alignments.
                else -> {
                    // The exit target size is computed, and startOffset is aligned inside it under
                    // both alignments, always left-to-right. Both results are passed to
                    // AnchorResult.combine; without an exit size transform the shift is zero.
                    owner.exit.current().sizeTransform?.let { sizeTransform ->
                        val scale =
                            (sizeTransform.sizeFunction(SizeHolder(startOffset)) as SizeHolder).packedValue
                        AnchorResult.combine(
                            owner.contentAlignment()!!
                                .align(SizeHolder(startOffset), SizeHolder(scale), LayoutDirection.Ltr),
                            owner.alignment!!.align(SizeHolder(startOffset), SizeHolder(scale), LayoutDirection.Ltr)
                        )
                    } ?: 0L
                }
            }
        )

        else -> AnchorResult(
            run {
                // Both fade values are computed before the state is examined, so both specs'
                // functions run on every call.
                val fadeEnter = owner.enter.current().fadeSpec?.let { fadeSpec ->
                    ((fadeSpec.fadeFunction as Function1<SizeHolder, Any?>)
                        .invoke(SizeHolder(startOffset)) as AnchorResult).packedValue
                } ?: 0L
                val fadeExit = owner.exit.current().fadeSpec?.let { fadeSpec ->
                    ((fadeSpec.fadeFunction as Function1<SizeHolder, Any?>)
                        .invoke(SizeHolder(startOffset)) as AnchorResult).packedValue
                } ?: 0L
                when (exitState) {
                    // Visible content is never offset; only the entering and exiting states take a
                    // fade value.
                    ExitState.Visible -> 0L
                    ExitState.PreEnter -> fadeEnter
                    ExitState.PostExit -> fadeExit
                }
            }
        )
    }
}
