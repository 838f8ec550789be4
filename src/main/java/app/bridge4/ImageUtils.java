/*
 * Holds no state; the int constructor ignores its argument and delegates to the private one.
 */
package app.bridge4;

public final class ImageUtils {

    public ImageUtils(int i1) {
        this();
    }

    private ImageUtils() {

    }
}
