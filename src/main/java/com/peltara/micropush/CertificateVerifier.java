/*
 * Checks whether a JWS header's certificate thumbprint matches the thumbprint held in a stored
 * record, using the static isThumbprintMismatch. The instance keeps the metrics sink and GUID
 * provider given to its constructor.
 */
package com.peltara.micropush;

import com.peltara.javacommons.util.HashUtils;
import com.peltara.shaded.slf4j.Logger;
import com.peltara.shaded.slf4j.LoggerFactory;

import jose.ThumbprintValue;

import java.util.Arrays;

public class CertificateVerifier {

    public static final byte[] publicExponent = new byte[]{1, 0, 1};
    public static final Logger logger = LoggerFactory.getLogger(CertificateVerifier.class);

    public final MicropushGuidProvider guidProvider;
    public final MicropushMetrics metrics;

    public CertificateVerifier(MicropushMetrics metrics, MicropushGuidProvider guidProvider) {
        this.metrics = metrics;
        this.guidProvider = guidProvider;
    }

    /**
     * Returns true when the header's certificate thumbprint differs from the stored one.
     */
    public static boolean isThumbprintMismatch(JwsHeader header, BreachDao certificateDao) {
        // A stored record without a thumbprint cannot be compared, so it throws instead of
        // reporting a mismatch.
        ThumbprintValue certificateThumbprint = certificateDao.record.thumbprint;
        if (certificateThumbprint == null) {
            throw new IllegalArgumentException("Certificate thumbprint (x5t) is empty, can't verify jws");
        } else {
            // A header with no thumbprint becomes an empty array, so it never equals a non-empty
            // stored thumbprint and counts as a mismatch.
            byte[] headerCertThumbprint = header.certificateThumbprint != null
                    ? header.certificateThumbprint.getBytes() : new byte[0];
            byte[] dbCertThumbprint = certificateThumbprint.getBytes();
            // Arrays.equals compares byte contents and lengths, not references, so two separately
            // built arrays holding the same bytes match.
            if (Arrays.equals(dbCertThumbprint, headerCertThumbprint)) {
                return false;
            } else {
                if (headerCertThumbprint.length != 0) {
                    HashUtils.asString(headerCertThumbprint);
                }
                if (dbCertThumbprint != null) {
                    HashUtils.asString(dbCertThumbprint);
                }
                return true;
            }
        }
    }
}
