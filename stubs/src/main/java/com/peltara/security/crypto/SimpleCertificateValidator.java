// Stand-in for the vendor security SDK's SimpleCertificateValidator, which no registry serves: it
// checks a certificate against the certificates it was told to trust.
package com.peltara.security.crypto;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public class SimpleCertificateValidator {

    private final List<X509Certificate> trustedCertificates = new ArrayList<>();

    public void addTrustedCertificate(X509Certificate certificate) {
        trustedCertificates.add(certificate);
    }

    /**
     * @return true when the certificate is one of the trusted ones, or is currently valid, names a
     *     trusted certificate's subject as its issuer and carries that certificate's signature.
     */
    public boolean validate(X509Certificate certificate) {
        if (certificate == null) {
            return false;
        }
        for (X509Certificate trusted : trustedCertificates) {
            if (trusted == null) {
                continue;
            }
            if (trusted.equals(certificate)) {
                return true;
            }
            if (!trusted.getSubjectX500Principal().equals(certificate.getIssuerX500Principal())) {
                continue;
            }
            try {
                certificate.checkValidity();
                certificate.verify(trusted.getPublicKey());
                return true;
            } catch (Exception e) {
                // Expired, not yet valid, or not signed by this certificate: try the next one.
            }
        }
        return false;
    }
}
