package com.peltara.androidcrypt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.jcip.annotations.Immutable;

import org.apache.commons.lang3.StringUtils;

/**
 * Adapts a datastore entry for encryption: exposes its key info, its encrypted key and value,
 * and its unencrypted value.
 */
public interface DatastoreEncryptionAdapter {
    /**
     * Stores the given encrypted key and encrypted value.
     *
     * @param theNewKeyAndValue an immutable struct representing a value and its encrypted key
     */
    void setKeyAndEncryptedValue(@Nullable KeyAndValue theNewKeyAndValue);

    /**
     * Sets the unencrypted value.
     *
     * @param theUnencryptedValue the plain value
     */
    void setUnencryptedValue(@Nullable byte[] theUnencryptedValue);

    /**
     * @return the encrypted key and encrypted value, or null
     */
    @Nullable
    public KeyAndValue getKeyAndEncryptedValue();

    /**
     * @return the key's info
     */
    @NonNull
    KeyInfo getKeyInfo();

    /**
     * @return the encrypted key, or null
     */
    @Nullable
    String getEncryptedKey();

    /**
     * @return the unencrypted value, or null
     */
    @Nullable
    byte[] getUnencryptedValue() throws CryptException;

    /**
     * Immutable pair of an encoded encrypted key and an encrypted value.
     */
    @Immutable
    class KeyAndValue {
        private final String mEncodedEncryptedKey;
        private final String mEncryptedValue;

        public KeyAndValue(final String theEncodedEncryptedKey, final String theEncryptedValue) {
            mEncodedEncryptedKey = theEncodedEncryptedKey;
            mEncryptedValue = theEncryptedValue;
        }

        @Override
        @SuppressWarnings({"SimplifiableIfStatement", "RedundantIfStatement"})
        public boolean equals(final Object o) {
            if (this == o) return true;
            // Uses getClass rather than instanceof, so a subclass instance never equals a plain
            // KeyAndValue, which keeps equals symmetric.
            if (o == null || getClass() != o.getClass()) return false;

            KeyAndValue that = (KeyAndValue) o;

            // StringUtils.equals treats two nulls as equal, so pairs with null fields still
            // compare correctly.
            if (!StringUtils.equals(mEncodedEncryptedKey, that.mEncodedEncryptedKey)) {
                return false;
            }
            // Both fields must match; a matching key with a different value is a different pair.
            return StringUtils.equals(mEncryptedValue, that.mEncryptedValue);

        }

        public String getEncodedEncryptedKey() {
            return mEncodedEncryptedKey;
        }

        public String getEncryptedValue() {
            return mEncryptedValue;
        }

        @Override
        public int hashCode() {
            // A null field contributes 0, matching equals, which treats nulls as equal; for
            // example, two nulls give a hash of 0.
            int result = mEncodedEncryptedKey != null ? mEncodedEncryptedKey.hashCode() : 0;
            // The standard multiply by 31 then add; equal pairs therefore always produce equal
            // hashes, as hashed collections require.
            result = 31 * result + (mEncryptedValue != null ? mEncryptedValue.hashCode() : 0);

            return result;
        }
    }
}
