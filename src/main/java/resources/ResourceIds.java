/*
 * Static arrays of attribute resource IDs. The private constructor prevents instances.
 */
package resources;

public final class ResourceIds {
    public static final int[] styleableAttrs = {R.attr.styleableReference, R.attr.styleableText};
    public static final int[] dimensionAttrs = {16842931, R.attr.dimensionMinimum, R.attr.dimensionMaximum, R.attr.dimensionDefault, R.attr.dimensionPadding, R.attr.dimensionSpacing, R.attr.dimensionInset};

    private ResourceIds() {
    }
}
