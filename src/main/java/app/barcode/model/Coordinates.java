/*
 * Data class extending T0_2 that holds two doubles, horizontal and vertical, which are read
 * through plain getters. Its shared default instance is created when the class loads and is then
 * passed to T0_2.h in the static block. The l method answers op codes in several ways: the default
 * instance, a new empty Coordinates, a CoordinatesBuilder around the default instance, an r1_2
 * built from it, or the initialization flag.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class Coordinates
        extends T0_2 implements zzfn {
    private static final Coordinates DEFAULT_INSTANCE = new Coordinates();
    
    private int bitField0;
    /**
     * Three-valued flag. It is 2 after construction, becomes 0 or 1 when l takes its default
     * branch, and is returned unchanged for op 1.
     */
    private byte memoizedIsInitialized;
    private double horizontal;
    private double vertical;
    
    static {
        // The field initializer runs before this block in textual order, so DEFAULT_INSTANCE is
        // already non-null when passed here.
        T0_2.h(Coordinates.class, DEFAULT_INSTANCE);
    }
    
    private Coordinates() {
        memoizedIsInitialized = 2;
    }
    
    public static Coordinates getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    // Dispatches the message operation selected by op.
    @Override
    public final Object l(int op, T0_2 arg) {
        Object result;
        
        // Cases are keyed on op minus 1, so op 1 reaches case 0, op 4 reaches case 3 and op 6
        // reaches case 5; op 2 or any op outside 1 to 6 falls to default.
        switch (op - 1) {
            default:
                // A null arg stores 0 and anything else stores 1; this branch always returns null.
                if (arg == null) {
                    memoizedIsInitialized = 0;
                } else {
                    memoizedIsInitialized = 1;
                }
                
                result = null;
                
                break;
            case 4:
                // The builder wraps the shared default instance, not this object.
                result = new CoordinatesBuilder(Coordinates.DEFAULT_INSTANCE);
                break;
            case 3:
                result = new Coordinates();
                break;
            case 2:
                Object[] values = {
                        "",
                        "",
                        ""
                };
                
                result = new r1_2(Coordinates.DEFAULT_INSTANCE,
                                                "",
                                                values);
                
                break;
            case 0:
                result = memoizedIsInitialized;
                
                break;
            case 5:
                result = Coordinates.DEFAULT_INSTANCE;
                break;
        }
        
        return result;
    }
    
    public final double getHorizontal() {
        return horizontal;
    }
    
    public final double getVertical() {
        return vertical;
    }
}
