// Stand-in for the vendor barcode scanner SDK's ScannerModule, which no registry serves. It holds
// the one module instance and answers whether the app may use the camera.
package com.scanner.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class ScannerModule {

    public static final ScannerModule instance = new ScannerModule();

    private ScannerModule() {
    }

    /**
     * True when the camera permission is granted to the app.
     */
    public boolean doesHaveCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }
}
