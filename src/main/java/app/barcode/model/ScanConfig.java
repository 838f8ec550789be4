/*
 * Data class extending T0_2 that carries three strings (title, subtitle and summary), all starting
 * empty, plus an int mode read through getMode. The default instance is passed to T0_2.h at class
 * load. The l method returns that instance, a new ScanConfig, a ScanConfigBuilder, the constant
 * byte 1 for op 1, or an r1_2 whose array includes RangeVerifier.INSTANCE.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ScanConfig
        extends T0_2 implements zzfn {
    private static final ScanConfig DEFAULT_INSTANCE = new ScanConfig();
    
    private int bitField0;
    private String title;
    private String subtitle;
    /**
     * Raw stored number; callers see it only through getMode, which shifts it up by one.
     */
    private int mode;
    private String summary;
    
    static {
        T0_2.h(ScanConfig.class, DEFAULT_INSTANCE);
    }
    
    private ScanConfig() {
        // Strings start as empty rather than null, so the getters never return null for a freshly
        // built instance.
        title = "";
        subtitle = "";
        summary = "";
    }
    
    public static ScanConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    // Dispatches the message operation selected by op.
    @Override
    public final Object l(int op, T0_2 arg) {
        Object result;
        
        switch (op - 1) {
            default:
                result = null;
                
                break;
            case 4:
                result = new ScanConfigBuilder(ScanConfig.DEFAULT_INSTANCE);
                break;
            case 3:
                result = new ScanConfig();
                break;
            case 2:
                Object[] values = {
                        "",
                        "",
                        RangeVerifier.INSTANCE,
                        "",
                        "",
                        ""
                };
                
                result = new r1_2(ScanConfig.DEFAULT_INSTANCE,
                                                "",
                                                values);
                
                break;
            case 0:
                result = (byte) 1;
                
                break;
            case 5:
                result = ScanConfig.DEFAULT_INSTANCE;
                break;
        }
        
        return result;
    }
    
    public final String getTitle() {
        return title;
    }
    
    public final String getSummary() {
        return summary;
    }
    
    public final String getSubtitle() {
        return subtitle;
    }
    
    public final int getMode() {
        int result = mode;
        
        // Maps raw 0, 1 and 2 to 1, 2 and 3, which are the same three raw values RangeVerifier
        // accepts; any other raw value becomes 0 here.
        switch (result) {
            default:
                result = 0;
                break;
            case 2:
                result = 3;
                break;
            case 1:
                result = 2;
                break;
            case 0:
                result = 1;
                break;
        }
        
        // A 0 from the switch is turned into 1, so getMode returns only 1, 2 or 3. For example,
        // raw 7 gives 0 and then 1, the same result as raw 0.
        if (result == 0) {
            result = 1;
        }
        
        return result;
    }
}
