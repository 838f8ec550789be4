/*
 * Tests whether a point lands on a chart curve by building two Android paths, a circle around the
 * point and the curve, and intersecting them. The result is true only when that intersection is
 * non-empty.
 */
package com.salesforce.easdk.impl.bridge.eclairng

import android.graphics.Path
import com.google.android.gms.internal.mlkit_vision_barcode.d2_2
import com.salesforce.easdk.impl.bridge.js.jsc.JSValue

/**
 * Helper functions for EclairNG chart selection.
 */
@Suppress("unused")
object EclairNGSelectionHelper {
    /**
     * Implementation of isPointInStroke for EclairNG chart selection
     */
    @JvmStatic
    fun isPointInStroke(lineWidth: Number, curve: JSValue, x: Number, y: Number): Boolean {
        val contactPoint = contactPoint(x, y, lineWidth)
        val bezier = bezier(curve)
        return intersects(contactPoint, bezier)
    }

    private fun bezier(curve: JSValue): Path {
        val path = Path()
        val obj = curve.toStandardMap()

        val cp0 = d2_2.x("cp0", obj)
        val cp1 = d2_2.x("cp1", obj)
        val cp2 = d2_2.x("cp2", obj)

        path.moveTo(cp0.getX(), cp0.getY())
        // Any other type, including a missing one, is drawn as a cubic curve and so also needs
        // cp3.
        if (obj["type"] == "quadratic") {
            path.quadTo(cp1.getX(), cp1.getY(), cp2.getX(), cp2.getY())
        } else {
            val cp3 = d2_2.x("cp3", obj)
            path.cubicTo(cp1.getX(), cp1.getY(), cp2.getX(), cp2.getY(), cp3.getX(), cp3.getY())
        }
        return path
    }

    private fun contactPoint(x: Number, y: Number, lineWidth: Number): Path {
        val path = Path()
        val xFloat = x.toFloat()
        val yFloat = y.toFloat()
        path.moveTo(xFloat, yFloat)
        // The radius is half the line width, so a width of 4 gives a circle of radius 2 around the
        // point.
        path.addCircle(xFloat, yFloat, lineWidth.toFloat() / 2, Path.Direction.CW)
        return path
    }

    /**
     * Missing or non-numeric coordinates become 0.
     */
    private fun List<*>?.getX() = (this?.getOrNull(0) as? Number)?.toFloat() ?: 0F
    private fun List<*>?.getY() = (this?.getOrNull(1) as? Number)?.toFloat() ?: 0F

    private fun intersects(path1: Path, path2: Path): Boolean {
        // op replaces path1 with the intersection in place, so the contact path is used up by this
        // call.
        path1.op(path2, Path.Op.INTERSECT)
        return !path1.isEmpty
    }
}
