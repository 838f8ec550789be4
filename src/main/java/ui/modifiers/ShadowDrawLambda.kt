/*
 * Draws a shadow inside a component's shape. Case 1 registers case 0 as the cached scope's
 * draw-with-content step. Case 0 draws the content, clips to the full-size outline, and paints the
 * shape shrunk by spread and shifted by offset into a layer. The layer's filter inverts alpha, so
 * the shadow shows inside the clip wherever the shape was not painted.
 */
package ui.modifiers

import android.graphics.BlurMaskFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import shapes.Shape2

class ShadowDrawLambda(private val color:Color,private val radius:Dp,private val spread:Dp,private val shape:Shape2,private val offset:DpOffset,private val __number:Int):(Any?)->Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? = when (__number) {
    0->{
      val drawscope = p1 as ContentDrawScope
      drawscope.drawContent()
      val canvas = drawscope.drawContext.canvas
      val argb = color.toArgb()
      val pxShadowRadius = radius
      // A zero, infinite or NaN radius leaves the paint without a blur mask.
      val isPxShadowRadiusValid = !pxShadowRadius.value.isInfinite() && !pxShadowRadius.value.isNaN() && pxShadowRadius.value != 0f
      val shapePaint = androidx.compose.ui.graphics.Paint()
      val frameworkPaint = shapePaint.asFrameworkPaint()
      if(isPxShadowRadiusValid){
        val blurPx = with(drawscope) { pxShadowRadius.toPx() }
        frameworkPaint.maskFilter = BlurMaskFilter(blurPx,BlurMaskFilter.Blur.NORMAL)
      }
      frameworkPaint.color = argb
      // Negative spread in pixels: the outline grows by it and is shifted back by it.
      val spreadPx = -with(drawscope) { spread.toPx() }
      val noSpread = spreadPx == 0f
      val size = drawscope.size
      val layoutDirection = drawscope.layoutDirection
      val density = drawscope.density
      val fontScale = drawscope.fontScale
      val densityScope = Density(density, fontScale)
      // Example: a 100×60 px size with 4 px spread gives spreadPx −4 and a 92×52 shape.
      val shapeSize = if(!noSpread){
        val width = size.width
        val height = size.height
        Size(width+2*spreadPx,height+2*spreadPx)
      }else{
        size
      }
      val shapeOutline = shape.createOutline(shapeSize,layoutDirection,densityScope)
      val frameworkCanvas = canvas.nativeCanvas
      // The save comes before the clip, so restoreToCount at the end drops the clip, layer and
      // translation together.
      val saveCount = frameworkCanvas.save()
      // The clip always uses the outline at full size, so the shadow never leaves the component's
      // own shape.
      val clipOutline = if(!noSpread){
        shape.createOutline(size,layoutDirection,densityScope)
      }else{
        shapeOutline
      }
      val clipOp = ClipOp.Intersect
      // A rounded outline is clipped through a path holding its round rect.
      when (clipOutline) {
        is Outline.Generic->canvas.clipPath(clipOutline.path,clipOp)
        is Outline.Rectangle->canvas.clipRect(clipOutline.rect,clipOp)
        is Outline.Rounded->{
          val path = Path()
          path.addRoundRect(clipOutline.roundRect)
          canvas.clipPath(path,clipOp)
        }
      }
      val bounds = clipOutline.bounds
      val left = bounds.left
      val paint = Paint()
      // Inverts the layer's alpha against the shadow color's alpha.
      val m =floatArrayOf(
        1f, 0f, 0f, 0f, 0f,
        0f, 1f, 0f, 0f, 0f,
        0f, 0f, 1f, 0f, 0f,
        0f, 0f, 0f, -1f, color.alpha * 255f
      )
      // With shadow alpha 0.5, a pixel the shape covered at alpha 128 becomes about 0, and an
      // unpainted pixel becomes about 128.
      val matrix=ColorMatrix(m)
      paint.colorFilter = ColorMatrixColorFilter(matrix)
      val bottom = bounds.bottom
      // The layer spans only the clip outline's bounds.
      frameworkCanvas.saveLayer(left,bounds.top,bounds.right,bottom,paint)
      val shadowOffset = offset
      // Moves by offset plus spread. With offset 0 and spread 4 px the 92×52 shape moves 4 px
      // right and down, which centres it.
      canvas.translate(with(drawscope) { shadowOffset.x.toPx() }-spreadPx,with(drawscope) { shadowOffset.y.toPx() }-spreadPx)
      canvas.drawOutline(shapeOutline,shapePaint)
      frameworkCanvas.restoreToCount(saveCount)
    }
    else->{
      val cacheScope = p1 as CacheDrawScope
      // The cast treats this one-argument function as a receiver lambda for onDrawWithContent.
      cacheScope.onDrawWithContent(ShadowDrawLambda(color,radius,spread,shape,offset,0) as ContentDrawScope.() -> Unit)
    }
  }
}
