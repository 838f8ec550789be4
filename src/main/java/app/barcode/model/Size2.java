/*
 * Data class extending T0_2 that holds int width and height, with static setters that record in
 * bitField0 which field was set. newBuilder gets a SizeBuilder from the default instance through
 * b(). The l method answers op codes with that instance, a new Size2, a SizeBuilder, the
 * initialization flag, or an r1_2 built from the default instance.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class Size2
        extends T0_2 implements zzfn {
    private static final Size2 DEFAULT_INSTANCE = new Size2();
    
    /**
     * Presence bits: bit value 1 marks width and bit value 2 marks height, so setting both gives
     * 3. These bits are only ORed in and are never cleared in this class.
     */
    private int bitField0;
    private int width;
    private int height;
    private byte memoizedIsInitialized;
    
    static {
        T0_2.h(Size2.class, DEFAULT_INSTANCE);
    }
    
    private Size2() {
        memoizedIsInitialized = 2;
    }
    
    public static SizeBuilder newBuilder() {
        // The cast throws ClassCastException if b() returns anything other than a SizeBuilder.
        return (SizeBuilder) DEFAULT_INSTANCE.b();
    }
    
    public static void setWidth(Size2 message, int value) {
        // The setters write into whichever instance they are given, so the caller picks the target
        // explicitly.
        message.bitField0 |= 1;
        message.width = value;
    }
    
    public static void setHeight(Size2 message, int value) {
        message.bitField0 |= 2;
        message.height = value;
    }
    
    // Dispatches the message operation selected by op.
    @Override
    public final Object l(int op, T0_2 arg) {
        Object result;
        
        switch (op - 1) {
            default:
                // A null arg stores 0 and anything else stores 1; op 1 then returns that byte
                // instead of the initial 2.
                if (arg == null) {
                    memoizedIsInitialized = 0;
                } else {
                    memoizedIsInitialized = 1;
                }
                
                result = null;
                
                break;
            case 4:
                result = new SizeBuilder(Size2.DEFAULT_INSTANCE);
                break;
            case 3:
                result = new Size2();
                break;
            case 2:
                Object[] values = {
                        "",
                        "",
                        ""
                };
                
                result = new r1_2(Size2.DEFAULT_INSTANCE,
                                                "",
                                                values);
                
                break;
            case 0:
                result = memoizedIsInitialized;
                
                break;
            case 5:
                result = Size2.DEFAULT_INSTANCE;
                break;
        }
        
        return result;
    }
    
    public final int getWidth() {
        return width;
    }
    
    public final int getHeight() {
        return height;
    }
}
