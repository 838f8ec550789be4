package com.salesforce.feedsdk.storage.crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.feedsdk.FeedPlatform;
import com.salesforce.feedsdk.LoggingPlatformService;
import com.salesforce.feedsdk.storage.UserScopedFileStorage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

/**
 * Keeps a random AES key in shared preferences, wrapped with an RSA key pair held in the Android
 * key store. The stored value can only be unwrapped with that key-store private key.
 */
public class KeyGenerator {

    private static final String TAG = KeyGenerator.class.getSimpleName();
    /**
     * The preference file and the key-store alias are both named after the class. Renaming either
     * orphans the existing wrapped key, so data encrypted with it can no longer be decrypted.
     */
    private static final String SHARED_PREFERENCE_NAME = UserScopedFileStorage.class.getName();
    private static final String KEY_ALIAS = UserScopedFileStorage.class.getName(); //Our key name
    /**
     * This entry holds Base64 of the RSA-encrypted key bytes, not the raw key.
     */
    private static final String ENCRYPTED_KEY = "Key"; //The shared preference key

    private static final String KEY_STORE_NAME = "AndroidKeyStore";
    private static final String RSA_MODE = "RSA/ECB/PKCS1Padding";
    /**
     * Set by generateRSAKeysIfNeeded. rsaEncrypt and rsaDecrypt read it, so that method must run
     * first.
     */
    private transient KeyStore keyStore;

    public KeyGenerator() {
    }

    /**
     * Returns the AES key kept RSA-encrypted in shared preferences, creating it if needed.
     * @param context Needed to get SharedPrefs.
     * @throws IOException Signals that an I/O exception of some sort has occurred.
     */
    //Squid doesn't like the checked exceptions. but we don't have the ability
    // to check for the key state without these being checked.
    @java.lang.SuppressWarnings("squid:S1162")
    @Nullable
    public Key getSecretKey(Context context) throws IOException,
            InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException,
            CertificateException, NoSuchPaddingException {

        // A null context yields a null key rather than an exception.
        if (context == null) {
            final LoggingPlatformService logger = FeedPlatform.LOGGER;
            if (logger != null) {
                logger.log(TAG, (short) 4,
                        "getSecretKey called with a null context!");
            }
            return null;
        }

        // Without the key pair, a stored wrapped key can no longer be unwrapped and is replaced.
        final KeyStore existingStore = KeyStore.getInstance(KEY_STORE_NAME);
        existingStore.load(null);
        final boolean hadKeyPair = existingStore.containsAlias(KEY_ALIAS);

        // Must come before generateAESKey and rsaDecrypt, because it loads keyStore.
        generateRSAKeysIfNeeded(context); //Will be created in the Android key store if needed.

        final SharedPreferences preferences = context.getSharedPreferences(SHARED_PREFERENCE_NAME,
                Context.MODE_PRIVATE);

        String storedKey = hadKeyPair ? preferences.getString(ENCRYPTED_KEY, null) : null;

        // First use generates and persists the key. apply() writes in the background, but the
        // value is visible at once to later reads through SharedPreferences in this process.
        if (storedKey == null) {
            storedKey = generateAESKey();
            preferences.edit().putString(ENCRYPTED_KEY, storedKey).apply();
        }

        // Base64 decoding then RSA unwrapping returns the raw bytes generated in generateAESKey.
        final byte[] secretKeySpec = rsaDecrypt(Base64.decode(storedKey, Base64.DEFAULT));

        return new SecretKeySpec(secretKeySpec, "AES");

    }

    /**
     * @throws IOException Signals that an I/O exception of some sort has occurred.
     */
    //Squid doesn't like the checked exceptions. but we don't have the ability
    // to check for the key state without these being checked.
    @java.lang.SuppressWarnings("squid:S1162")
    @NonNull
    private String generateAESKey() throws IOException, InvalidKeyException, KeyStoreException,
            NoSuchAlgorithmException, UnrecoverableEntryException, NoSuchPaddingException {
        // 128 / 8 = 16 random bytes, an AES-128 key.
        byte[] generatedAesKey = new byte[128 / 8]; //Amount of bytes for the AES key
        final SecureRandom secureRandom = new SecureRandom();
        secureRandom.nextBytes(generatedAesKey);
        byte[] encryptedKey = rsaEncrypt(generatedAesKey);
        return Base64.encodeToString(encryptedKey, Base64.DEFAULT);
    }

    /**
     * @param pContext Needed by the key storage to store the private/public keys.
     * @throws IOException Signals that an I/O exception of some sort has occurred.
     */
    //Squid doesn't like the checked exceptions. but we don't have the ability
    // to check for the key state without these being checked.
    @java.lang.SuppressWarnings("squid:S1162")
    private void generateRSAKeysIfNeeded(Context pContext) throws IOException,
            InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, CertificateException {
        if (pContext == null) {
            final LoggingPlatformService logger = FeedPlatform.LOGGER;
            if (logger != null) {
                logger.log(TAG, (short) 4,
                        "generateRSAKeysIfNeeded called with a null context!");
            }
            return;
        }
        // The Android key store takes no stream or password, so load(null) just opens it.
        keyStore = KeyStore.getInstance(KEY_STORE_NAME);
        keyStore.load(null);
        // The key pair is created once per alias and reused afterwards. Replacing it would make
        // the stored AES key unreadable.
        if (!keyStore.containsAlias(KEY_ALIAS)) {
            // Create a start and end time, for the valid range of the key pair.
            final Calendar start = Calendar.getInstance();
            final Calendar end = Calendar.getInstance();

            // The certificate is valid from now until 30 years from now.
            end.add(Calendar.YEAR, 30);
            final KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(pContext)
                    .setAlias(KEY_ALIAS)
                    .setSubject(new X500Principal("CN=" + KEY_ALIAS))
                    .setSerialNumber(BigInteger.TEN)
                    .setStartDate(start.getTime())
                    .setEndDate(end.getTime())
                    .build();
            // Generating through the "AndroidKeyStore" provider stores the pair under KEY_ALIAS
            // directly, so no separate save is needed.
            final KeyPairGenerator keyPairGeneratorSpec = KeyPairGenerator
                    .getInstance("RSA", KEY_STORE_NAME);
            keyPairGeneratorSpec.initialize(spec);
            keyPairGeneratorSpec.generateKeyPair(); // Generates and embeds into store.
        }
    }

    /**
     * @throws IOException Signals that an I/O exception of some sort has occurred.
     */
    //Squid doesn't like the checked exceptions. but we don't have the ability
    // to check for the key state without these being checked.
    @java.lang.SuppressWarnings("squid:S1162")
    @Nullable
    private byte[] rsaDecrypt(@NonNull byte[] encrypted) throws IOException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException,
            NoSuchPaddingException {

        // Returns null if the alias is missing from the store.
        final KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry)keyStore
                .getEntry(KEY_ALIAS, null);

        if (privateKeyEntry == null) {
            final LoggingPlatformService logger = FeedPlatform.LOGGER;
            if (logger != null) {
                logger.log(TAG, (short) 4,
                        "Could not retrieve RSA keys to encrypt!");
            }
            return null;
        }

        final Cipher inputCipher = Cipher.getInstance(RSA_MODE);
        inputCipher.init(Cipher.DECRYPT_MODE, privateKeyEntry.getPrivateKey());

        CipherInputStream cipherInputStream = new CipherInputStream(
                new ByteArrayInputStream(encrypted), inputCipher);
        // The plaintext length is not known in advance, so bytes are collected in a list and
        // copied into an array after end of stream.
        List<Byte> values = new ArrayList<>();
        int nextByte;
        while ((nextByte = cipherInputStream.read()) != -1) {
            values.add((byte)nextByte);
        }

        byte[] bytes = new byte[values.size()];
        for(int i = 0; i < bytes.length; i++) {
            bytes[i] = values.get(i);
        }
        return bytes;
    }

    /**
     * @throws IOException Signals that an I/O exception of some sort has occurred.
     */
    //Squid doesn't like the checked exceptions. but we don't have the ability
    // to check for the key state without these being checked.
    @java.lang.SuppressWarnings("squid:S1162")
    @Nullable
    private byte[] rsaEncrypt(@NonNull byte[] secret) throws IOException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException,
            NoSuchPaddingException {

        // Wrapping only needs the public key. It is reached through the certificate of the private
        // key entry.
        final KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry)keyStore
                .getEntry(KEY_ALIAS, null);

        if (privateKeyEntry == null) {
            final LoggingPlatformService logger = FeedPlatform.LOGGER;
            if (logger != null) {
                logger.log(TAG, (short) 4,
                        "Could not retrieve RSA keys to encrypt!");
            }
            return null;
        }

        final Cipher inputCipher = Cipher.getInstance(RSA_MODE);
        inputCipher.init(Cipher.ENCRYPT_MODE, privateKeyEntry.getCertificate().getPublicKey());
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, inputCipher);
        cipherOutputStream.write(secret);
        // close() completes the RSA operation. outputStream holds the encrypted bytes only after
        // this call.
        cipherOutputStream.close();

        return outputStream.toByteArray();
    }
}
