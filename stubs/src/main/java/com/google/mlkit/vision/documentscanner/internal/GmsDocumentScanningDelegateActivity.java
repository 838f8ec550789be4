// Stands in for com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity
// of ML Kit's document scanner, which no registry serves: the activity that hands a scan over to
// the scanner of Play services and returns its result. That scanner can't be had here, so a scan
// ends at once as cancelled, with no pages. d(code, pages) records how a scan ended.
package com.google.mlkit.vision.documentscanner.internal;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.ComponentActivity;

import app.encoding.ScanResultCode;

public class GmsDocumentScanningDelegateActivity extends ComponentActivity {
    private static final String TAG = "GmsDocScanDelAct";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(Activity.RESULT_CANCELED);
        d(ScanResultCode.CANCELLED, 0);
        finish();
    }

    public final void d(ScanResultCode resultCode, int pageCount) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Scan ended: " + resultCode + ", pages: " + pageCount);
        }
    }
}
