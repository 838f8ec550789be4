package proto2;

import com.google.protobuf.o1_2;

/**
 * Ordinal lookup table for switch statements over {@link o1_2}.
 */
public abstract class ProtoMethodSwitchMapFour {

    /**
     * Same layout as the other tables: slots hold 1 to 7 and stay 0 for any constant missing at
     * runtime.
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
