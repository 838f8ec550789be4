/*
 * Lookup table that turns each protobuf GeneratedMessageLite.MethodToInvoke ordinal into a fixed
 * case number from 1 to 7. It is filled once in the static initializer.
 */
package app.proto.compat;

import com.google.protobuf.GeneratedMessageLite;

public abstract class MethodToInvokeMap {
    /**
     * Length equals the run-time constant count; slots for constants not listed below, or missing
     * at run time, stay 0.
     */
    public static final int[] ordinals;
    static {
        ordinals = new int[GeneratedMessageLite.MethodToInvoke.values().length];
        // Each entry has its own try, so a NoSuchFieldError for one constant zeroes only that slot
        // and does not fail class initialization.
        try {
            ordinals[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // GET_MEMOIZED_IS_INITIALIZED always reads 6, whatever its ordinal in the protobuf
            // enum.
            ordinals[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
