package com.salesforce.chatterbox.lib.offline;

import android.app.admin.DevicePolicyManager;
import android.content.Context;

public class StorageEncryptionChecker 
{
    private StorageEncryptionChecker() 
    { 
        // Exists only to define a static utility method and block instantiation
    }

    /**
     * Determines whether or not storage has been encrypted based upon the current device security
     * setting.  If storage is encrypted, the boot receiver is enabled.
     *
     * @param context current context
     * @return true if storage is encrypted, else false
     */
    public static boolean isStorageEncrypted(Context context) {
        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        // Both device-wide and per-user encryption count as encrypted.
        int encryptionStatus = dpm.getStorageEncryptionStatus();
        boolean isStorageEncrypted = (encryptionStatus == DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE)
                || (encryptionStatus == DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER);
        if (isStorageEncrypted) { 
            // Only ever enables the boot receiver here; it is never disabled when storage is
            // unencrypted.
            BootReceiver.setBootReceiverEnabled(context, true);
        }
        return isStorageEncrypted;
    }
}
