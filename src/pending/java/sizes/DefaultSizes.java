/*
 * Shared default ScaleSpec with both values set to 1.0.
 */
package sizes;

import units.ScaleSpec;

public abstract class DefaultSizes {
    public static final ScaleSpec defaultSize = new ScaleSpec(1.0f, 1.0f);
}
