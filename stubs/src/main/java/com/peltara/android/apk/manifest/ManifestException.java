// Stand-in for the vendor security SDK's ManifestException, which no registry serves: the manifest
// of an APK could not be read.
package com.peltara.android.apk.manifest;

public class ManifestException extends Exception {

    private static final long serialVersionUID = 1L;

    public ManifestException(String message) {
        super(message);
    }
}
