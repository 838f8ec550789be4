/*
 * Lookup table filled once at class load that maps each GeneratedMessageLite.MethodToInvoke
 * ordinal to a case number, NEW_MUTABLE_INSTANCE as 1 through SET_MEMOIZED_IS_INITIALIZED as 7.
 */
package app.proto.generated;

import com.google.protobuf.GeneratedMessageLite;

public abstract class MethodToInvokeMap {
    /**
     * One slot per run-time constant; any constant left unassigned reads 0.
     */
    public static final int[] ordinals;
    static {
        ordinals = new int[GeneratedMessageLite.MethodToInvoke.values().length];
        // Guarded one by one, so a constant absent at run time leaves its slot 0 while later
        // assignments still run and initialization succeeds.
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
        // GET_PARSER reads 5 no matter where it sits in the protobuf enum.
        try {
            ordinals[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
