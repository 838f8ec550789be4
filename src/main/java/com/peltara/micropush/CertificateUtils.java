package com.peltara.micropush;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltara.androidcommons.util.LookoutCharsets;
import com.peltara.security.crypto.SimpleCertificateValidator;
import com.peltara.shaded.slf4j.Logger;
import com.peltara.shaded.slf4j.LoggerFactory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;

import lombok.SneakyThrows;

import org.apache.commons.lang3.StringUtils;

/**
 * Provides utilities to help with the conversion, validation and parsing of
 * certificates.
 */
public class CertificateUtils {

    private static final Logger logger = LoggerFactory.getLogger(CertificateUtils.class);

    /**
     * @param pemCertificate The PEM format certificate to be converted to DER format.
     * @return An array of bytes representing the DER format certificate.
     * @throws IllegalArgumentException If the input is not formatted correctly.
     */
    public byte[] convertPemCertificateToDer(@Nullable String pemCertificate) {
        // Empty or null input gives null rather than an exception.
        if (StringUtils.isEmpty(pemCertificate)) {
            return null;
        }
        // Strips every run of dashes with the text between them, which removes the BEGIN and END
        // armor lines, then drops newlines so the body decodes as one Base64 string.
        final String certString = pemCertificate.replaceAll("-+.*?-+", "")
                .replaceAll("\n", "").trim();
        return Base64.decode(certString, Base64.NO_WRAP);
    }

    /**
     * @param pemCertificate The PEM format certificate to be converted to DER format.
     * @return An array of bytes representing the DER format certificate.
     * @throws IllegalArgumentException If the input is not formatted correctly.
     */
    public byte[] convertPemCertificateToDer(byte[] pemCertificate) {
        final String fullCert = new String(pemCertificate, LookoutCharsets.UTF_8);
        final String beginPem = "-----BEGIN CERTIFICATE-----\n";
        final String endPem = "-----END CERTIFICATE-----";
        // If the begin marker is missing, indexOf gives -1 and certStart becomes beginPem.length()
        // - 1, which the check below catches.
        final int certStart = fullCert.indexOf(beginPem) + beginPem.length();
        final int certStop = fullCert.indexOf(endPem);

        // The begin marker must end in a newline; "\r\n" line endings before the body are not
        // matched and fail here.
        if (certStart < beginPem.length() || certStop < 0) {
            throw new IllegalArgumentException("Certificate not pem formatted.");
        }
        // The body between the markers still contains newlines; decoding it relies on the Android
        // Base64 decoder skipping them.
        byte[] certData = Base64.decode(fullCert.substring(certStart, certStop), Base64.NO_WRAP);
        return certData;
    }

    /**
     * @param certificateBytes The certificate as a byte array (can be DER or PEM format).
     * @return The certificate.
     */
    public X509Certificate getCertificateFromByteArray(byte[] certificateBytes) {
        // CertificateFactory accepts both DER and PEM input, so either form works here.
        final InputStream inStream = new ByteArrayInputStream(certificateBytes);
        return retrieveCertificateFromInputStream(inStream);
    }

    /**
     * Gets the modulus from the given RSA public key.
     *
     * @param rsaPublicKey The RSA public key to read the modulus from.
     * @return A modulus represented as a byte array.
     */
    public byte[] getRSAPublicKeyModulusFromPublicKey(RSAPublicKey rsaPublicKey) {
        // Null is returned, with an error logged, when the key or its modulus is missing.
        byte[] modulus = null;
        if (rsaPublicKey == null) {
            logger.error("Couldn't get the public key from the certificate.");
        } else {
            final BigInteger modulusValue = rsaPublicKey.getModulus();
            if (modulusValue == null) {
                logger.error("Couldn't get public key modulus from rsa public key.");
            } else {
                // BigInteger.toByteArray is two's complement, so a modulus whose top bit is set
                // gains a leading zero byte, for example 257 bytes for a 2048-bit key.
                modulus = modulusValue.toByteArray();
            }
        }
        return modulus;
    }

    /**
     * @param inputStream The InputStream to read the data from.
     * @return A byte array that represents the full certificate data.
     * @throws IOException if it can't read all bytes from input
     */
    public byte[] retrieveCertificateBytesFromInputStream(InputStream inputStream) throws IOException {
        // available() is only an estimate, so the stream is read once and a short read throws
        // instead of returning truncated bytes.
        int inputSize = inputStream.available();
        byte[] certBytes = new byte[inputSize];
        int readSize = inputStream.read(certBytes);
        if (readSize != inputSize) {
            throw new IOException("Only read [" + readSize + "] from input stream of size [" + inputSize + "]");
        }
        return certBytes;
    }

    /**
     * @param inputStream The InputStream to read the certificate data from.
     * @return An X509Certificate object that represents the certificate.
     */
    @SneakyThrows
    public X509Certificate retrieveCertificateFromInputStream(InputStream inputStream) {
        final CertificateFactory fact = CertificateFactory.getInstance("X.509");
        return (X509Certificate) fact.generateCertificate(inputStream);
    }

    /**
     * @param rootCertificate  The certificate to compare the certificate chain against.
     * @param chainCertificate The certificate to verify.
     * @return True if the validation succeeds, false otherwise.
     */
    public boolean validateCertificate(X509Certificate rootCertificate, @NonNull X509Certificate chainCertificate) {
        // A fresh validator trusts only the given root, so each call validates against that single
        // certificate.
        final SimpleCertificateValidator simpleCertificateValidator = new SimpleCertificateValidator();
        simpleCertificateValidator.addTrustedCertificate(rootCertificate);
        return simpleCertificateValidator.validate(chainCertificate);
    }
}
