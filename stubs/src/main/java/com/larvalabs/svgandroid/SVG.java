// Stands in for com.larvalabs.svgandroid.SVG of the svg-android library, which no registry
// serves: a parsed SVG image, drawn by its drawable at the document's size or scaled to the
// drawable's bounds.
package com.larvalabs.svgandroid;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.List;

public class SVG {
    final RectF viewBox;
    final int width;
    final int height;
    final List<Shape> shapes;

    SVG(RectF viewBox, int width, int height, List<Shape> shapes) {
        this.viewBox = viewBox;
        this.width = width;
        this.height = height;
        this.shapes = shapes;
    }

    public Drawable getDrawable() {
        return new SvgDrawable(this);
    }

    static final class Shape {
        final Path path;
        final Paint paint;

        Shape(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }
    }

    private static final class SvgDrawable extends Drawable {
        private final SVG svg;

        SvgDrawable(SVG svg) {
            this.svg = svg;
        }

        @Override
        public void draw(Canvas canvas) {
            android.graphics.Rect bounds = getBounds();
            if (bounds.isEmpty() || svg.viewBox.isEmpty()) {
                return;
            }
            int save = canvas.save();
            canvas.translate(bounds.left, bounds.top);
            canvas.scale(bounds.width() / svg.viewBox.width(), bounds.height() / svg.viewBox.height());
            canvas.translate(-svg.viewBox.left, -svg.viewBox.top);
            for (Shape shape : svg.shapes) {
                canvas.drawPath(shape.path, shape.paint);
            }
            canvas.restoreToCount(save);
        }

        @Override
        public int getIntrinsicWidth() {
            return svg.width;
        }

        @Override
        public int getIntrinsicHeight() {
            return svg.height;
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
