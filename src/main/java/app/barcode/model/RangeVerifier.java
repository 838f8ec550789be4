/*
 * Number check placed in ScanConfig's r1_2 array: zza accepts only 0, 1 and 2. For example, zza(2)
 * is true, while zza(3) and zza(-1) are false; the one shared object is INSTANCE.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

public final class RangeVerifier
        implements zzel {
    public static final RangeVerifier INSTANCE = new RangeVerifier();
    
    private RangeVerifier() {
    }
    
    @Override
    public final boolean zza(int number) {
        boolean result;
        
        if (number != 0 && number != 1 && number != 2) {
            result = false;
        } else {
            result = true;
        }
        
        return result;
    }
}
