/*
 * Classifies a packed ARGB color as light when its weighted RGB sum, weighted most toward green,
 * exceeds 153 after truncation to int.
 */
package app.color;

import android.graphics.Color;

public final class ColorLuminance {
    public static final ColorLuminance INSTANCE = new ColorLuminance();

    private ColorLuminance() {
    }

    public static boolean isLightColor(Integer num) {
        // Alpha is ignored. White sums to 255 and is light, while pure red gives 54 and is not. A
        // null argument throws on unboxing.
        return (int) (((double) Color.blue(num.intValue()) * 0.072d) + (((double) Color.green(num.intValue()) * 0.715d) + ((double) Color.red(num.intValue()) * 0.213d))) > 153;
    }
}
