/*
 * Enum of image formats, each holding a fixed int code that zza returns, from 0 for unknown
 * upward.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_document_scanner.zzat;

public enum ImageFormat implements zzat {
    FORMAT_UNKNOWN(0),
    FORMAT_JPEG(1),
    FORMAT_PDF(2);

    public final int value;

    ImageFormat(int number) {
        this.value = number;
    }

    @Override
    public final int zza() {
        return this.value;
    }
}
