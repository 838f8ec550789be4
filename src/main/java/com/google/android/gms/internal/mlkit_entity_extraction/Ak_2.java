/*
 * Input stream wrapper whose whole-array reads go directly to the wrapped stream.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class Ak_2 extends FilterInputStream {
    public Ak_2(InputStream inputStream) {
        super(inputStream);
    }

    /**
     * Bypasses this class's three-argument read, so a subclass override of it is not used here.
     */
    @Override
    public int read(byte[] b) throws IOException {
        return this.in.read(b);
    }
}
