/*
 * Encrypts incoming streams into files under a directory, the cache directory by default. Each
 * file's path is recorded under a key in SharedPreferences named by the class name plus the
 * account's user, org and community ids, so each account keeps its own key-to-path map.
 * getInstance builds the object and then runs initialize, which creates the encryption manager
 * that add uses to encrypt and get uses to decrypt. Keys are millisecond timestamps forced to
 * increase strictly. The storage methods are synchronized on the instance, and with a null context
 * they log at level 4 and return without storing or reading anything.
 */
package com.salesforce.feedsdk.storage;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.salesforce.feedsdk.AccountInfo;
import com.salesforce.feedsdk.FeedPlatform;
import com.salesforce.feedsdk.storage.crypto.EncryptManager;
import com.salesforce.feedsdk.storage.crypto.EncryptionManagerImpl;
import com.salesforce.feedsdk.storage.crypto.KeyGenerator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.NoSuchPaddingException;

public class UserScopedFileStorage implements FileStorage {

    /**
     * Set only by initialize, so it stays null when the context was null; add and get rely on it.
     */
    private transient EncryptManager mEncryptManager;

    @Nullable
    private final Context mContext;
    /**
     * User id, org id and community id joined with no separator; it names this account's
     * preferences file.
     */
    private final String mUniqueUserIdentifier;

    private final String TAG = "UserScopedFileStorage";
    private final String STORAGE_NAME_PREFIX = UserScopedFileStorage.class.getName();

    private File attachmentPath;

    /**
     * The last key handed out, read and written only under the instance lock.
     */
    private long mLastKeyMillis;

    /**
     * Returns the new key on success, or null when the context is missing or encryption fails.
     */
    @Nullable
    @Override
    public String add(@NonNull InputStream inputStream, @NonNull String type) {

        String returnVal;
        synchronized (this) {
            // If the clock reads 1000 for two calls, the keys are "1000" and "1001"; a clock that
            // steps back still yields a key larger than the last.
            long keyMillis = Math.max(System.currentTimeMillis(), mLastKeyMillis + 1);
            mLastKeyMillis = keyMillis;
            String key = Long.toString(keyMillis);
            // Java monitors are reentrant, so calling the synchronized overload while holding this
            // lock does not block.
            if (add(mUniqueUserIdentifier, key, inputStream, type)) {
                returnVal = key;
            } else {
                returnVal = null;
            }
        }
        return returnVal;
    }

    private synchronized boolean add(
            @NonNull String uniqueUserIdentifier,
            @NonNull String key,
            @NonNull InputStream inputStream,
            @NonNull String type) {
        if (mContext == null) {
            if(FeedPlatform.LOGGER != null) {
                FeedPlatform.LOGGER.log(TAG, (short) 4, "File Storage is Initialized with null Application Context!");
            }
            return false;
        }
        boolean returnVal = false;
        // A key of "1000" and a type of "jpg" give the file 1000.jpg inside attachmentPath.
        File outFile = new File(attachmentPath,key + "." + type);

        try {
            // The preferences entry is written only after encryption returns, and apply() updates
            // it in memory at once while saving to disk in the background. A FileOutputStream that
            // cannot be created throws FileNotFoundException, which the IOException catch also
            // handles.
            encrypt(inputStream, new FileOutputStream(outFile));
            mContext.getSharedPreferences(getStorageKey(uniqueUserIdentifier), Context.MODE_PRIVATE)
                    .edit()
                    .putString(key, outFile.getPath())
                    .apply();
            returnVal = true;
        } catch (IOException exception) {
            FeedPlatform.LOGGER.log(TAG, (short) 4, "An Error Occurred while trying to Encrypt a file!");
        }
        return returnVal;
    }

    private UserScopedFileStorage(@NonNull Context context, AccountInfo accountInfo, File attachmentPath){
        mContext = context.getApplicationContext();
        String communityId = accountInfo.getCommunityId();
        mUniqueUserIdentifier =
                accountInfo.getUserId() +
                accountInfo.getOrgId() +
                (communityId == null ? "" : communityId);

        // A null directory falls back to the cache directory of the context passed in.
        this.attachmentPath = attachmentPath == null ? context.getCacheDir() : attachmentPath;
    }

    /**
     * The input stream is closed whether or not encryption succeeds.
     */
    private void encrypt(InputStream inputStream, OutputStream outputStream)
            throws IOException {
        try
        {
            mEncryptManager.encrypt(inputStream, outputStream);
        } finally{
            inputStream.close();
        }
    }

    /**
     * This is the only way to build an instance, so initialize always runs before the object is
     * returned; key or cipher setup failures propagate to the caller.
     */
    public static UserScopedFileStorage getInstance(@NonNull Context context, AccountInfo accountInfo, File attachmentPath)
            throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, NoSuchPaddingException {
        UserScopedFileStorage userSpecificFileStorage = new UserScopedFileStorage(context, accountInfo, attachmentPath);
        userSpecificFileStorage.initialize();
        return userSpecificFileStorage;
    }

    /**
     * With a null context it returns early, and no encryption manager is created.
     */
    private void initialize() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, NoSuchPaddingException {
        if (mContext == null) {
            if(FeedPlatform.LOGGER != null) {
                FeedPlatform.LOGGER.log(TAG, (short) 4, "File Storage is Initialized with null Application Context!");
            }
            return;
        }
        // The secret key from KeyGenerator for this context is paired with
        // AndroidDefaultCryptoConfig to build the manager.
        KeyGenerator keyGenerator = new KeyGenerator();
        Key secretKey = keyGenerator.getSecretKey(mContext);
        mEncryptManager = EncryptionManagerImpl.getEncryptionManager(
                new EncryptionManagerImpl.AndroidDefaultCryptoConfig(),
                secretKey);
    }

    /**
     * Forgets every key-to-path entry for this account but leaves the encrypted files on disk;
     * returns this so calls can be chained.
     */
    public synchronized UserScopedFileStorage clear(){
        if(mContext != null) {
            mContext.getSharedPreferences(getStorageKey(mUniqueUserIdentifier), Context.MODE_PRIVATE).edit().clear().apply();
        } else {
            if(FeedPlatform.LOGGER != null) {
                FeedPlatform.LOGGER.log(TAG, (short) 4, "File Storage is Initialized with null Application Context!");
            }
        }
        return this;
    }

    @Nullable
    @Override
    public synchronized InputStream get(@NonNull String fetchUrl) {
        if(mContext != null) {
            String fileCacheLocation = mContext.getSharedPreferences(getStorageKey(mUniqueUserIdentifier), Context.MODE_PRIVATE).getString(fetchUrl, null);
            if (fileCacheLocation == null) {
                if(FeedPlatform.LOGGER != null) {
                    FeedPlatform.LOGGER.log(TAG, (short) 3, "Could not retrieve file path using the provided key to decrypt! Will try to open the file directly.");
                }
                try {
                    return new FileInputStream(fetchUrl);
                } catch (FileNotFoundException e) {
                    // No file at that path either
                }
            } else {
                try {
                    FileInputStream fileInputStream = new FileInputStream(fileCacheLocation);
                    return mEncryptManager.decrypt(fileInputStream);
                } catch (FileNotFoundException exception) {
                    FeedPlatform.LOGGER.log(TAG, (short) 4, "File Not found while attempting to retrieve it from FileStore!");
                }
            }
        } else {
            if(FeedPlatform.LOGGER != null) {
                FeedPlatform.LOGGER.log(TAG, (short) 4, "File Storage is Initialized with null Application Context!");
            }
        }

        return null;
    }

    @Nullable
    @Override
    public String getFilePath(String key) {
        if(mContext != null) {
            return mContext.getSharedPreferences(getStorageKey(mUniqueUserIdentifier), Context.MODE_PRIVATE)
                    .getString(key, key);
        } else {
            if(FeedPlatform.LOGGER != null) {
                FeedPlatform.LOGGER.log(TAG, (short) 4, "File Storage is Initialized with null Application Context!");
            }
            return null;
        }
    }

    @VisibleForTesting
    public String getStorageKey(String uniqueUserIdentifier){
        return STORAGE_NAME_PREFIX + ((uniqueUserIdentifier == null) ? "" : uniqueUserIdentifier);
    }

    @VisibleForTesting
    public String getUniqueUserIdentifier(){
        return mUniqueUserIdentifier;
    }

    @Override
    public synchronized void remove(@NonNull String fileKey) {
        if(mContext != null) {
            String pathString = mContext.getSharedPreferences(getStorageKey(mUniqueUserIdentifier), Context.MODE_PRIVATE)
                    .getString(fileKey, null);
            if (pathString != null) {
                File file = new File(pathString);
                file.delete();
            } else {
                File file = new File(fileKey);
                file.delete();
            }
            mContext.getSharedPreferences(getStorageKey(mUniqueUserIdentifier), Context.MODE_PRIVATE).edit().remove(fileKey).apply();
        } else {
            if(FeedPlatform.LOGGER != null) {
                FeedPlatform.LOGGER.log(TAG, (short) 4, "File Storage is Initialized with null Application Context!");
            }
        }
    }
}
