/*
 * Data class extending T0_2 with a zzeo list of values, an int version, a string text and a zzdf
 * payload, plus a three-valued initialization flag. parseFrom hands a byte array and a zzds
 * registry, along with the default instance, to T0_2.d and casts the result. The default instance
 * is passed to T0_2.h when the class loads. The l method answers op codes with that instance, a
 * new BarcodeRecord, a BriefcaseStatus wrapping the default instance, the flag, or an r1_2 whose
 * array names ColorTileView.class and CalendarStateSaver.INSTANCE.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzds;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzer;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeRecord
        extends T0_2 implements zzfn {
    private static final BarcodeRecord DEFAULT_INSTANCE = new BarcodeRecord();
    
    private int bitField0;
    /**
     * Starts at 2 and is set to 0 or 1 only by the default branch of l; op 1 returns it.
     */
    private byte memoizedIsInitialized;
    private zzeo values;
    private int version;
    private String text;
    private zzdf payload;
    
    static {
        T0_2.h(BarcodeRecord.class, DEFAULT_INSTANCE);
    }
    
    private BarcodeRecord() {
        memoizedIsInitialized = 2;
        // values and payload start as q1_2.d and zzdf.zzb, and text starts empty.
        values = q1_2.d;
        text = "";
        payload = zzdf.zzb;
    }
    
    public static BarcodeRecord parseFrom(byte[] serializedData, zzds extensionRegistry)
            throws zzer {
        // The cast throws ClassCastException if T0_2.d returns another type, and a zzer raised by
        // T0_2.d passes straight to the caller.
        return (BarcodeRecord) T0_2.d(DEFAULT_INSTANCE, serializedData, extensionRegistry);
    }
    
    // Dispatches the message operation selected by op.
    @Override
    public final Object l(int op, T0_2 arg) {
        Object result;
        
        // Keyed on op minus 1: op 1 reads the flag, op 3 builds the r1_2, op 4 makes a new record,
        // op 5 makes a BriefcaseStatus and op 6 returns the default instance.
        switch (op - 1) {
            default:
                if (arg == null) {
                    memoizedIsInitialized = 0;
                } else {
                    memoizedIsInitialized = 1;
                }
                
                result = null;
                
                break;
            case 4:
                result = new BriefcaseStatus(BarcodeRecord.DEFAULT_INSTANCE);
                break;
            case 3:
                result = new BarcodeRecord();
                break;
            case 2:
                // This local array shadows the values field only inside this case, so the field
                // itself is left untouched.
                Object[] values = {
                        "",
                        "",
                        ColorTileView.class,
                        "",
                        CalendarStateSaver.INSTANCE,
                        "",
                        ""
                };
                
                result = new r1_2(BarcodeRecord.DEFAULT_INSTANCE,
                                                "",
                                                values);
                
                break;
            case 0:
                result = memoizedIsInitialized;
                
                break;
            case 5:
                result = BarcodeRecord.DEFAULT_INSTANCE;
                break;
        }
        
        return result;
    }
    
    public final zzeo getValues() {
        // Returns the field reference, which on a new instance is q1_2.d.
        return values;
    }
}
