/*
 * Computes SHA-1 digests from a String, a file stream or any InputStream. The String overload
 * returns a lowercase hex string, and the others return the raw 20-byte digest. Each call gets a
 * new MessageDigest, so calls share no state.
 */
package com.peltara.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Sha1Utils {
    public static String getSha1Hash(String str) throws NoSuchAlgorithmException {
        // A null input gives null instead of a digest.
        if (str == null) {
            return null;
        }

        MessageDigest md = MessageDigest.getInstance("SHA1");
        // getBytes uses the platform default charset, so the same text can hash differently where
        // that charset differs.
        md.update(str.getBytes());
        byte byteData[] = md.digest();
        // Turns the raw digest bytes into a lowercase hex string.
        StringBuilder sb = new StringBuilder(byteData.length * 2);
        for (byte b : byteData) {
            // The mask keeps only 4 bits after the sign-extending shift: for b = -1, b >> 4 is -1,
            // and & 0xF gives 15, so 'f' is appended. Twenty bytes yield 40 characters.
            sb.append(Character.forDigit((b >> 4) & 0xF, 16));
            sb.append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    public static byte[] getSha1Hash(FileInputStream fis) throws IOException, NoSuchAlgorithmException {
        MessageDigest md;
        md = MessageDigest.getInstance("SHA1");
        FileChannel ch = fis.getChannel();
        try {
            // Maps the whole file from offset 0 to ch.size(), so bytes already read from fis are
            // still hashed.
            md.update(ch.map(FileChannel.MapMode.READ_ONLY, 0, ch.size()));
        } finally {
            ch.close();
        }
        return md.digest();
    }

    public static byte[] getSha1Hash(InputStream stream) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA1");

        // read from stream into 16KB buffer
        byte[] buf = new byte[16 * 1024];
        int nread;
        // Loops until read returns -1, so a zero-length read is not taken as the end; the stream
        // is left open for the caller.
        while ((nread = stream.read(buf)) != -1) {
            digest.update(buf, 0, nread);
        }
        return digest.digest();
    }

    public static byte[] getSha1HashBytes(String str) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("SHA1");
        // Returns raw digest bytes instead of hex, and it has no null check, unlike
        // getSha1Hash(String).
        return md.digest(str.getBytes());
    }
}
