package com.peltara.metronclient;

import androidx.annotation.NonNull;

import com.squareup.wire.Message;

import java.util.Arrays;

/**
 * Abstract class to implement domain-specific computeCustomHashCode()
 */
public abstract class BaseTelemetryHasher<T extends Message> implements TelemetryHasher {

    /**
     * Override this method to get the actual Generic Type
     */
    @NonNull
    abstract public Class<? extends Message> getGenericParamType();

    /**
     * Override this method to provide a custom/target hashcode implementation.
     *
     * @param wireMessage The object to compute the hash
     * @return an int representing the Hash
     */
    abstract public int computeCustomHashCode(@NonNull T wireMessage);

    /**
     * Check if the parameterized type matches the parameter type, and compute the appropriate
     * hashcode: either calling the custom hashcode implementation (if the type matches the generic)
     * or fall back to default to calculate the hashcode based on the input parameter by serializing
     * it to bytes.
     *
     * @param wireMessage The object to Hash
     * @return the object hashcode
     */
    @Override
    public int getTelemetryHash(@NonNull Message wireMessage) {
        // The custom hash is used only when the runtime class is exactly the declared type; a
        // subclass instance falls back to the byte-based hash.
        Class<? extends Message> genericParamType = getGenericParamType();
        if ((genericParamType.equals(wireMessage.getClass())) && genericParamType.isInstance(
                wireMessage)) {
            // The exact class check above keeps this unchecked cast safe in practice.
            return computeCustomHashCode((T) wireMessage);
        } else {
            return computeHashCode(wireMessage);
        }
    }


    /**
     * Compute the hashcode based on input parameter by default converting it to bytes
     *
     * @param wireMessage The object to Hash
     * @return the object hashcode
     */
    public int computeHashCode(Message wireMessage) {
        // Two messages hash the same whenever their serialized bytes are identical.
        return Arrays.hashCode(wireMessage.toByteArray());
    }
}
