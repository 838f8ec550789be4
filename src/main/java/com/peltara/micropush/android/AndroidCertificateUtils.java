package com.peltara.micropush.android;

import android.content.res.AssetManager;

import com.peltara.micropush.CertificateUtils;

import java.io.IOException;
import java.io.InputStream;
import java.security.cert.X509Certificate;

/**
 * Provides certificate utils custom to the android platform.
 */
public class AndroidCertificateUtils {

    public final CertificateUtils certificateUtils;

    public AndroidCertificateUtils() {
        // Every instance built this way uses its own new CertificateUtils.
        this(new CertificateUtils());
    }

    /**
     * Private, so other classes can only reach the no-argument constructor.
     */
    private AndroidCertificateUtils(CertificateUtils certificateUtils) {
        this.certificateUtils = certificateUtils;
    }

    /**
     * @param certificateFileName The certificate asset file name.
     * @return A byte array that represents the full certificate data.
     * @throws IOException If it can't read the certificate from the provided file.
     */
    public byte[] retrieveCertificateBytesFromAssetFile(AssetManager assetManager, String certificateFileName) throws
            IOException {
        // The stream is closed in finally so the asset is released whether reading succeeds or
        // throws.
        InputStream fileInputStream = null;
        try {
            // If open throws, the stream stays null and nothing is closed.
            fileInputStream = assetManager.open(certificateFileName);
            return certificateUtils.retrieveCertificateBytesFromInputStream(fileInputStream);
        } finally {
            if (fileInputStream != null) {
                fileInputStream.close();
            }
        }
    }

    /**
     * @param certificateFileName The certificate asset file name.
     * @return An X509Certificate object that represents the certificate.
     * @throws IOException If it can't read the certificate from the provided file.
     */
    public X509Certificate retrieveCertificateFromAssetFile(AssetManager assetManager, String certificateFileName) throws IOException {
        // The stream is closed in finally even if parsing the certificate throws.
        InputStream fileInputStream = null;
        try {
            fileInputStream = assetManager.open(certificateFileName);
            return certificateUtils.retrieveCertificateFromInputStream(fileInputStream);
        } finally {
            if (fileInputStream != null) {
                fileInputStream.close();
            }
        }
    }
}
