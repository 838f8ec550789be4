package app.runtime

import android.content.Context
import kotlin.math.roundToInt

/**
 * Utility helper object for converting pixels to density-independent pixels (dp/dip)
 * and vice versa.
 */
internal object DensityUtils {

    /**
     * Converts dp to pixels and returns pixels, using required Context's resources
     * DisplayMetrics.
     * @param context Context which we use to return the Context's resources to get display matrix
     * @param dp dp(dip) value
     * @return converted dp to pixels
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Float {
        val displayMetrics = context.resources.displayMetrics
        // e.g. 10 dp at density 2.75 gives 27.5 px.
        return (dp.toFloat()) * displayMetrics.density
    }

    /**
     * Converts dp to pixels and returns int pixels, using required Context's resources
     * DisplayMetrics. Internally uses dpToPx.
     * @param context Context which we use to return the Context's resources to get display matrix
     * @param dp dp(dip) value
     * @return converted dp to int pixels
     */
    fun dpToPxInt(context: Context, dp: Int): Int {
        // Truncates toward zero: 27.5 px becomes 27, not 28.
        return dpToPx(context, dp).toInt()
    }

    /**
     * Converts dp(dip) to to int pixels and returns, using android application
     * AppContextHolder context for DisplayMetrics.
     * @param dp dp(dip) value
     * @return converted dp to int pixels, with the fraction truncated.
     */
    fun dpToPxDefault(dp: Int): Int {
        // Needs AppContextHolder.initialize to have run first.
        return dpToPxInt(
            AppContextHolder.getContext(), dp
        )
    }

    /**
     * Converts pixels to dp(dip), using required Context's resources
     * DisplayMetrics. with roundToInt
     * @param context Context which we use to return the Context's resources to get display matrix
     * @param px value
     * @return converted pixels to dp
     */
    fun pxToDp(context: Context, px: Float): Int {
        val displayMetrics = context.resources.displayMetrics
        // Rounds to nearest: 27 px at density 2.75 is 9.82 dp, giving 10.
        return (px / displayMetrics.density).roundToInt()
    }

    /**
     * Converts int pixels to dp(dip), using required Context's resources
     * DisplayMetrics. Internally uses pxToDp.
     * @param context Context which we use to return the Context's resources to get display matrix
     * @param px int px value
     * @return converted pixels to dp
     */
    fun pxToDpInt(context: Context, px: Int): Int {
        return pxToDp(context, px.toFloat())
    }

    /**
     * Converts pixels to dp, using android application Context's resources
     * DisplayMetrics.
     * @param px pixels value
     * @return converted pixels to dp
     */
    fun pxToDpFloatDefault(px: Float): Int {
        // Needs AppContextHolder.initialize to have run first.
        return pxToDp(AppContextHolder.getContext(), px)
    }

    /**
     * Converts int pixels to dip, using android application Context's resources
     * DisplayMetrics.
     * @param px int pixels value
     * @return converted pixels to int dip, rounded to the nearest integer
     */
    fun pxToDpIntDefault(px: Int): Int {
        // Needs AppContextHolder.initialize to have run first.
        return pxToDpInt(AppContextHolder.getContext(), px)
    }

    /**
     * Converts sp to dp(dip), using required Context's resources
     * DisplayMetrics.
     * @param context Context which we use to return the Context's resources to get display matrix
     * @param sp value
     * @return converted sp to dp
     */
    fun spToDp(context: Context, sp: Int): Float {
        val displayMetrics = context.resources.displayMetrics
        // Multiplies by the font scale relative to density: with scaledDensity 3.3 and density
        // 2.75, 10 sp gives 12 dp; at default font scale the result equals sp.
        return (sp * displayMetrics.scaledDensity)/displayMetrics.density
    }
}
