/*
 * Lookup table indexed by ImageView.ScaleType ordinal. It gives the seven listed scale types the
 * values 1 to 7, so code can switch on small constants.
 */
package app.zoom;

import android.widget.ImageView;

/**
 * Maps each {@link ImageView.ScaleType} ordinal to a switch case index.
 */
public abstract class ScaleTypeOrdinals {

    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

    static {
        // Sized to all ScaleType values. Any type not listed, such as MATRIX, keeps Java's default
        // 0.
        int[] ordinals = new int[ImageView.ScaleType.values().length];
        ordinals[ImageView.ScaleType.CENTER.ordinal()] = 1;
        ordinals[ImageView.ScaleType.CENTER_CROP.ordinal()] = 2;
        ordinals[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 3;
        ordinals[ImageView.ScaleType.FIT_CENTER.ordinal()] = 4;
        ordinals[ImageView.ScaleType.FIT_START.ordinal()] = 5;
        ordinals[ImageView.ScaleType.FIT_END.ordinal()] = 6;
        ordinals[ImageView.ScaleType.FIT_XY.ordinal()] = 7;
        $SwitchMap$android$widget$ImageView$ScaleType = ordinals;
    }
}
