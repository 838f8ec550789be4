package com.salesforce.android.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.larvalabs.svgandroid.SVG;
import com.larvalabs.svgandroid.SVGBuilder;

/**
 * Utility class for image format conversions
 *
 */
public class ImageUtil {

    /**
     * Rounded rectangle corner radius in dp for images wider than 100 pixels
     */
    private static final int ROUNDED_CORNERS_LARGE_IMAGE = 6;

    /**
     * Rounded rectangle corner radius in dp for images no wider than 100 pixels
     */
    private static final int ROUNDED_CORNERS_SMALL_IMAGE = 4;

    /**
     * {@code ImageUtil} Constructor
     */
    private ImageUtil() {
        // Throwing here stops instantiation even through reflection, keeping the class
        // static-only.
        throw new AssertionError();
    }

    /**
     * Create {@code SVG} image from given image resource id
     */
    public static SVG getSVG(Context context, int resouceID) {
        SVGBuilder builder = new SVGBuilder();
        // The bitmap size later taken from this SVG comes from its drawable's intrinsic size.
        return builder.readFromResource(context.getResources(), resouceID)
                .build();
    }

    /**
     * Convert {@code SVG} image to {@code Bitmap}
     */
    public static Bitmap svgToBitmap(SVG svg) {
        return drawableToBitmap(svg.getDrawable());
    }

    /**
     * Utility method for converting Drawable object to Bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap;

        // The drawable's own bitmap is returned, not a copy, so changes to it show up in the
        // drawable too.
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            // Drawables with no intrinsic size report -1, and createBitmap rejects sizes of zero
            // or less, so both sides are clamped to at least 1 pixel.
            width = width > 0 ? width : 1;
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;

            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds match the canvas so the drawable is scaled to fill the whole bitmap.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        return bitmap;
    }

    /**
     * Return chips image where one side image
     * and other side display name in the chip (bubble)
     */
    public static BitmapDrawable createChipsImage(Context context, Bitmap bitmap, CharSequence displayName) {
        // Returns null when the context or bitmap is missing, or the name is empty after trimming.
        if (context != null && bitmap != null && !TextUtil.isEmptyTrimmed(displayName)) {
            Resources res = context.getResources();
            TextView ownerNameView = new TextView(context);
            ownerNameView.setTextSize(16);
            ownerNameView.setText(displayName);
            ownerNameView.setGravity(Gravity.CENTER_VERTICAL);

            // The icon is a 25dp square. At density 2.0 that is 50 pixels, with the fraction
            // truncated.
            int bitmapImageWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, res.getDisplayMetrics());
            ownerNameView.setCompoundDrawablePadding(20);
            ownerNameView.setCompoundDrawablesWithIntrinsicBounds(
                    new BitmapDrawable(res,
                            Bitmap.createScaledBitmap(bitmap, bitmapImageWidth, bitmapImageWidth, true)),
                    null,
                    null,
                    null
            );

            // UNSPECIFIED lets the view size itself to its text and icon. The same spec is reused
            // for the height.
            int widthSpecMesaure = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            ownerNameView.measure(widthSpecMesaure, widthSpecMesaure);
            int width = ownerNameView.getMeasuredWidth(),
                    height = ownerNameView.getMeasuredHeight();
            // Layout must run before getWidth and getHeight, which read 0 until the view is laid
            // out.
            ownerNameView.layout(0, 0, width, height);
            bitmap = Bitmap.createBitmap(ownerNameView.getWidth(), ownerNameView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.translate(-ownerNameView.getScrollX(), -ownerNameView.getScrollY());
            ownerNameView.draw(canvas);
            ownerNameView.setDrawingCacheEnabled(true);
            Bitmap cacheBmp = ownerNameView.getDrawingCache();
            // A copy is kept because destroyDrawingCache releases the cache bitmap.
            Bitmap viewBmp = cacheBmp.copy(Bitmap.Config.ARGB_8888, true);
            ownerNameView.destroyDrawingCache();
            BitmapDrawable bmpDrawable = new BitmapDrawable(context.getResources(), viewBmp);
            // Bounds are set to the intrinsic size so the drawable can be placed in text without
            // further sizing.
            bmpDrawable.setBounds(0, 0, bmpDrawable.getIntrinsicWidth(), bmpDrawable.getIntrinsicHeight());

            return bmpDrawable;
        } else {
            return null;
        }
    }

    /**
     * Return the rounded image input image
     */
    public static Bitmap getRoundedCornerBitmap(Context context, Bitmap input, boolean isLargeRoundedCornerNeeded) {
        Bitmap output = Bitmap.createBitmap(input.getWidth(), input.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, input.getWidth(), input.getHeight());
        RectF rectF = new RectF(0, 0, input.getWidth(), input.getHeight());

        paint.setAntiAlias(true);
        // Starts from a fully transparent bitmap, so pixels outside the rounded shape stay clear.
        canvas.drawARGB(0, 0, 0, 0);
        // Only the alpha of this color matters. It forms the mask that SRC_IN keeps the input
        // inside.
        paint.setColor(0xFF424242);
        int radius = isLargeRoundedCornerNeeded ? convertDipsToPixels(context, ROUNDED_CORNERS_LARGE_IMAGE)
                : convertDipsToPixels(context, ROUNDED_CORNERS_SMALL_IMAGE);
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // SRC_IN draws input pixels only where the rounded rectangle is already opaque, which cuts
        // off the corners.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(input, rect, rect, paint);

        return output;
    }

    /**
     * Return a rounded corner image
     * @param context Context used to convert the corner radius to pixels
     * @param input original bitmap image
     * @return a rounded corner image
     */
    public static Bitmap getRoundedCornerBitmap(Context context, Bitmap input) {
        // The threshold is 100 raw pixels of bitmap width, not dp, so the choice does not depend
        // on screen density.
        return getRoundedCornerBitmap(context, input, input.getWidth() > 100);
    }

    /**
     * This method converts dp unit to equivalent pixels, depending on device density.
     *
     * @param dp      A value in dp (density independent pixels) unit. Which we need to
     *                convert into pixels
     * @param context Context to get resources and device specific display metrics
     * @return An int value to represent Pixels equivalent to dp according to device
     */
    public static int convertDipsToPixels(Context context, int dp) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Rounds to the nearest pixel. At density 2.625, 6dp gives 15.75 + 0.5, which truncates to
        // 16 pixels.
        float px = dp * (metrics.density);
        return (int) (px + 0.5f);
    }
}
