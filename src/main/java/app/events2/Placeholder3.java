/*
 * Event type for several indexed subscribers; the private constructor keeps instance as its single
 * object.
 */
package app.events2;

public final class Placeholder3 {

    public static final Placeholder3 instance = new Placeholder3();

    private Placeholder3() {}
}
