/*
 * Fixes a ten-step size scale as a singleton whose values rise from 4 to 56 and are passed to
 * SizeScale by position.
 */
package layout;

import theme.SizeScale;

// Sizing scale for UI elements
public final class Sizes extends SizeScale {
    
    public static final Sizes INSTANCE = new Sizes();
    
    private Sizes() {
        super(
            4,
            8,
            12,
            16,
            20,
            24,
            32,
            40,
            48,
            56
        );
    }
}
