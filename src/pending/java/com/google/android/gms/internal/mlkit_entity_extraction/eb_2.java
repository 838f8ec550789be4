/*
 * Combines several zzbhe factories behind one. zzc reports whether any consulted factory supports
 * a type. zzb delegates to the first factory that does, and throws UnsupportedOperationException
 * naming the type when none match.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class eb_2 implements zzbhe {
    public final zzbhe[] a;

    /**
     * The varargs array is kept as given. Both lookups read index 0 and, unless that factory
     * matches, index 1, so at least two factories must be passed.
     */
    public eb_2(zzbhe... factories) {
        this.a = factories;
    }

    @Override
    public final boolean zzc(Class type) {
        int index = 0;

        // Only the first two factories are consulted.
        while (true) {
            zzbhe[] factories = this.a;
            if (index < 2) {
                if (factories[index].zzc(type)) {
                    return true;
                }
                ++index;
                continue;
            }

            return false;
        }
    }

    @Override
    public final zzbhd zzb(Class type) {
        int index = 0;

        // Only the first two factories are consulted.
        while (true) {
            zzbhe[] factories = this.a;
            if (index < 2) {
                zzbhe factory = factories[index];
                // Order matters: when both factories support the type, the one at index 0 wins.
                if (factory.zzc(type)) {
                    return factory.zzb(type);
                }
                ++index;
                continue;
            }

            String message = type.getName();
            if (message.length() != 0) {
                message = "No factory is available for message type: ".concat(message);
            } else {
                message = new String("No factory is available for message type: ");
            }

            throw new UnsupportedOperationException(message);
        }
    }
}
