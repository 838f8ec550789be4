package app.encoders;

import androidx.compose.ui.Modifier;

public abstract class AlphaModifiers {
    /**
     * An angle of exactly 0 returns the modifier unchanged, and no graphics layer is added.
     */
    public static final Modifier rotate(Modifier modifier, float f) {
        if (f == 0.0f) {
            return modifier;
        }
        return androidx.compose.ui.draw.RotateKt.rotate(modifier, f);
    }
}
