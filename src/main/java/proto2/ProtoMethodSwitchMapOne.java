package proto2;

import com.google.protobuf.o1_2;

/**
 * Ordinal lookup table for switch statements over {@link o1_2}.
 */
public abstract class ProtoMethodSwitchMapOne {

    /**
     * Each value is 1-based by declaration order here; 0 means the constant was absent at runtime.
     * A per-entry catch keeps the others filled if one is missing.
     */
    public static final int[] $SwitchMap$com$google$protobuf$o1_2 = new int[o1_2.values().length];

    static {
        try {
            $SwitchMap$com$google$protobuf$o1_2[o1_2.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$protobuf$o1_2[o1_2.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$protobuf$o1_2[o1_2.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$protobuf$o1_2[o1_2.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$protobuf$o1_2[o1_2.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$protobuf$o1_2[o1_2.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$protobuf$o1_2[o1_2.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
