package com.salesforce.chatterbox.lib.offline;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import androidx.fragment.app.FragmentManager;

import com.salesforce.chatterbox.lib.ui.EnableEncryptionDialogFragment;

/**
 * Information about the device's encryption. We try to avoid letting people
 * save data on a device that isn't encrypted.
 */
public class EncryptionInfo {

    // Set to true if storing data on a non-encyrpted phone should always be allowed
    static final boolean DONT_REQUIRE_ENCRYPTION_EVER = false;

    /**
     * @return true if the devices storage is encrypted or if we don't care
     */
    public static boolean isStorageEncrypted(Context ctx) {
        boolean encryptionOk = DONT_REQUIRE_ENCRYPTION_EVER;
        // Queries the device only when the override constant does not already allow storage.
        if (!encryptionOk) {
            DevicePolicyManager dpm = (DevicePolicyManager) ctx.getSystemService(Context.DEVICE_POLICY_SERVICE);
            int encryptionStatus = dpm.getStorageEncryptionStatus();
            // Only an active encryption status (full or per-user) passes; a default-key, inactive
            // or in-progress status does not.
            encryptionOk = encryptionStatus == DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE
                    || encryptionStatus == DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER;
        }
        // if the device is encrypted, turn on the boot receiver
        if (encryptionOk) {
            // The boot receiver is only ever switched on here, never off.
            BootReceiver.setBootReceiverEnabled(ctx, true);
        }
        return encryptionOk;
    }

    /**
     * If the storage is encrypted, allow offline actions, but if it isn't encrypted, show
     * a dialog warning them
     * 
     * @return True if the device is encrypted (and offline actions are allowed). 
     */
    public static boolean showEncryptionDialogIfNecessary(Context ctx, FragmentManager fragmentManager) {
        boolean encryptionOk = isStorageEncrypted(ctx);
        if (!encryptionOk) {
            // The dialog only warns the user; the caller still has to honour the returned false.
            EnableEncryptionDialogFragment.newInstance().show(fragmentManager, "dialog");
        }
        return encryptionOk;
    }

    /** Can't instantiate this class */
    private EncryptionInfo() {}
}
