/*
 * Stand-in for the crypto library's KeyInfo, the key description a DatastoreEncryptionAdapter
 * returns. No code reads one, so it declares nothing.
 */
package com.peltara.androidcrypt;

public final class KeyInfo {
}
