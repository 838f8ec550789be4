package resources;

public final class ResourceIds {
    /**
     * Only the references are final, so array elements can still be changed.
     */
    public static final int[] styleableAttrs = {2130969304, 2130969825};
    public static final int[] dimensionAttrs = {16842931, 2130969322, 2130969323, 2130969325, 2130969374, 2130969385, 2130969386};

    private ResourceIds() {
    }
}
