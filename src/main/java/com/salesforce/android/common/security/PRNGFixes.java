package com.salesforce.android.common.security;

import android.os.Build;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.Provider;
import java.security.SecureRandomSpi;
import java.security.Security;

/**
 * The fix for the weakly seeded default SecureRandom of Android 4.1 to 4.3 (API 16 to 18): there,
 * {@link #apply()} puts a provider whose SecureRandom reads the kernel's /dev/urandom first in the
 * provider list, so {@code new SecureRandom()} comes from it. Later versions seed SecureRandom from
 * the kernel themselves and get nothing installed.
 */
public final class PRNGFixes {

    private PRNGFixes() {
    }

    /**
     * Installs the Linux PRNG provider at the highest priority on the versions that need it; does
     * nothing on the others or when it is already first.
     */
    public static synchronized void apply() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN
                || Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return;
        }
        Provider[] providers = Security.getProviders();
        if (providers != null && providers.length > 0
                && LinuxPRNGSecureRandomProvider.class.equals(providers[0].getClass())) {
            return;
        }
        Security.insertProviderAt(new LinuxPRNGSecureRandomProvider(), 1);
    }

    /**
     * The class of the provider {@link #apply()} installs.
     */
    public static Class<? extends Provider> getLinuxPRNGProviderClass() {
        return LinuxPRNGSecureRandomProvider.class;
    }

    /**
     * Offers SHA1PRNG, the default SecureRandom algorithm, as {@link LinuxPRNGSecureRandom}.
     */
    private static final class LinuxPRNGSecureRandomProvider extends Provider {
        LinuxPRNGSecureRandomProvider() {
            super("LinuxPRNG", 1.0, "SecureRandom reading the kernel's /dev/urandom");
            put("SecureRandom.SHA1PRNG", LinuxPRNGSecureRandom.class.getName());
            put("SecureRandom.SHA1PRNG ImplementationType", "Software");
        }
    }

    /**
     * Random bytes read from /dev/urandom; seeds given to it are not needed and are ignored.
     */
    public static final class LinuxPRNGSecureRandom extends SecureRandomSpi {
        private static final File URANDOM_FILE = new File("/dev/urandom");

        @Override
        protected void engineSetSeed(byte[] seed) {
        }

        @Override
        protected void engineNextBytes(byte[] bytes) {
            try (DataInputStream in = new DataInputStream(new FileInputStream(URANDOM_FILE))) {
                in.readFully(bytes);
            } catch (IOException e) {
                throw new SecurityException("Failed to read from " + URANDOM_FILE, e);
            }
        }

        @Override
        protected byte[] engineGenerateSeed(int size) {
            byte[] seed = new byte[size];
            engineNextBytes(seed);
            return seed;
        }
    }
}
