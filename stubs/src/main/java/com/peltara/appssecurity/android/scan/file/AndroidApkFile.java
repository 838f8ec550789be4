// Stand-in for the vendor security SDK's AndroidApkFile, which no registry serves. The real one
// reads an installed app's APK with the vendor's APK scanning engine, which can't be had: this
// one holds the APK's path and the resource it belongs to, and reads no manifest or signatures
// (no package name, an empty signer set hash).
package com.peltara.appssecurity.android.scan.file;

import com.peltara.android.apk.manifest.ManifestException;
import com.peltara.scan.IScannableResource;

public class AndroidApkFile {

    private final String path;
    private IScannableResource parent;

    public AndroidApkFile(String path) {
        this.path = path;
    }

    public void setParent(IScannableResource parent) {
        this.parent = parent;
    }

    /**
     * @return null: no manifest is read.
     * @throws ManifestException never here; the callers expect it for an unreadable manifest.
     */
    public String getPackageName() throws ManifestException {
        return null;
    }

    /** @return "": no signatures are read. */
    public String getSignatureSetHash(String separator) {
        return "";
    }

    public void close() {
        parent = null;
    }
}
