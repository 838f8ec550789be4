/*
 * Maps alignment names to Android gravity ints. safeValueOf returns center for null or unknown
 * names, and passes unknown names to m8_2.b.
 */
package app.ui.layout;

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2;

public enum TextAlignment
{
    center(17), 
    right(8388629), 
    left(8388627);
    
    public final int androidGravity;
    
    private TextAlignment(final int androidGravity) {
        this.androidGravity = androidGravity;
    }
    
    public static TextAlignment safeValueOf(final String s) {
        if (s != null) {
            try {
                // valueOf is case-sensitive, so a name such as "Left" falls back to center.
                return valueOf(s);
            }
            catch (IllegalArgumentException ex) {
                m8_2.b(TextAlignment.class, "safeValueOf", new StringBuilder().append("unrecognized enum value ").append(ex).toString());
            }
        }
        return TextAlignment.center;
    }
    
    public final int getAndroidConstant() {
        return this.androidGravity;
    }
}
