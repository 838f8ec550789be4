/*
 * Holds a static shared list and an AtomicInteger starting at 0; the private constructor leaves
 * instance as the only object.
 */
package app.permissions;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class Registry {

    public static final Registry instance = new Registry();

    public static final ArrayList
            items = new ArrayList<>();

    public static final AtomicInteger
            counter = new AtomicInteger(0);

    private Registry() {}
}
