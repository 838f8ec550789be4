/*
 * Can only be built through the int constructor, whose argument is ignored.
 */
package support;

public final class Sentinel{
    public Sentinel(int i) {
        this();
    }

    private Sentinel() {}
}
