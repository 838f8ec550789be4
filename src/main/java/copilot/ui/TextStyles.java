/*
 * Builds six shared Compose text styles once, in the static initializer, through TextStyleFactory;
 * the private constructor leaves INSTANCE as the only instance.
 */
package copilot.ui;

import androidx.compose.ui.text.TextStyle;

import app.encoders.ColorUtils;
import app.encoders.ColorUtils2;
import app.encoders.TextStyleFactory;
import androidx.compose.ui.text.font.FontWeight;

public final class TextStyles {
    public static final TextStyles INSTANCE = new TextStyles();
    public static final TextStyle defaultStyle;
    public static final TextStyle headingStyle;
    public static final TextStyle titleStyle;
    public static final TextStyle mutedTitleStyle;
    public static final TextStyle subtitleStyle;
    public static final TextStyle citationsLabelStyle;

    private TextStyles() {
    }

    static {
        // Computed once but reused only by defaultStyle; every other style calls sp(16) again.
        long defaultFontSize = ColorUtils2.sp(16);
        // Unlike the others, passes 0L as the seventh argument and a different final int, and
        // takes FontWeight's normal weight instead of a constructed one.
        defaultStyle = TextStyleFactory.create(ColorUtils.color(4279769112L), defaultFontSize, FontWeight.Companion.getNormal(), 0L, null, 0, 0L, 16777208);
        headingStyle = TextStyleFactory.create(ColorUtils.color(4279769112L), ColorUtils2.sp(16), new FontWeight(510), 0L, null, 0, ColorUtils2.sp(24), 16646136);
        titleStyle = TextStyleFactory.create(ColorUtils.color(4279769112L), ColorUtils2.sp(16), new FontWeight(400), 0L, null, 0, ColorUtils2.sp(22), 16646136);
        // Identical to titleStyle except for the colour argument.
        mutedTitleStyle = TextStyleFactory.create(ColorUtils.color(4290381079L), ColorUtils2.sp(16), new FontWeight(400), 0L, null, 0, ColorUtils2.sp(22), 16646136);
        // Differs from titleStyle only in its seventh argument, sp(20) instead of sp(22).
        subtitleStyle = TextStyleFactory.create(ColorUtils.color(4279769112L), ColorUtils2.sp(16), new FontWeight(400), 0L, null, 0, ColorUtils2.sp(20), 16646136);
        // The citations count label; the last style is built but never stored, so it is unreachable.
        citationsLabelStyle = TextStyleFactory.create(ColorUtils.color(4282664004L), ColorUtils2.sp(16), new FontWeight(400), 0L, null, 0, ColorUtils2.sp(20), 16646136);
        TextStyleFactory.create(ColorUtils.color(4279769112L), ColorUtils2.sp(20), new FontWeight(510), 0L, null, 0, ColorUtils2.sp(28), 16646136);
    }
}
