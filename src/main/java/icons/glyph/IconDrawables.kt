/*
 * Turns an icon's glyph string into a square bitmap by drawing it as centred text in the icon
 * font, then, for most entry points, wraps that bitmap in a drawable. Every public method passes
 * its arguments to drawable, or, for the two getBitmap methods, straight to render. They differ
 * only in name, in which icon kind they accept, and in whether the color is passed in or fixed to
 * black. The font is read from the assets on the first render and reused after that.
 */
package icons.glyph

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable

/**
 * Draws glyph icons (utility, standard and action) into square bitmaps of a given pixel size,
 * using the icon font asset. Calls without a color draw the glyph in black.
 */
object IconDrawables {

    /**
     * Cached font; it stays null until iconFont first runs.
     */
    private var typeface: Typeface? = null

    /**
     * Uses the application context's asset manager, and stores the loaded face so later calls skip
     * reading the asset.
     */
    private fun iconFont(context: Context): Typeface =
        typeface ?: Typeface.createFromAsset(context.applicationContext.assets, "SdsIcons.ttf")
            .also { typeface = it }

    private fun render(context: Context, glyph: String, size: Int, color: Int): Bitmap {
        // The bitmap is a square of size pixels, so size must be positive.
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            // Centre alignment makes x = size / 2 the horizontal middle of the glyph.
            textAlign = Paint.Align.CENTER
            this.color = color
            // The text size equals the side of the bitmap, so the glyph's em box fills the square;
            // for example, size 48 draws the glyph at 48 px.
            textSize = size.toFloat()
            typeface = iconFont(context)
        }
        // Subtracting the ascent and descent average centres the glyph vertically.
        Canvas(bitmap).drawText(glyph, size / 2f, (size / 2f) - ((paint.descent() + paint.ascent()) / 2f), paint)
        return bitmap
    }

    /**
     * Builds the drawable from the context's resources, so its density comes from the screen
     * rather than from the bitmap's default.
     */
    private fun drawable(context: Context, glyph: String, size: Int, color: Int): BitmapDrawable =
        BitmapDrawable(context.resources, render(context, glyph, size, color))

    /**
     * JvmOverloads gives Java callers a three-argument form that draws in black, as it also does
     * for create and createDrawable below.
     */
    @JvmStatic
    @JvmOverloads
    fun getDrawable(context: Context, icon: UtilityIcon, size: Int, color: Int = Color.BLACK): BitmapDrawable =
        drawable(context, icon.glyph, size, color)

    /**
     * The StandardIcon overloads have no default color, so callers must pass one.
     */
    @JvmStatic
    fun getDrawable(context: Context, icon: StandardIcon, size: Int, color: Int): BitmapDrawable =
        drawable(context, icon.glyph, size, color)

    @JvmStatic
    @JvmOverloads
    fun create(context: Context, icon: UtilityIcon, size: Int, colorInt: Int = Color.BLACK): BitmapDrawable =
        drawable(context, icon.glyph, size, colorInt)

    @JvmStatic
    fun create(context: Context, icon: StandardIcon, size: Int, colorInt: Int): BitmapDrawable =
        drawable(context, icon.glyph, size, colorInt)

    @JvmStatic
    @JvmOverloads
    fun createDrawable(context: Context, icon: UtilityIcon, size: Int, color: Int = Color.BLACK): BitmapDrawable =
        drawable(context, icon.glyph, size, color)

    @JvmStatic
    fun createIcon(context: Context, icon: UtilityIcon, size: Int, color: Int): BitmapDrawable =
        drawable(context, icon.glyph, size, color)

    @JvmStatic
    fun getIcon(context: Context, icon: UtilityIcon, size: Int): BitmapDrawable =
        drawable(context, icon.glyph, size, Color.BLACK)

    @JvmStatic
    fun getTintedIcon(context: Context, icon: UtilityIcon, size: Int, color: Int): BitmapDrawable =
        drawable(context, icon.glyph, size, color)

    @JvmStatic
    fun getIconDrawable(context: Context, icon: UtilityIcon, size: Int): BitmapDrawable =
        drawable(context, icon.glyph, size, Color.BLACK)

    @JvmStatic
    fun getUtilityDrawable(context: Context, icon: UtilityIcon, size: Int): BitmapDrawable =
        drawable(context, icon.glyph, size, Color.BLACK)

    @JvmStatic
    fun getBitmap(context: Context, icon: UtilityIcon, size: Int): Bitmap =
        render(context, icon.glyph, size, Color.BLACK)

    /**
     * The only entry point for ActionIcon; it returns the raw bitmap, not a drawable.
     */
    @JvmStatic
    fun getBitmap(context: Context, icon: ActionIcon, size: Int, color: Int): Bitmap =
        render(context, icon.glyph, size, color)
}
