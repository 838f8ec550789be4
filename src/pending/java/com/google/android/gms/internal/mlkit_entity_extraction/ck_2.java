/*
 * Wraps an input stream so that each read not at end of stream calls zza() on every listener in a,
 * and close() closes those listeners before the wrapped stream.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public final class ck_2 extends Ak_2 {
    public static final int b;
    public final ArrayList a;

    static {
        b = 0;
    }

    public ck_2(InputStream inputStream, ArrayList listeners) {
        super(inputStream);
        this.a = listeners;
    }

    @Override
    public final void close() throws IOException {
        for (zzaaa listener : (ArrayList<zzaaa>) a) {
            // A failing listener close is swallowed, so the remaining listeners and the stream
            // itself still get closed.
            try {
                listener.close();
            } catch (Throwable th) {
            }
        }
        super.close();
    }

    @Override
    public final int read() throws IOException {
        int read = in.read();
        // Only -1 skips notification, so a zero-length read still calls zza(); listeners learn
        // that a read happened, not how many bytes.
        if (read != -1) {
            for (zzaaa listener : (ArrayList<zzaaa>) a) {
                listener.zza();
            }
        }
        return read;
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        int read = in.read(bArr);
        if (read != -1) {
            for (zzaaa listener : (ArrayList<zzaaa>) a) {
                listener.zza();
            }
        }
        return read;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int read = in.read(bArr, i, i2);
        if (read != -1) {
            for (zzaaa listener : (ArrayList<zzaaa>) a) {
                listener.zza();
            }
        }
        return read;
    }
}
