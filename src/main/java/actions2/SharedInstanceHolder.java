/*
 * Holds one eagerly created instance; the private constructor blocks any other.
 */
package actions2;

public final class SharedInstanceHolder
{
    public static final SharedInstanceHolder INSTANCE;
    
    static {
        INSTANCE = new SharedInstanceHolder();
    }
    
    private SharedInstanceHolder() {
    }
}
