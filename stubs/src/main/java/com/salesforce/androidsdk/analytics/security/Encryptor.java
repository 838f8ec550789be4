/*
 * Stand-in for the platform's mobile SDK class Encryptor (of its analytics part): decrypts the
 * stored events; same cipher as the SDK's other Encryptor.
 */
package com.salesforce.androidsdk.analytics.security;

public class Encryptor {

    /** Decrypts a value. */
    public static String a(String data, String key) {
        return com.salesforce.androidsdk.security.Encryptor.decrypt(data, key);
    }

    /** Encrypts a value. */
    public static String b(String data, String key) {
        return com.salesforce.androidsdk.security.Encryptor.encrypt(data, key);
    }
}
