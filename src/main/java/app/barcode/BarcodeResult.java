/*
 * Wraps a detected barcode together with its bounding box and corner points, mapped through an
 * optional Matrix into the caller's coordinate space.
 */
package app.barcode;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.mlkit.vision.common.internal.CommonConvertUtils;

import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;

public final class BarcodeResult {
    public final BarcodeSource barcode;
    public final Point[] cornerPoints;
    
    public BarcodeResult(final BarcodeSource barcode, final Matrix matrix) {
        this.barcode = barcode;
        final Rect boundingBox = barcode.getBoundingBox();
        // With no matrix or no box, the detected box is left untouched.
        if (boundingBox != null && matrix != null) {
            final RectF rectF = new RectF(boundingBox);
            matrix.mapRect(rectF);
            // The int casts truncate toward zero, so a mapped left edge of 10.7 becomes 10.
            boundingBox.set((int)rectF.left, (int)rectF.top, (int)rectF.right, (int)rectF.bottom);
        }
        final Point[] cornerPoints = barcode.getCornerPoints();
        if (cornerPoints != null && matrix != null) {
            // maps the corner points in place
            CommonConvertUtils.transformPointArray(cornerPoints, matrix);
        }
        // Stays null when the barcode reports no corners.
        this.cornerPoints = cornerPoints;
    }
}
