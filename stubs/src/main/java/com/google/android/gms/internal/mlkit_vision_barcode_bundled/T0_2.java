// Stands in for the shrunk name T0_2 of the protobuf-lite message base (GeneratedMessageLite) of ML Kit's
// bundled barcode library, as the app's message classes use it: l(op, message) is their dynamic method
// (1 memoized-initialized flag, 3 message info, 4 new instance, 5 new builder, 6 default instance),
// h() registers a default instance, b() makes a builder, d() parses. The library's own base can't be
// extended from source (its builder accessor is synthetic), so this small base keeps the defaults
// itself. The messages' info is not readable here, so writing and parsing them is refused.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class T0_2 implements zzfm {
    private static final Map<Class<?>, T0_2> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public abstract Object l(int i, T0_2 messageLite);

    public static void h(Class cls, T0_2 defaultInstance) {
        DEFAULT_INSTANCES.put(cls, defaultInstance);
    }

    public static T0_2 d(T0_2 defaultInstance, byte[] bytes, zzds extensionRegistry) throws zzer {
        throw new zzer("The message info of " + defaultInstance.getClass().getName() + " is not available");
    }

    public final P0_2 b() {
        return (P0_2) l(5, null);
    }

    @Override
    public final zzfm zzac() {
        return (zzfm) l(6, null);
    }

    @Override
    public final boolean zzad() {
        Object initialized = l(1, null);
        return !(initialized instanceof Byte) || (Byte) initialized != 0;
    }

    @Override
    public final zzfl zzZ() {
        return (zzfl) l(5, null);
    }

    @Override
    public final zzfl zzaa() {
        return (zzfl) l(5, null);
    }

    @Override
    public final int zzF() {
        throw new UnsupportedOperationException("The message info is not available");
    }

    @Override
    public final zzdf zzC() {
        throw new UnsupportedOperationException("The message info is not available");
    }

    @Override
    public final void zzab(zzdn output) throws IOException {
        throw new UnsupportedOperationException("The message info is not available");
    }
}
