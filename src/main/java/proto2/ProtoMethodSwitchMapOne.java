/*
 * Fills an int array indexed by GeneratedMessageLite.MethodToInvoke ordinal once, at class load.
 * It maps NEW_MUTABLE_INSTANCE through SET_MEMOIZED_IS_INITIALIZED, in the listed order, to 1
 * through 7. A switch over the enum can look up an ordinal here and branch on those fixed numbers
 * instead of on where each constant sits in the enum.
 */
package proto2;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Ordinal lookup table for switch statements over {@link GeneratedMessageLite.MethodToInvoke}.
 */
public abstract class ProtoMethodSwitchMapOne {

    /**
     * Sized from values().length at run time, so every ordinal has a slot. For example,
     * GET_PARSER's slot holds 5, and any unlisted constant reads 0.
     */
    public static final int[] $SwitchMap$com$google$protobuf$o1_2 = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        // Each store has its own try. If a constant is missing from the runtime enum, the
        // NoSuchFieldError leaves only that slot at 0 and class initialization still succeeds.
        try {
            $SwitchMap$com$google$protobuf$o1_2[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$protobuf$o1_2[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$protobuf$o1_2[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$protobuf$o1_2[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$protobuf$o1_2[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$protobuf$o1_2[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$protobuf$o1_2[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
