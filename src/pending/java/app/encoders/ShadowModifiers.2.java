// Library code R8 inlined into this class (Compose's Modifier.shadow building its layer element); the served jars run their own copy; kept out of the build.
package app.encoders;

public abstract class ShadowModifiers {
    public static Modifier shadow(Modifier modifier, float elevation, Shape shape, boolean clip, int defaultsMask) {
        return modifier.then(new ShadowGraphicsLayerElement(elevation, shape2, clip, color, color));
    }
}
