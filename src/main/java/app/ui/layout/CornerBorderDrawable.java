/*
 * Paints chosen sides of its bounds as solid bars in one colour, with optional quarter-arc pieces
 * at the corners, for borders that cover only some edges. Callers set the public fields before
 * drawing. An edge whose thickness field is 0 is skipped. strokeWidth keeps the bars clear of the
 * corners and, when positive, turns on the arcs, while cornerRadius sizes the boxes the arcs sit
 * in. One Paint and one Path are reused for every edge, with the Path reset before each edge.
 * Alpha and colour filters are ignored.
 */
package app.ui.layout;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class CornerBorderDrawable extends Drawable
{
    /**
     * Thickness in px of the left bar; the other three edge fields work the same way for their own
     * sides.
     */
    public float leftRadius;
    public float rightRadius;
    public float topRadius;
    public float bottomRadius;
    /**
     * Gap between each bar's ends and the corners; arcs are drawn only when it is above 0.
     */
    public float strokeWidth;
    /**
     * Width and height of each corner arc's oval. At twice strokeWidth, as applyBorder sets it,
     * the arcs are quarter circles of radius strokeWidth.
     */
    public float cornerRadius;
    /**
     * Defaults to -16777216 and is applied to the paint on each draw.
     */
    public int color;
    public final Paint paint;
    /**
     * Replaced by getBounds() at the start of each draw.
     */
    public Rect cachedBounds;
    public final Path path;
    
    public CornerBorderDrawable() {
        this.color = -16777216;
        this.paint = new Paint();
        this.cachedBounds = new Rect();
        this.path = new Path();
    }
    
    @Override
    public final void draw(final Canvas canvas) {
        this.cachedBounds = this.getBounds();
        // Fill-and-stroke with stroke width 0 fills each contour without adding an outline.
        this.paint.setPathEffect(null);
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth(0.0f);
        this.paint.setColor(this.color);
        canvas.save();
        if (this.leftRadius > 0.0f) {
            this.path.reset();
            this.paint.setColor(this.color);
            // Left bar: a rectangle leftRadius wide from the left edge, inset by strokeWidth at
            // top and bottom. For example, bounds (0, 0, 200, 100), strokeWidth 8 and leftRadius 2
            // give x 0 to 2 and y 8 to 92.
            this.path.moveTo((float)this.cachedBounds.left, this.cachedBounds.top + this.strokeWidth);
            this.path.lineTo((float)this.cachedBounds.left, this.cachedBounds.bottom - this.strokeWidth);
            this.path.lineTo(this.cachedBounds.left + this.leftRadius, this.cachedBounds.bottom - this.strokeWidth);
            this.path.lineTo(this.cachedBounds.left + this.leftRadius, this.cachedBounds.top + this.strokeWidth);
            this.path.close();
            if (this.strokeWidth > 0.0f) {
                // Top-left corner: a 90-degree arc from 180 to 270 at the outer edge, and another
                // shifted right by leftRadius. The second arc's contour is extended to (left +
                // strokeWidth, top) and (left, top + strokeWidth) and then closed.
                this.path.addArc((float)this.cachedBounds.left, (float)this.cachedBounds.top, this.cachedBounds.left + this.cornerRadius, this.cornerRadius + this.cachedBounds.top, 180.0f, 90.0f);
                this.path.addArc(this.cachedBounds.left + this.leftRadius, (float)this.cachedBounds.top, this.leftRadius + (this.cachedBounds.left + this.cornerRadius), this.cachedBounds.top + this.cornerRadius, 180.0f, 90.0f);
                this.path.lineTo(this.cachedBounds.left + this.strokeWidth, (float)this.cachedBounds.top);
                this.path.lineTo((float)this.cachedBounds.left, this.cachedBounds.top + this.strokeWidth);
                this.path.close();
                // The bottom-left corner mirrors the top-left with a -90 sweep. This oval's top is
                // bottom minus 2 * strokeWidth, which matches the other ovals only when
                // cornerRadius equals 2 * strokeWidth.
                this.path.addArc((float)this.cachedBounds.left, this.cachedBounds.bottom - 2.0f * this.strokeWidth, this.cachedBounds.left + this.cornerRadius, (float)this.cachedBounds.bottom, 180.0f, -90.0f);
                this.path.addArc(this.cachedBounds.left + this.leftRadius, this.cachedBounds.bottom - this.cornerRadius, this.leftRadius + (this.cachedBounds.left + this.cornerRadius), (float)this.cachedBounds.bottom, 180.0f, -90.0f);
                this.path.lineTo(this.cachedBounds.left + this.strokeWidth, (float)this.cachedBounds.bottom);
                this.path.lineTo((float)this.cachedBounds.left, this.cachedBounds.bottom - this.strokeWidth);
                this.path.close();
            }
            // All contours of the edge are filled in one call.
            canvas.drawPath(this.path, this.paint);
        }
        if (this.rightRadius > 0.0f) {
            this.path.reset();
            // Right bar mirrors the left: it is rightRadius wide and ends at the right edge. Its
            // arcs start at 270 at the top-right and at 0 at the bottom-right, and the inner arcs
            // are shifted left by rightRadius.
            this.path.moveTo((float)this.cachedBounds.right, this.cachedBounds.top + this.strokeWidth);
            this.path.lineTo((float)this.cachedBounds.right, this.cachedBounds.bottom - this.strokeWidth);
            this.path.lineTo(this.cachedBounds.right - this.rightRadius, this.cachedBounds.bottom - this.strokeWidth);
            this.path.lineTo(this.cachedBounds.right - this.rightRadius, this.cachedBounds.top + this.strokeWidth);
            this.path.close();
            if (this.strokeWidth > 0.0f) {
                this.path.addArc(this.cachedBounds.right - this.cornerRadius, (float)this.cachedBounds.top, (float)this.cachedBounds.right, this.cachedBounds.top + this.cornerRadius, 270.0f, 90.0f);
                this.path.addArc(this.cachedBounds.right - this.cornerRadius - this.rightRadius, (float)this.cachedBounds.top, this.cachedBounds.right - this.rightRadius, this.cachedBounds.top + this.cornerRadius, 270.0f, 90.0f);
                this.path.lineTo((float)this.cachedBounds.right, this.cachedBounds.top + this.strokeWidth);
                this.path.lineTo(this.cachedBounds.right - this.strokeWidth, (float)this.cachedBounds.top);
                this.path.close();
                this.path.addArc(this.cachedBounds.right - this.cornerRadius, this.cachedBounds.bottom - this.cornerRadius, (float)this.cachedBounds.right, (float)this.cachedBounds.bottom, 0.0f, 90.0f);
                this.path.addArc(this.cachedBounds.right - this.cornerRadius - this.rightRadius, this.cachedBounds.bottom - this.cornerRadius, this.cachedBounds.right - this.rightRadius, (float)this.cachedBounds.bottom, 0.0f, 90.0f);
                this.path.lineTo(this.cachedBounds.right - this.strokeWidth, (float)this.cachedBounds.bottom);
                this.path.lineTo((float)this.cachedBounds.right, this.cachedBounds.bottom - this.strokeWidth);
                this.path.close();
            }
            canvas.drawPath(this.path, this.paint);
        }
        // When two adjacent edges are both set, both paint the shared corner in the same colour.
        if (this.topRadius > 0.0f) {
            this.path.reset();
            // Top bar runs from left + strokeWidth to right - strokeWidth and is topRadius tall.
            // Its corner arcs sit at both top corners, and the inner arcs are shifted down by
            // topRadius.
            this.path.moveTo(this.cachedBounds.left + this.strokeWidth, (float)this.cachedBounds.top);
            this.path.lineTo(this.cachedBounds.right - this.strokeWidth, (float)this.cachedBounds.top);
            this.path.lineTo(this.cachedBounds.right - this.strokeWidth, this.cachedBounds.top + this.topRadius);
            this.path.lineTo(this.cachedBounds.left + this.strokeWidth, this.cachedBounds.top + this.topRadius);
            this.path.close();
            if (this.strokeWidth > 0.0f) {
                this.path.addArc((float)this.cachedBounds.left, (float)this.cachedBounds.top, this.cachedBounds.left + this.cornerRadius, this.cornerRadius + this.cachedBounds.top, 180.0f, 90.0f);
                this.path.addArc((float)this.cachedBounds.left, this.cachedBounds.top + this.topRadius, this.cachedBounds.left + this.cornerRadius, this.topRadius + (this.cachedBounds.top + this.cornerRadius), 180.0f, 90.0f);
                this.path.lineTo(this.cachedBounds.left + this.strokeWidth, (float)this.cachedBounds.top);
                this.path.lineTo((float)this.cachedBounds.left, this.cachedBounds.top + this.strokeWidth);
                this.path.close();
                this.path.addArc(this.cachedBounds.right - this.cornerRadius, (float)this.cachedBounds.top, (float)this.cachedBounds.right, this.cachedBounds.top + this.cornerRadius, 270.0f, 90.0f);
                this.path.addArc(this.cachedBounds.right - this.cornerRadius, this.cachedBounds.top + this.topRadius, (float)this.cachedBounds.right, this.cachedBounds.top + this.cornerRadius + this.topRadius, 270.0f, 90.0f);
                this.path.lineTo((float)this.cachedBounds.right, this.cachedBounds.top + this.strokeWidth);
                this.path.lineTo(this.cachedBounds.right - this.strokeWidth, (float)this.cachedBounds.top);
                this.path.close();
            }
            canvas.drawPath(this.path, this.paint);
        }
        if (this.bottomRadius > 0.0f) {
            this.path.reset();
            // Bottom bar mirrors the top bar, with its inner edge at bottom - bottomRadius and its
            // inner corner arcs shifted up by bottomRadius.
            this.path.moveTo(this.cachedBounds.left + this.strokeWidth, (float)this.cachedBounds.bottom);
            this.path.lineTo(this.cachedBounds.right - this.strokeWidth, (float)this.cachedBounds.bottom);
            this.path.lineTo(this.cachedBounds.right - this.strokeWidth, this.cachedBounds.bottom - this.bottomRadius);
            this.path.lineTo(this.cachedBounds.left + this.strokeWidth, this.cachedBounds.bottom - this.bottomRadius);
            this.path.close();
            if (this.strokeWidth > 0.0f) {
                this.path.addArc((float)this.cachedBounds.left, this.cachedBounds.bottom - this.cornerRadius, this.cornerRadius + this.cachedBounds.left, (float)this.cachedBounds.bottom, 180.0f, -90.0f);
                this.path.addArc((float)this.cachedBounds.left, this.cachedBounds.bottom - this.cornerRadius - this.bottomRadius, this.cornerRadius + this.cachedBounds.left, this.cachedBounds.bottom - this.bottomRadius, 180.0f, -90.0f);
                this.path.lineTo(this.cachedBounds.left + this.strokeWidth, (float)this.cachedBounds.bottom);
                this.path.lineTo((float)this.cachedBounds.left, this.cachedBounds.bottom - this.strokeWidth);
                this.path.close();
                this.path.addArc(this.cachedBounds.right - this.cornerRadius, this.cachedBounds.bottom - this.cornerRadius, (float)this.cachedBounds.right, (float)this.cachedBounds.bottom, 90.0f, -90.0f);
                this.path.addArc(this.cachedBounds.right - this.cornerRadius, this.cachedBounds.bottom - this.cornerRadius - this.bottomRadius, (float)this.cachedBounds.right, this.cachedBounds.bottom - this.bottomRadius, 90.0f, -90.0f);
                this.path.lineTo((float)this.cachedBounds.right, this.cachedBounds.bottom - this.strokeWidth);
                this.path.lineTo(this.cachedBounds.right - this.strokeWidth, (float)this.cachedBounds.bottom);
                this.path.close();
            }
            canvas.drawPath(this.path, this.paint);
        }
        canvas.restore();
    }
    
    /**
     * Both setters are no-ops, so alpha and colour filters do not change what is drawn.
     */
    @Override
    public final void setAlpha(final int n) {
    }
    
    @Override
    public final void setColorFilter(final ColorFilter colorFilter) {
    }
    
    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT; the area between the bars is left unpainted.
        return -3;
    }
}
