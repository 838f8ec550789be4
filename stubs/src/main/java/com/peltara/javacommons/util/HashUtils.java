// Stand-in for the vendor security SDK's HashUtils, which no registry serves: SHA-1 of bytes and
// files, hex strings, and the hash of a set of signer hashes.
package com.peltara.javacommons.util;

import com.peltara.utils.Sha1Utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public final class HashUtils {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private HashUtils() {
    }

    /**
     * @return the lower-case hex form of the bytes, or null for null
     */
    public static String asString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            chars[i * 2] = HEX[(bytes[i] >> 4) & 0xf];
            chars[i * 2 + 1] = HEX[bytes[i] & 0xf];
        }
        return new String(chars);
    }

    public static byte[] SHA1(byte[] data) {
        return sha1().digest(data);
    }

    /**
     * @return the SHA-1 of the file at the path
     * @throws java.io.FileNotFoundException when the file is missing
     */
    public static byte[] SHA1(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            return Sha1Utils.getSha1Hash(in);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Hashes a set of signer hashes within a namespace: the same signers in any order give the
     * same hex string. Null hashes give null.
     */
    public static String getSignatureSetHash(byte[][] hashes, String namespace) {
        if (hashes == null) {
            return null;
        }
        String[] hexes = new String[hashes.length];
        for (int i = 0; i < hashes.length; i++) {
            hexes[i] = asString(hashes[i]);
        }
        Arrays.sort(hexes, (a, b) -> a == null ? (b == null ? 0 : -1) : (b == null ? 1 : a.compareTo(b)));
        MessageDigest digest = sha1();
        if (namespace != null) {
            digest.update(namespace.getBytes(StandardCharsets.UTF_8));
        }
        for (String hex : hexes) {
            if (hex != null) {
                digest.update(hex.getBytes(StandardCharsets.UTF_8));
            }
        }
        return asString(digest.digest());
    }

    private static MessageDigest sha1() {
        try {
            return MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
