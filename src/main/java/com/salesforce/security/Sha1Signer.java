/*
 * Computes an HMAC-SHA1 of the message keyed by the secret, taking both as UTF-8 bytes, and
 * returns the digest Base64-encoded.
 */
package com.salesforce.security;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Sha1Signer {

	public static String sign(String message, String secret) throws InvalidKeyException, NoSuchAlgorithmException {
		try {
			Mac mac = Mac.getInstance("HmacSHA1");
			byte[] secretBytes = secret.getBytes("UTF-8");
			byte[] messageBytes = message.getBytes("UTF-8");

			SecretKeySpec secretKey = new SecretKeySpec(secretBytes, mac.getAlgorithm());

			mac.init(secretKey);

			byte[] signedBuff = mac.doFinal(messageBytes);
			// With the DEFAULT flag the encoded text ends in a newline, so the 20-byte digest
			// becomes 28 characters plus that line break.
			String signed = Base64.encodeToString(signedBuff, Base64.DEFAULT);
			return signed;
		} catch (UnsupportedEncodingException ex) {
			throw new RuntimeException(ex);
		}
	}

}
