/*
 * Data class extending T0_2 that holds a g0_2 options value, three strings and four zzeo lists,
 * with a three-valued initialization flag. The default instance is passed to T0_2.h when the class
 * loads. The l method answers op codes with that instance, a new ScanRequest, a
 * ScanRequestBuilder, the flag, or an r1_2 whose array names j0_2, ScanConfig and e0_2. The
 * getters return fields directly, except getOptions, which substitutes g0_2.m() when options is
 * null.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ScanRequest
        extends T0_2 implements zzfn {
    private static final ScanRequest DEFAULT_INSTANCE = new ScanRequest();
    
    private int bitField0;
    /**
     * Holds 2 after construction. The default branch of l sets it to 0 for a null subMessage and
     * to 1 otherwise, and op 1 returns the current value.
     */
    private byte memoizedIsInitialized;
    private g0_2 options;
    
    private String firstValue;
    
    private String secondValue;
    
    private zzeo firstList;
    private zzeo secondList;
    private zzeo thirdList;
    private zzeo fourthList;
    private String lastValue;
    
    static {
        T0_2.h(ScanRequest.class,
               DEFAULT_INSTANCE);
    }
    
    private ScanRequest() {
        memoizedIsInitialized = 2;
        firstValue = "";
        secondValue = "";
        // All four lists start as the very same q1_2.d object, so on a new instance getFirstList
        // through getFourthList return one shared reference.
        firstList = q1_2.d;
        secondList = firstList;
        thirdList = secondList;
        fourthList = thirdList;
        lastValue = "";
    }
    
    public static ScanRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    // Dispatches the message operation selected by op.
    @Override
    public final Object l(int op, T0_2 subMessage) {
        Object result;
        
        // Keyed on op minus 1: op 1 reads the flag, op 3 builds the r1_2, op 4 makes a new
        // request, op 5 makes a builder and op 6 returns the default instance; op 2 and any other
        // op take default.
        switch (op - 1) {
            default:
                if (subMessage == null) {
                    memoizedIsInitialized = 0;
                } else {
                    memoizedIsInitialized = 1;
                }
                
                result = null;
                
                break;
            case 4:
                result = new ScanRequestBuilder(ScanRequest.DEFAULT_INSTANCE);
                break;
            case 3:
                result = new ScanRequest();
                break;
            case 2:
                // This local array only feeds r1_2; the order of the class entries within it is
                // what r1_2 receives.
                Object[] values = {
                        "",
                        "",
                        "",
                        "",
                        "",
                        j0_2.class,
                        "",
                        ScanConfig.class,
                        "",
                        "",
                        e0_2.class,
                        ""
                };
                
                result = new r1_2(ScanRequest.DEFAULT_INSTANCE,
                                                "",
                                                values);
                
                break;
            case 0:
                result = memoizedIsInitialized;
                
                break;
            case 5:
                result = ScanRequest.DEFAULT_INSTANCE;
                break;
        }
        
        return result;
    }
    
    public final g0_2 getOptions() {
        g0_2 holder = options;
        
        // The constructor leaves options null, so a fresh request returns g0_2.m() here instead of
        // the field.
        if (holder == null) {
            holder = g0_2.m();
        }
        
        return holder;
    }
    
    public final String getFirstValue() {
        return firstValue;
    }
    
    public final String getSecondValue() {
        return secondValue;
    }
    
    public final zzeo getFourthList() {
        return fourthList;
    }
    
    public final zzeo getSecondList() {
        return secondList;
    }
    
    public final zzeo getFirstList() {
        return firstList;
    }
    
    public final zzeo getThirdList() {
        return thirdList;
    }
}
