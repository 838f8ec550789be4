/*
 * Stateless singleton with a private constructor, reached through INSTANCE.
 */
package util3;

public final class IconUtil {
    public static final IconUtil INSTANCE = new IconUtil();

    private IconUtil() {
    }

}
