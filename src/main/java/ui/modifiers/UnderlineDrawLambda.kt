/*
 * Draws the content, then a horizontal line in the given colour along its bottom edge, inset by
 * the same amount from both sides.
 */
package ui.modifiers

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

class UnderlineDrawLambda(private val strokeWidth:Dp,private val inset:Dp,private val color:Color):(ContentDrawScope)->Unit {
  override fun invoke(drawscope: ContentDrawScope) {
    drawscope.drawContent()
    val strokePixels = with(drawscope) { strokeWidth.toPx() }
    var adjustedStrokeWidth = strokePixels
    // The line's centre sits half a stroke above the bottom, so the whole stroke stays inside. For
    // example, height 40 px with a 2 px stroke gives y 39.
    val lineY = drawscope.size.height - (adjustedStrokeWidth / 2)
    val insetStart = with(drawscope) { inset.toPx() }
    val startX = 0f + insetStart
    val editorSize = drawscope.size
    // For example, width 200 px with a 16 px inset runs the line from x 16 to x 184.
    val insetEnd =editorSize.width - insetStart
    val startOffsetLine = Offset(startX, lineY)
    val endOffsetLine = Offset(insetEnd, lineY)
    drawscope.drawLine(color, startOffsetLine, endOffsetLine, adjustedStrokeWidth)
  }

}
