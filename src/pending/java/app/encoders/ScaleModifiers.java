package app.encoders;

import androidx.compose.ui.Modifier;

public abstract class ScaleModifiers {
    /**
     * A scale of 1 on both axes returns the modifier unchanged.
     */
    public static final Modifier scale(Modifier modifier, float f, float f2) {
        if (f == 1.0f && f2 == 1.0f) {
            return modifier;
        }
        return androidx.compose.ui.draw.ScaleKt.scale(modifier, f, f2);
    }
}
