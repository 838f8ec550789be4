package com.peltara.appssecurity.android.scan;

import android.annotation.TargetApi;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.Drawable;

import com.peltara.android.apk.file.ApkFile;
import com.peltara.androidcommons.util.URIUtils;
import com.peltara.appssecurity.android.scan.file.AndroidApkFile;
import com.peltara.appssecurity.util.LogUtils;
import com.peltara.appssecurity.util.PackageUtils;
import com.peltara.javacommons.util.HashUtils;
import com.peltara.scan.BasicScannableResource;
import com.peltara.shaded.slf4j.Logger;
import com.peltara.shaded.slf4j.LoggerFactory;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * Represents an Android application for scanning
 */
public class ScannableApplication extends BasicScannableResource {

    private final PackageInfo packageInfo;
    private final PackageManager packageManager;
    private final Logger logger;
    private final PackageUtils packageUtils;
    private CharSequence description;
    private byte[] fileHash;
    private Drawable icon;
    private CharSequence name;
    private byte[][] signatureHashes;
    private AndroidApkFile apkFile;

    public ScannableApplication(final PackageInfo packageInfo, final PackageManager packageManager) {
        this(packageInfo, packageManager, LoggerFactory.getLogger(ScannableApplication.class),
                PackageUtils.getInstance());
    }

    private ScannableApplication(final PackageInfo packageInfo,
                                 final PackageManager packageManager,
                                 final Logger logger,
                                 final PackageUtils packageUtils) {
        // The resource URI is derived from the package name, so packageInfo must be non-null with
        // a package name before the superclass is built.
        super(URIUtils.getAppUriFromPackageName(packageInfo.packageName));
        this.packageInfo = packageInfo;
        this.packageManager = packageManager;
        this.logger = logger;
        this.packageUtils = packageUtils;
    }

    /**
     * Computes the file hash and returns it
     *
     * @return file's SHA1 hash
     */
    private byte[] computeFileHash() {
        // Returns null on every failure path, so getFileHash retries the computation on each call
        // until one succeeds.
        String path = getPackageInfo().applicationInfo.publicSourceDir;

        try {
            return HashUtils.SHA1(path);
        } catch (SecurityException e) {
            logger.warn("Access to file {} denied.",
                    LogUtils.getSanitizedUriOrPath(path));
            return null;
        } catch (FileNotFoundException e) {
            // missing file: no hash
            logger.warn("File for {} not found at {}.", LogUtils.getSanitizedPackageName(getPackageName()),
                    LogUtils.getSanitizedUriOrPath(path));
            return null;
        } catch (Throwable t) {
            logger.error("Could not obtain file hash for " + LogUtils.getSanitizedPackageName(getPackageName())
                    + " from " + LogUtils.getSanitizedUriOrPath(path), t);
            return null;
        }
    }

    /**
     * Computes the signature hashes and returns them
     *
     * @return array of the certificates' SHA1 hashes
     */
    private byte[][] computeSignatureHashes() {
        byte[][] hashes;
        Signature[] sigs = getPackageInfo().signatures;
        if (null != sigs) {
            try {
                // One hash per signer certificate, in the same order as packageInfo.signatures.
                hashes = new byte[sigs.length][];
                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                for (int i = 0; i < sigs.length; i++) {
                    // Hashes the certificate's signature bytes, not the whole encoded certificate.
                    hashes[i] = HashUtils.SHA1(((X509Certificate) cf.generateCertificate(
                            new ByteArrayInputStream(sigs[i].toByteArray()))).getSignature());
                }
            } catch (Throwable t) {
                logger.error("Could not process signatures on " + LogUtils.getSanitizedPackageName(getPackageName()), t);
                hashes = null;
            }
        } else {
            hashes = null;
        }

        return hashes;
    }

    @Override
    public void close() {
        // Closing releases the cached APK and nulls it, so a later openApkFile opens a fresh one.
        if (apkFile != null) {
            apkFile.close();
            apkFile = null;
        }
        super.close();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if ((other == null) || !(other instanceof ScannableApplication)) {
            return false;
        }

        // Identity is the package name only; two instances for different versions of the same
        // package are equal, consistent with hashCode.
        return getPackageName().equals(((ScannableApplication) other).getPackageName());
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();

        // Acts as a safety net for an APK that was left open; callers should still close
        // explicitly.
        if (apkFile != null) {
            logger.warn("ScannableApplication.finalize() called with open ApkFile. Please fix.");
            this.close();
        }
    }

    /**
     * Path of the APK
     *
     * @return path of APK
     */
    public String getApkPath() {
        return getPackageInfo().applicationInfo.publicSourceDir;
    }

    /**
     * Get the apk file size if we can read it
     *
     * @return size of the apk file or 0 if we can't read it
     */
    public long getApkSize() {
        String fileName = getPackageInfo().applicationInfo.publicSourceDir;
        File file = new File(fileName);
        // Returns 0 both for an unreadable file and for an empty one, so 0 does not prove the file
        // is missing.
        return file.canRead() ? file.length() : 0;
    }

    public String getDescription() {
        if (null == description) {
            description = packageInfo.applicationInfo.loadDescription(packageManager);
        }
        // The lookup repeats while the loaded description stays null; the empty string is returned
        // instead of null.
        return description == null ? "" : description.toString();
    }

    /**
     * SHA1 Hash of the application file
     *
     * @return - The SHA1 hash of the file that this application represents
     */
    public byte[] getFileHash() {
        if (null == fileHash) {
            fileHash = computeFileHash();
        }
        // Returns a copy so callers cannot alter the cached hash.
        return fileHash == null ? null : fileHash.clone();
    }

    public Drawable getIcon() {
        if (null == icon) {
            icon = packageInfo.applicationInfo.loadIcon(packageManager);
        }
        return icon;
    }

    /**
     * Looks up the source that installed this package from its installer package name.
     *
     * @return the installed source as reported by {@link PackageUtils}
     */
    @TargetApi(5)
    public String getInstalledSource() {
        return packageUtils.getInstalledSource(packageUtils.getInstallerPackageName(getPackageName()));
    }

    public String getName() {
        if (null == name) {
            name = packageInfo.applicationInfo.loadLabel(packageManager);
        }
        return name == null ? "" : name.toString();
    }

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public String getPackageName() {
        return packageInfo.packageName;
    }

    /**
     * Hashes of the certs used to sign the application
     *
     * @return - Array of SHA1 hashes of the certificates that this application represents
     */
    public byte[][] getSignatureHashes() {
        if (null == signatureHashes) {
            signatureHashes = computeSignatureHashes();
        }
        // clone is shallow: the outer array is copied but the inner hash arrays are shared with
        // the cache.
        return signatureHashes == null ? null : signatureHashes.clone();
    }

    /**
     * Returns a computed signature set hash
     *
     * @return hash string of the signatures for the package.
     */
    public String getSignatureSetHash() {
        // Uses an empty namespace; the resulting hash depends on the namespace passed.
        return getSignatureSetHash("");
    }

    /**
     * @param signatureNs the signature namespace to compute the signature
     * @return hash string of the signatures for the package.
     */
    public String getSignatureSetHash(String signatureNs) {
        return HashUtils.getSignatureSetHash(getSignatureHashes(), signatureNs);
    }


    @Override
    public String getUri() {
        return URIUtils.getAppUriFromPackageName(getPackageName());
    }

    public String getVersion() {
        String version = packageInfo.versionName;
        return version == null ? "" : version;
    }

    /**
     * The version number of the application
     *
     * @return - The version code of this application
     */
    public int getVersionCode() {
        return packageInfo.versionCode;
    }

    /**
     * @return boolean - True if this application's apk file is accessible
     */
    public boolean hasAccessiblePackage() {
        String path = getPackageInfo().applicationInfo.publicSourceDir;
        File file = new File(path);
        return file.canRead();
    }

    @Override
    public int hashCode() {
        return getPackageName().hashCode();
    }

    /**
     * Opens and returns a reference to an ApkFile
     *
     * @return an AndroidApkFile to use
     * @throws java.io.FileNotFoundException when the file is missing
     */
    public AndroidApkFile openApkFile() throws FileNotFoundException {
        // The same instance is returned until close, so callers share one open APK and must not
        // close it independently of this object.
        if (apkFile == null) {
            apkFile = new AndroidApkFile(getApkPath());
            apkFile.setParent(this);
        }

        return apkFile;
    }

    @Override
    public String toString() {
        return getUri();
    }

}
