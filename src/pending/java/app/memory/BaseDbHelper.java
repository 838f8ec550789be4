/*
 * Final subclass whose constructor passes its BooleanBinder to the superclass and adds nothing
 * else.
 */
package app.memory;

import proto.BooleanBinder;

public final class BaseDbHelper extends com.google.android.libraries.vision.visionkit.pipeline.alt.b_2 {
    public BaseDbHelper(BooleanBinder binder) {
        super(binder);
    }
}
