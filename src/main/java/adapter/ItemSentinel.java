/*
 * Class with no state; its public int constructor ignores the argument and runs the private one.
 */
package adapter;

public final class ItemSentinel {
    private ItemSentinel() {
    }

    public ItemSentinel(int i) {
        this();
    }
}
