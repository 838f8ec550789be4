/*
 * Turns a Uri with the file scheme into a File for its path. It throws a vk_2 for any other
 * scheme, a non-empty query or a non-empty authority, checked in that order.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

public final class pk_2 {
    static {
        new pk_2();
    }

    private pk_2() {
    }

    public static final File a(Uri uri) {
        try {
            vk_2 error;
            if ("file".equals(uri.getScheme())) {
                if (TextUtils.isEmpty(uri.getQuery())) {
                    if (TextUtils.isEmpty(uri.getAuthority())) {
                        return new File(uri.getPath());
                    }
                    error = new vk_2("Did not expect uri to have authority");
                } else {
                    error = new vk_2("Did not expect uri to have query");
                }
                throw error;
            }
            throw new vk_2("Scheme must be 'file'");
        } catch (Throwable thrown) {
            // Whatever is caught, the vk_2 errors included, is rethrown unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable passes through without conversion, and the
        // caller's throw statement is never reached.
        throw (T) thrown;
    }
}
