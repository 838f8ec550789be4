/*
 * Message type with sixteen instance fields, among them nested O6_2, H4_2 and w7_2 values, an
 * Object slot, and ints, floats and booleans; its h case 2 array names P1_2 and g5_2. Unlike the
 * sibling messages, h keeps state: initState starts at 2, case 0 reports it, and any method number
 * without its own case overwrites it with 0 or 1.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.H4_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Nc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.O6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.P1_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.g5_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.w7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class RecognizerResult extends kc implements zbvy {
    private static final RecognizerResult DEFAULT_INSTANCE;

    private int rank;
    private boolean isUpright;
    private float score;
    private int kind = 0;
    private O6_2 extras;
    private float ratio;
    private boolean isEstimated;
    private int bitField;
    private Object value;
    private H4_2 bounds;
    /**
     * Case 0 returns 2 until the default branch first runs.
     */
    private byte initState = 2;
    private int sizeCache = -1;
    private w7_2 metadata;
    private boolean hasMetadata;
    private boolean hasLanguage;
    private boolean isFlipped;

    static {
        DEFAULT_INSTANCE = new RecognizerResult();
        kc.d(RecognizerResult.class, DEFAULT_INSTANCE);
    }

    private RecognizerResult() {
    }

    public static RecognizerResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object h(int method, kc arg) {
        // No case 1 exists, so method 2 falls to default: h(2, null) sets initState to 0 and h(2,
        // x) with non-null x sets 1, after which h(1, ...) returns that value; out-of-range
        // numbers such as 7 do the same, and each returns null.
        switch (method - 1) {
            case 0:
                return this.initState;
            case 2:
                Object[] values = {"", "", "", P1_2.class, "", "", "", "", "", "", "", "", "", "", "", "", g5_2.class};
                RecognizerResult defaultInstance = DEFAULT_INSTANCE;
                return new Nc_2(defaultInstance, "", values);
            case 3:
                return new RecognizerResult();
            case 4:
                return new RecognizerResultBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.initState = (arg == null) ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
