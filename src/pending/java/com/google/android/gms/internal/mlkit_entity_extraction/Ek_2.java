/*
 * Opener-style factory that accepts an fk_2 request only when its c collection is empty, returning
 * Dk_2(a, e). Otherwise it throws wk_2 naming e, through sneakyThrow, without a throws clause.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class Ek_2 implements zzya {
    private Ek_2() {
    }

    public static Ek_2 a() {
        return new Ek_2();
    }

    @Override
    public final Object zzb(fk_2 openRequest) {
        boolean noTransforms = openRequest.c.isEmpty();
        if (noTransforms) {
            return new Dk_2(openRequest.a, openRequest.e);
        }
        String valueOf = String.valueOf(openRequest.e);
        // sneakyThrow never returns, but its RuntimeException return type lets this throw
        // statement compile.
        throw sneakyThrow(new wk_2("Transforms are not supported by this Opener: ".concat(valueOf)));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
