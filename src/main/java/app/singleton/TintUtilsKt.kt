/*
 * Tints drawables and the status bar for light and dark modes. applyTint picks a high-contrast
 * color state list and tintWith applies it to the mutated drawable; tintCompoundDrawables uses
 * this for every drawable beside a TextView. resolveTintResId maps mode and state flags to a color
 * resource id, and setStatusBarTint darkens a given color for the status bar.
 */
@file:JvmName("TintUtilsKt")

package app.singleton

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat

fun applyTint(activity: Activity, drawable: Drawable, isDarkMode: Boolean, isHighlighted: Boolean): Drawable {
    // In light mode the highlight flag has no effect. Dark mode picks white when highlighted and
    // black otherwise.
    val color = if (isDarkMode) {
        if (isHighlighted) {
            ContextCompat.getColorStateList(activity, R.color.color_high_contrast_white)
        } else {
            ContextCompat.getColorStateList(activity, R.color.color_high_contrast_black)
        }
    } else {
        ContextCompat.getColorStateList(activity, R.color.color_high_contrast)
    }

    return tintWith(activity, drawable, color)
}

fun tintWith(activity: Activity, drawable: Drawable, colorStateList: ColorStateList?): Drawable {
    // mutate() keeps the tint from spreading to other drawables that share the same constant
    // state, and a null list clears the tint.
    return drawable.mutate().apply { setTintList(colorStateList) }
}

fun resolveTintResId(
    isDarkMode: Boolean,
    isHighlighted: Boolean,
    isDisabled: Boolean,
    isSelected: Boolean
): Int {
    // Light mode gives tint_true only when enabled and selected, else tint_resolved, so disabled
    // and selected gives tint_resolved. Dark mode ignores the disabled and selected flags.
    var resolvedId = R.color.tint_resolved

    if (!isDisabled) {
        resolvedId = when (isSelected) {
            true -> R.color.tint_true
            false -> resolvedId
        }
    }

    return when (isDarkMode) {
        true -> if (isHighlighted) android.R.color.black else android.R.color.white
        false -> resolvedId
    }
}

fun setStatusBarTint(activity: Activity, tintColor: Int) {
    activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    // Each channel is cut by 30 percent with truncation, so 200 becomes 140 and 255 becomes 179.
    // Alpha is dropped and the result is opaque. A zero color uses the fallback resource instead.
    if (tintColor != 0) {
        activity.window.statusBarColor =
            Color.rgb(
                Color.red(tintColor) + (Color.red(tintColor) * -0.3).toInt(),
                Color.green(tintColor) + (Color.green(tintColor) * -0.3).toInt(),
                Color.blue(tintColor) + (Color.blue(tintColor) * -0.3).toInt(),
            )
    } else {
        activity.window.statusBarColor = activity.resources.getColor(R.color.salesforceBlue)
    }
}

fun tintCompoundDrawables(textView: TextView, activity: Activity, isDarkMode: Boolean, isHighlighted: Boolean) {
    textView.compoundDrawables.apply {
        indices.forEach { index ->
            this[index]?.let { drawable ->
                this[index] = applyTint(activity, drawable, isDarkMode, isHighlighted)
            }
        }
        // compoundDrawables returns the four slots left, top, right and bottom; empty slots stay
        // null when set back.
        if (this.size == 4) {
            textView.setCompoundDrawablesWithIntrinsicBounds(this[0], this[1], this[2], this[3])
        }
    }
}
