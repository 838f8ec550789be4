/*
 * Supplies ButtonShadows with a singleton list of three black BoxShadow layers at 25, 50 and 10
 * percent alpha.
 */
package layout;

import graphics.ColorTokens;

import kotlin.collections.CollectionsKt;

import theme.BoxShadow;
import theme.ButtonShadows;

// Shadow styles for box shadows and elevation
public final class ShadowStyles extends ButtonShadows {
    
    public static final ShadowStyles INSTANCE = new ShadowStyles();
    
    private ShadowStyles() {
        // listOf keeps the order given, so ButtonShadows receives these layers first to last as
        // written; each shadow's four floats are passed positionally to BoxShadow.
        super(CollectionsKt.listOf(
            new BoxShadow(
                0f, 1f, 0f, 0f,
                ColorTokens.withAlpha(0.25F, ColorTokens.black) // 25% alpha
            ),
            new BoxShadow(
                0f, 0.5f, 2f, 0f,
                ColorTokens.withAlpha(0.5F, ColorTokens.black) // 50% alpha
            ),
            new BoxShadow(
                2f, 2f, 5f, 0f,
                ColorTokens.withAlpha(0.1F, ColorTokens.black) // 10% alpha
            )
        ));
    }
}
