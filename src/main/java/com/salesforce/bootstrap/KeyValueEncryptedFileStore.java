package com.salesforce.bootstrap;

import android.content.Context;

import com.salesforce.bootstrap.interfaces.KeyValueStoreInterface;
import com.salesforce.bootstrap.metadata.ResourceMetadata;
import com.salesforce.bootstrap.metadata.ResourceMetadataManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Bootstrap store: the SDK's key-value store (each value kept encrypted in its own file of the
 * store's folder, named by the SHA-256 of the key), with each key's resource metadata in the
 * store's metadata preferences, and each save and read logged.
 */
public class KeyValueEncryptedFileStore extends com.salesforce.androidsdk.selbedex.store.KeyValueEncryptedFileStore
        implements KeyValueStoreInterface {

    private static final String TAG = KeyValueEncryptedFileStore.class.getCanonicalName();

    private final String storeName;
    private final ResourceMetadataManager metadataManager;

    public KeyValueEncryptedFileStore(Context context, String storeName, String encryptionKey) {
        super(context, storeName, encryptionKey);
        this.storeName = storeName;
        this.metadataManager = new ResourceMetadataManager(context, storeName, ResourceInstrumentationImpl.INSTANCE);
    }

    /**
     * Logs how long a store operation on key took, from startTime to now, and its size in chars or
     * bytes.
     */
    public static void logOperation(String operation, String key, long size, long startTime) {
        BootstrapLogger.v(TAG, operation + " key: " + key + " size: " + size + " time: " + (System.currentTimeMillis() - startTime) + " ms");
    }

    /** The value's file is written through a stream that logs the save when it is closed. */
    @Override
    protected OutputStream openValueFile(File file, String key, byte[] value) throws IOException {
        return new KeyValueFileSaveStream(file, key, new String(value, StandardCharsets.UTF_8), System.currentTimeMillis());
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
        if (!super.saveValue(key, value)) {
            BootstrapLogger.e(TAG, "Unable to save value for key: " + key);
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
        return super.deleteValue(key);
    }

    @Override
    public boolean deleteResourceMetadata(String key) {
        return metadataManager.delete(key);
    }

    /**
     * Null when the key has no value or its file cannot be read or decrypted.
     */
    @Override
    public String getValue(String key) {
        long startTime = System.currentTimeMillis();
        String value = super.getValue(key);
        if (value != null) {
            logOperation("KeyValueFileStoreGet", key, value.length(), startTime);
        }
        return value;
    }

    /**
     * The decrypted value as a stream that logs the read when it is closed, or null when the key
     * has no readable value.
     */
    @Override
    public InputStream getStream(String key) {
        long startTime = System.currentTimeMillis();
        byte[] bytes = getBytes(key);
        if (bytes == null) {
            return null;
        }
        return new KeyValueByteArrayStream(bytes, key, new String(bytes, StandardCharsets.UTF_8), startTime);
    }

    @Override
    public ResourceMetadata getResourceMetadata(String key) {
        return metadataManager.get(key);
    }

    @Override
    public void deleteAll() {
        super.deleteAll();
        metadataManager.clear();
    }

    @Override
    public String getStoreName() {
        return storeName;
    }

    @Override
    public File getStoreDir() {
        return c;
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
