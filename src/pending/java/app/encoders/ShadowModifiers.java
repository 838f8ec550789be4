package app.encoders;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ShadowGraphicsLayerElement;
import androidx.compose.ui.graphics.Shape;

import app.graphics.ColorTokens2;
import app.graphics.ShadowDefaults;

public abstract class ShadowModifiers {
    /**
     * Bit 2 of defaultsMask selects the default shape, and bit 4 derives clip from a positive
     * elevation.
     */
    public static Modifier shadow(Modifier modifier, float elevation, Shape shape, boolean clip, int defaultsMask) {
        Shape shape2 = (defaultsMask & 2) != 0 ? ColorTokens2.DEFAULT_SHAPE : shape;
        if ((defaultsMask & 4) != 0) {
            clip = Float.compare(elevation, 0) > 0;
        }
        long color = ShadowDefaults.COLOR;
        // With no elevation and no clipping, the modifier is returned unchanged.
        if (Float.compare(elevation, 0) <= 0 && !clip) {
            return modifier;
        }
        return modifier.then(new ShadowGraphicsLayerElement(elevation, shape2, clip, color, color));
    }
}
