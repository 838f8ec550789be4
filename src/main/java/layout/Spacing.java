/*
 * Builds a singleton spacing scale of fifteen positional values: eleven rising from 8 to 320, then
 * a separate smaller run of 0.5, 1, 2 and 3.
 */
package layout;

import theme.SpacingScale;

// Spacing scale
public final class Spacing extends SpacingScale {
    
    public static final Spacing INSTANCE = new Spacing();
    
    private Spacing() {
        super(
            8,
            12,
            16,
            20,
            24,
            28,
            32,
            48,
            64,
            160,
            320,
            0.5f,
            1,
            2,
            3
        );
    }
}
