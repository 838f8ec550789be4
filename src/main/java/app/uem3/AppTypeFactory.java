/*
 * Empty class whose public int constructor ignores its argument and delegates to the private one.
 */
package app.uem3;

public final class AppTypeFactory {

    public AppTypeFactory(int i) {
        this();
    }

    private AppTypeFactory() {
    }

}
