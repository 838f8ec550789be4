package com.salesforce.analytics.chart.eclairng

import android.graphics.Path
import com.google.android.gms.internal.mlkit_vision_barcode.l8_2
import app.runtime.JSValue

/**
 * Used to check if the point is within bezier curve
 */
internal object EclairNGSelectionHelper {

    /**
     * This creates a bezier path from the points based on its type
     */
    private fun bezier(curve: JSValue): Path {
        return Path().also { path ->
            val curveMap = curve.asMap()

            val aPoint: List<Number>? = l8_2.g("cp0", curveMap)
            val bPoint: List<Number>? = l8_2.g("cp1", curveMap)
            val cPoint: List<Number>? = l8_2.g("cp2", curveMap)

            path.moveTo(aPoint.getX(), aPoint.getY())
            // Any type other than quadratic, including a missing one, is drawn as cubic and needs
            // cp3.
            if (curveMap["type"] == "quadratic") {
                path.quadTo(bPoint.getX(), bPoint.getY(), cPoint.getX(), cPoint.getY())
            } else {
                val dPoint: List<Number>? = l8_2.g("cp3", curveMap)
                path.cubicTo(
                    bPoint.getX(), bPoint.getY(),
                    cPoint.getX(), cPoint.getY(),
                    dPoint.getX(), dPoint.getY()
                )
            }
        }
    }

    private fun List<Number>?.getX(): Float {
        // A missing point or coordinate becomes 0, so bad data draws toward the origin instead of
        // throwing.
        return ((this?.getOrNull(0) as? Number) ?: 0).toFloat()
    }

    private fun List<Number>?.getY(): Float {
        return ((this?.getOrNull(1) as? Number) ?: 0).toFloat()
    }

    /**
     * Creates a circular path around the touched point with half the line width as radius
     */
    private fun contactPoint(x: Number, y: Number, lineWidth: Number): Path {
        return Path().also {
            it.moveTo(x.toFloat(), y.toFloat())

            val radius = (lineWidth.toFloat() / 2)
            it.addCircle(x.toFloat(), y.toFloat(), radius, Path.Direction.CW)
        }
    }

    /**
     * Adds the clip of intersection to the path and returns if it is empty or not
     */
    private fun intersects(path: Path, other: Path): Boolean {
        // op overwrites path with the intersection, so the contact circle passed in is consumed;
        // both paths here are freshly built per call.
        path.op(other, Path.Op.INTERSECT)
        return !path.isEmpty
    }

    @JvmStatic
    fun isPointInStroke(lineWidth: Number, curve: JSValue, x: Number, y: Number): Boolean {
        // A hit means the circle of diameter lineWidth around the touch overlaps the filled curve
        // shape; e.g. lineWidth 6 tests a radius of 3.
        return intersects(contactPoint(x, y, lineWidth), bezier(curve))
    }

}
