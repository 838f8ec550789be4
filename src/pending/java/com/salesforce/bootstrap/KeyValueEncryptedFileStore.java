package com.salesforce.bootstrap;

import android.content.Context;

import com.salesforce.androidsdk.security.Encryptor;
import com.salesforce.bootstrap.interfaces.KeyValueStoreInterface;
import com.salesforce.bootstrap.metadata.ResourceMetadata;
import com.salesforce.bootstrap.metadata.ResourceMetadataManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Bootstrap store: each value is kept encrypted in its own file of the store's folder, and each
 * key's resource metadata in the store's metadata preferences.
 */
public class KeyValueEncryptedFileStore implements KeyValueStoreInterface {

    private static final String TAG = KeyValueEncryptedFileStore.class.getCanonicalName();

    private final String storeName;
    private final String encryptionKey;
    private final File storeDir;
    private final ResourceMetadataManager metadataManager;

    public KeyValueEncryptedFileStore(Context context, String storeName, String encryptionKey) {
        this.storeName = storeName;
        this.encryptionKey = encryptionKey;
        this.storeDir = new File(context.getFilesDir(), "keyvaluestores/" + storeName);
        this.storeDir.mkdirs();
        this.metadataManager = new ResourceMetadataManager(context, storeName, ResourceInstrumentationImpl.INSTANCE);
    }

    /**
     * Logs how long a store operation on key took, from startTime to now, and its size in chars or
     * bytes.
     */
    public static void logOperation(String operation, String key, long size, long startTime) {
        BootstrapLogger.v(TAG, operation + " key: " + key + " size: " + size + " time: " + (System.currentTimeMillis() - startTime) + " ms");
    }

    /**
     * The file that holds the value of key; it need not exist. Files are named by the SHA-256 of
     * the key, so a URL key makes a valid file name.
     */
    public File getFileForKey(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return new File(storeDir, name.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean saveValue(String key, String value) {
        return saveValue(key, value, null);
    }

    /**
     * Writes value over any earlier one; metadata, when given, replaces the key's metadata.
     */
    @Override
    public boolean saveValue(String key, String value, ResourceMetadata metadata) {
        if (key == null || value == null) {
            return false;
        }
        long startTime = System.currentTimeMillis();
        String encrypted = Encryptor.encrypt(value, encryptionKey);
        if (encrypted == null) {
            BootstrapLogger.e(TAG, "Unable to encrypt value for key: " + key);
            return false;
        }
        try (OutputStream out = new KeyValueFileSaveStream(getFileForKey(key), key, value, startTime)) {
            out.write(encrypted.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            BootstrapLogger.e(TAG, "Unable to save value for key: " + key, e);
            return false;
        }
        if (metadata != null) {
            metadataManager.set(key, metadata);
        }
        return true;
    }

    @Override
    public boolean saveResourceMetadata(String key, ResourceMetadata metadata) {
        if (metadata == null) {
            return false;
        }
        return metadataManager.set(key, metadata);
    }

    @Override
    public boolean deleteValue(String key) {
        metadataManager.delete(key);
        return getFileForKey(key).delete();
    }

    @Override
    public boolean deleteResourceMetadata(String key) {
        return metadataManager.delete(key);
    }

    @Override
    public boolean contains(String key) {
        return getFileForKey(key).exists();
    }

    @Override
    public boolean isEmpty() {
        return count() == 0;
    }

    @Override
    public int count() {
        File[] files = storeDir.listFiles();
        return files == null ? 0 : files.length;
    }

    /**
     * Null when the key has no value or its file cannot be read or decrypted.
     */
    @Override
    public String getValue(String key) {
        File file = getFileForKey(key);
        if (!file.exists()) {
            return null;
        }
        long startTime = System.currentTimeMillis();
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        } catch (IOException e) {
            BootstrapLogger.e(TAG, "Unable to read value for key: " + key, e);
            return null;
        }
        String value = Encryptor.decrypt(new String(bytes, StandardCharsets.UTF_8), encryptionKey);
        if (value != null) {
            logOperation("KeyValueFileStoreGet", key, value.length(), startTime);
        }
        return value;
    }

    /**
     * The decrypted value as a stream, or null when the key has no readable value.
     */
    @Override
    public InputStream getStream(String key) {
        long startTime = System.currentTimeMillis();
        String value = getValue(key);
        if (value == null) {
            return null;
        }
        return new KeyValueByteArrayStream(value.getBytes(StandardCharsets.UTF_8), key, value, startTime);
    }

    @Override
    public ResourceMetadata getResourceMetadata(String key) {
        return metadataManager.get(key);
    }

    @Override
    public void deleteAll() {
        File[] files = storeDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        metadataManager.clear();
    }

    @Override
    public String getStoreName() {
        return storeName;
    }

    @Override
    public File getStoreDir() {
        return storeDir;
    }

    @Override
    public boolean isCacheExpired(String key) {
        return metadataManager.isCacheExpired(key);
    }

    @Override
    public boolean isConditionalBootmanRequestsEnabled() {
        return metadataManager.isEnabled();
    }
}
