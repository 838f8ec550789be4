// Stand-in for the vendor security SDK's ApkFile, which no registry serves. The file hash is real
// (SHA-1 of the APK's bytes); reading the APK's binary manifest and signing blocks belongs to the
// SDK's APK parsing engine, which this stand-in does not have: it reports no signatures and fails
// to read the manifest.
package com.peltara.android.apk.file;

import com.peltara.android.apk.manifest.ManifestException;
import com.peltara.scan.ScannerException;
import com.peltara.scan.file.BasicScannableFile;

import java.io.FileNotFoundException;

public class ApkFile extends BasicScannableFile {

    public ApkFile(String path) throws FileNotFoundException {
        super(path);
    }

    /**
     * @return the SHA-1 of the APK file, or null when it can't be read
     */
    public byte[] getFileHash() {
        try {
            return getHash();
        } catch (ScannerException e) {
            return null;
        }
    }

    /**
     * @throws ManifestException always: this stand-in has no manifest parser
     */
    public String getPackageName() throws ManifestException {
        throw new ManifestException("No manifest parser for " + getPath());
    }

    /**
     * @return null: this stand-in reads no signing certificates
     */
    public byte[][] getSignatures() {
        return null;
    }
}
