/*
 * Holds the base text styles as static TextStyle fields, each made once by TextStyleFactory.create
 * from a color, two sp values, a weight, an em value and a trailing int. The getters are instance
 * methods over static fields, so callers reach them through INSTANCE, as ButtonTextStyles does.
 * The sp pairs are 12/16, 14/20, 16/24 and 20/24.
 */
package com.salesforce.mobilecustomization.components.base;

import androidx.compose.ui.text.TextStyle;

import app.encoders.ColorUtils;
import app.encoders.ColorUtils2;
import app.encoders.TextStyleFactory;

import fonts.FontWeight;

import org.jetbrains.annotations.NotNull;

/**
 * Native typography definitions.
 */


public final class NativeTextStyles {
    public static final int $stable = 0;

    /**
     * INSTANCE is created before the style fields below. The private constructor reads none of
     * them, so this order is harmless, but a constructor that read a style would see null.
     */
    @NotNull
    public static final NativeTextStyles INSTANCE = new NativeTextStyles();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private NativeTextStyles() {}

    // 03_FOOTNOTE: Footnote text
    @NotNull
    public static final TextStyle NATIVE_03_FOOTNOTE_DEFAULT = TextStyleFactory.create(
            ColorUtils.color(4279769112L),
            ColorUtils2.sp(12),
            FontWeight.NORMAL,
            ColorUtils2.em(0.4),
            null,
            0,
            ColorUtils2.sp(16),
            16646008
    );

    /**
     * An instance getter over a static field, so this getter called on INSTANCE and the field
     * itself give the same object.
     */
    @NotNull
    public final TextStyle getNATIVE_03_FOOTNOTE_DEFAULT() {
        return NATIVE_03_FOOTNOTE_DEFAULT;
    }

    // 04_LABEL: Label text
    @NotNull
    public static final TextStyle NATIVE_04_LABEL_DEFAULT = TextStyleFactory.create(
            ColorUtils.color(4279769112L),
            ColorUtils2.sp(14),
            FontWeight.NORMAL,
            ColorUtils2.em(0.25),
            null,
            0,
            ColorUtils2.sp(20),
            16646008
    );

    @NotNull
    public final TextStyle getNATIVE_04_LABEL_DEFAULT() {
        return NATIVE_04_LABEL_DEFAULT;
    }

    /**
     * Same as NATIVE_04_LABEL_DEFAULT except for the weight, which is MEDIUM instead of NORMAL.
     */
    @NotNull
    public static final TextStyle NATIVE_04_LABEL_MEDIUM = TextStyleFactory.create(
            ColorUtils.color(4279769112L),
            ColorUtils2.sp(14),
            FontWeight.MEDIUM,
            ColorUtils2.em(0.25),
            null,
            0,
            ColorUtils2.sp(20),
            16646008
    );

    @NotNull
    public final TextStyle getNATIVE_04_LABEL_MEDIUM() {
        return NATIVE_04_LABEL_MEDIUM;
    }

    // 05_BODY: Body text
    @NotNull
    public static final TextStyle NATIVE_05_BODY_BOLD = TextStyleFactory.create(
            ColorUtils.color(4279769112L),
            ColorUtils2.sp(16),
            FontWeight.BOLD,
            ColorUtils2.em(0.15),
            null,
            0,
            ColorUtils2.sp(24),
            16646008
    );

    @NotNull
    public final TextStyle getNATIVE_05_BODY_BOLD() {
        return NATIVE_05_BODY_BOLD;
    }

    /**
     * Uses em(0.5) where the other 16sp styles use em(0.15); apart from that and the weight, it
     * matches NATIVE_05_BODY_BOLD.
     */
    @NotNull
    public static final TextStyle NATIVE_05_BODY_DEFAULT = TextStyleFactory.create(
            ColorUtils.color(4279769112L),
            ColorUtils2.sp(16),
            FontWeight.NORMAL,
            ColorUtils2.em(0.5),
            null,
            0,
            ColorUtils2.sp(24),
            16646008
    );

    @NotNull
    public final TextStyle getNATIVE_05_BODY_DEFAULT() {
        return NATIVE_05_BODY_DEFAULT;
    }

    /**
     * Differs from NATIVE_05_BODY_BOLD only in weight.
     */
    @NotNull
    public static final TextStyle NATIVE_05_BODY_MEDIUM = TextStyleFactory.create(
            ColorUtils.color(4279769112L),
            ColorUtils2.sp(16),
            FontWeight.MEDIUM,
            ColorUtils2.em(0.15),
            null,
            0,
            ColorUtils2.sp(24),
            16646008
    );

    @NotNull
    public final TextStyle getNATIVE_05_BODY_MEDIUM() {
        return NATIVE_05_BODY_MEDIUM;
    }

    // 06_BODY: Body (16sp/24sp) semi-bold
    @NotNull
    public static final TextStyle NATIVE_06_BODY_SEMI_BOLD = TextStyleFactory.create(
            ColorUtils.color(4279769112L),
            ColorUtils2.sp(16),
            FontWeight.SEMI_BOLD,
            ColorUtils2.em(0.15),
            null,
            0,
            ColorUtils2.sp(24),
            16646008
    );

    /**
     * ButtonTextStyles copies this style four times, once per button color, so a change here
     * reaches all four.
     */
    @NotNull
    public final TextStyle getNATIVE_06_BODY_SEMI_BOLD() {
        return NATIVE_06_BODY_SEMI_BOLD;
    }

    // 07_SECTION: Titles for sections on screen
    @NotNull
    public static final TextStyle NATIVE_07_SECTION_TITLE_MEDIUM = TextStyleFactory.create(
            ColorUtils.color(4279769112L),
            ColorUtils2.sp(20),
            FontWeight.MEDIUM,
            0L,
            null,
            0,
            ColorUtils2.sp(24),
            16646136
    );

    /**
     * Its style passes 0L in place of an em value and ends in 16646136, where every other style
     * here ends in 16646008.
     */
    @NotNull
    public final TextStyle getNATIVE_07_SECTION_TITLE_MEDIUM() {
        return NATIVE_07_SECTION_TITLE_MEDIUM;
    }
}
