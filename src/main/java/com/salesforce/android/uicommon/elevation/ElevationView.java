package com.salesforce.android.uicommon.elevation;

import ui.theme.attrs.AttrIds;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.salesforce.android.uicommon.R;

/**
 * ElevationView draws the drop shadow for an item.
 */
public class ElevationView extends View {

    /**
     * Height used by onMeasure when no exact height is given, together with shadowOffset.
     */
    public final float elevation;

    /**
     * Horizontal inset applied to both the left and right edges of the shadow rectangle.
     */
    public final float shadowInset;

    public final float blurRadius;

    public float shadowOffset;

    public final Paint shadowPaint;

    /**
     * Reads index 0 and 1 of AttrIds.switchAttrs as elevation and inset, so that array's order
     * must match those indexes.
     */
    public ElevationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // We'll be using a masked filter here which requires HW acceleration be disabled.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        // Grab the attr's from XML
        final TypedArray a = context.getTheme().obtainStyledAttributes(
            attrs,
            AttrIds.switchAttrs,
            0, 0);
        // Each TypedArray is recycled in finally so it is released even if a lookup throws.
        Resources resources = context.getResources();
        try {
            elevation = a.getDimension(0,
                    resources.getDimension(R.dimen.common_elevation));
            shadowInset = a.getDimension(1,
                    resources.getDimension(R.dimen.common_elevation_shadow_inset));
        } finally {
            a.recycle();
        }

        // Extract the color attribute
        final TypedArray ta = context.getTheme().obtainStyledAttributes(attrs,
                new int[] { android.R.attr.color }, 0, 0);
        int shadowColor;
        try {
            shadowColor = ta.getColor(0, resources.getColor(R.color.common_japalenio, context.getTheme()));
        } finally {
            ta.recycle();
        }

        // COMPLEX_UNIT_PX returns the pixel value unchanged, so blurRadius equals the dimension as
        // resolved.
        blurRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.common_blur_radius),
                getResources().getDisplayMetrics());
        // Offset is twice the blur; for example, a 4px blur gives an 8px offset.
        shadowOffset = (float) (blurRadius * 2.0f);

        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setColor(shadowColor);
        shadowPaint.setStyle(Paint.Style.FILL);

        // No blur in the layout editor.
        if (isInEditMode()) {
            // Without the blur filter no offset is kept, so the rectangle reaches the full view
            // height in the editor.
            shadowOffset = 0f;
        } else {
            shadowPaint.setMaskFilter(
                    new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
            );
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Read at draw time so the shadow follows the current size after layout.
        float width = getWidth();
        float height = getHeight();

        // Our rectangle will anchor at the bottom of our view.
        canvas.drawRect(shadowInset,
                // Draw off screen to avoid drawing a shadow at the top.
                -1 * width,
                // Inset the right side by the same amount.
                (float)(width - shadowInset),
                // Drawing the rectangle shifted up by our shadow offset.
                (float) (height - shadowOffset),
                shadowPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Use our own height unless an exact height is given.
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // EXACTLY keeps the given size; AT_MOST and UNSPECIFIED use elevation plus shadowOffset,
        // even when that is larger than an AT_MOST limit.
        float height = (heightMode != MeasureSpec.AT_MOST && heightMode != MeasureSpec.UNSPECIFIED)
            ? heightSize
            : (float) (elevation + shadowOffset);
        // The fractional part of the height is truncated by the int cast.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) height);
    }
}
