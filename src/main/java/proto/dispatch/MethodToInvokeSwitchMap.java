/*
 * Gives each MethodToInvoke constant a fixed case number from 1 to 7, stored at the constant's
 * ordinal, so a switch over methodToInvokeOrdinals[value.ordinal()] does not depend on the enum's
 * declaration order.
 */
package proto.dispatch;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

// Case indices for switching over MethodToInvoke values.
public abstract class MethodToInvokeSwitchMap {
    public static final int[] methodToInvokeOrdinals;

    static {
        // Sized from the enum at class load, so every ordinal is a valid index; constants not set
        // below read as 0.
        methodToInvokeOrdinals = new int[MethodToInvoke.values().length];
        try {
            // A NoSuchFieldError, raised when the protobuf runtime lacks that constant, is
            // swallowed so only that slot stays 0 and class initialisation still finishes.
            methodToInvokeOrdinals[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored){
        }
        try {
            methodToInvokeOrdinals[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored){
        }
        try {
            methodToInvokeOrdinals[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored){
        }
        try {
            methodToInvokeOrdinals[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored){
        }
        try {
            methodToInvokeOrdinals[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored){
        }
        try {
            methodToInvokeOrdinals[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored){
        }
        try {
            methodToInvokeOrdinals[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored){
        }
    }
}
