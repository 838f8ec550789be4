/*
 * Builds a lookup table that gives each protobuf-lite MethodToInvoke constant a fixed number from
 * 1 to 7, read as messageOpOrdinals[op.ordinal()].
 */
package app.proto.switchmap6;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public abstract class MessageOpSwitchMapB {
    public static final int[] messageOpOrdinals;

    static {
        // The length comes from the enum loaded at run time, so any constant not listed below
        // keeps the default 0, which none of the numbers 1 to 7 matches.
        int[] ordinals = new int[MethodToInvoke.values().length];
        messageOpOrdinals = ordinals;
        // Every assignment is guarded on its own, so a listed constant absent at run time only
        // skips its slot; with NEW_BUILDER absent, the rest still hold 1 and 3 to 7.
        try {
            ordinals[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            messageOpOrdinals[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            messageOpOrdinals[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            messageOpOrdinals[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            messageOpOrdinals[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            messageOpOrdinals[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            messageOpOrdinals[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
