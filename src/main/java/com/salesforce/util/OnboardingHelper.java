/*
 * Reads the version entry from the onboarding.properties asset bundled with the app. Any read
 * failure, missing key or blank value becomes an IllegalStateException, so callers never receive
 * null or an empty string.
 */
package com.salesforce.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.salesforce.android.common.util.TextUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class OnboardingHelper {
    private static final String VERSION_KEY = "version";

    private static final String ONBOARDING_PROPERTIES_PATH = "onboarding.properties";
    /**
     * Taken from the Context given at construction and reused on every read.
     */
    private AssetManager mAssetManager;

    public OnboardingHelper(final Context context) {
        mAssetManager = context.getAssets();
    }

    /**
     * Opens and parses the asset again on every call; the finally block closes the stream even
     * when load throws, and any IOException becomes unchecked.
     */
    private Properties getPropertiesFromAssets() {
        try {
            final InputStream is = mAssetManager.open(ONBOARDING_PROPERTIES_PATH);
            try {
                final Properties props = new Properties();
                props.load(is);
                return props;
            } finally {
                is.close();
            }
        } catch (final IOException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public String getVersion() {
        final String version = getPropertiesFromAssets().getProperty(VERSION_KEY);
        if (version == null) {
            throw new IllegalStateException("Version not found");
        }

        // Surrounding whitespace is dropped; for example, "  3  " is returned as "3".
        final String trimmedVersion = version.trim();
        // A whitespace-only value fails here, because the missing-key check above only catches
        // null.
        if (TextUtil.isEmptyTrimmed(trimmedVersion)) {
            throw new IllegalStateException("Empty version found");
        }
        return trimmedVersion;
    }
}
