/*
 * Static helpers that pull details out of scan resources and threat assessments. Package names,
 * signatures and hashes are read by checking the concrete resource type, and null is returned for
 * types that are not handled. KnownClassification maps a classification's internal name to a fixed
 * set of labels, and assessment severity becomes a module status colour. Threat data is fetched by
 * URI through the SecurityDB singleton, and app display names come from the PackageUtils
 * singleton.
 */
package com.peltara.appssecurity.util;

import android.content.pm.PackageManager;

import androidx.annotation.Nullable;

import com.peltara.android.apk.file.ApkFile;
import com.peltara.android.apk.manifest.ManifestException;
import com.peltara.androidcommons.CommonConstants;
import com.peltara.androidcommons.util.URIUtils;
import com.peltara.appssecurity.android.scan.ScannableApplication;
import com.peltara.appssecurity.db.SecurityDB;
import com.peltara.appssecurity.security.ResourceData;
import com.peltara.javacommons.util.HashUtils;
import com.peltara.scan.IScannableResource;
import com.peltara.scan.ScannerException;
import com.peltara.scan.file.BasicScannableFile;
import com.peltara.security.threatnet.kb.Assessment;
import com.peltara.security.threatnet.kb.ThreatClassification;
import com.peltara.shaded.slf4j.Logger;
import com.peltara.shaded.slf4j.LoggerFactory;

import java.util.Locale;

public class SecurityUtils {

    private static final Logger logger = LoggerFactory.getLogger(SecurityUtils.class);

    /**
     * Each label must equal a ThreatClassification internal name exactly, case included, for that
     * constant to be chosen.
     */
    public enum KnownClassification {

        TC_RISKWARE("Riskware"),
        TC_ROOT_ENABLER("Root Enabler"),

        TC_DATA_LEAK("Dataleak"),

        TC_TROJAN("Trojan"),
        TC_WORM("Worm"),
        TC_VIRUS("Virus"),
        TC_EXPLOIT("Exploit"),
        TC_BACKDOOR("Backdoor"),
        TC_CHARGEWARE ("Chargeware"),
        TC_BOT("Bot"),
        TC_TOLL_FRAUD("Toll Fraud"),
        TC_APP_DROPPER("App Dropper"),
        TC_CLICK_FRAUD("Click Fraud"),
        TC_SPAM("Spam"),

        TC_SPYWARE("Spy"),
        TC_SURVEILLANCE("Surveillance"),
        TC_ADWARE("Adware"),

        TC_VULNERABILITY("Vuln"),

        UNKNOWN("Unknown");


        private String label;

        KnownClassification(String label) {
            this.label = label;
        }

        /**
         * A null classification or null internal name gives UNKNOWN. Otherwise values() is scanned
         * in declaration order, so "Spy" maps to TC_SPYWARE while "spy" falls back to UNKNOWN.
         */
        public static KnownClassification from(ThreatClassification classification) {
            if (classification != null && classification.getInternalName() != null) {
                for (KnownClassification knownClassification : values()) {
                    if (classification.getInternalName().equals(knownClassification.label)) {
                        return knownClassification;
                    }
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * For app URIs the stored name is used as a package name, and a lookup failure is logged and
     * leaves null. File URIs return the stored name, and any other URI returns null.
     */
    public static String getDisplayNameOfResourceData(ResourceData resourceData) {
        String displayName = null;

        if (URIUtils.isAppURI(resourceData.getUri())) {

            try {
                displayName = PackageUtils.getInstance().getAppReference(resourceData.getName()).getName();
            } catch (PackageManager.NameNotFoundException e) {
                logger.error("Unable to get app reference", e);
            }

        } else if (URIUtils.isFileURI(resourceData.getUri())) {
            displayName = resourceData.getName();
        }


        return displayName;
    }

    public static String getHashAsStringFromScannableResource(IScannableResource resource) {
        return HashUtils.asString(getHashFromScannableResource(resource));
    }

    /**
     * @return null if there's an exception getting a hash
     */
    @Nullable
    public static byte[] getHashFromScannableResource(@Nullable IScannableResource resource) {
        // The first matching type decides; a ScannerException from BasicScannableFile becomes
        // null, as does any other resource type.
        if (resource instanceof ApkFile) {
            return ((ApkFile) resource).getFileHash();
        } else if (resource instanceof BasicScannableFile) {
            try {
                return ((BasicScannableFile) resource).getHash();
            } catch (ScannerException e) {
                return null;
            }
        } else if (resource instanceof ScannableApplication) {
            return ((ScannableApplication) resource).getFileHash();
        }
        return null;
    }

    /**
     * Checked from most to least severe: null maps to GREEN, at least HIGH maps to RED, at least
     * MODERATE maps to YELLOW, and anything lower maps to GREEN.
     */
    public static CommonConstants.ModuleStatus getModuleStatus(Assessment.Severity severity) {
        if(severity == null) {
            return CommonConstants.ModuleStatus.GREEN;
        }
        if (severity.atLeast(Assessment.Severity.HIGH)) {
            return CommonConstants.ModuleStatus.RED;
        }
        if (severity.atLeast(Assessment.Severity.MODERATE)) {
            return CommonConstants.ModuleStatus.YELLOW;
        }
        return CommonConstants.ModuleStatus.GREEN;
    }

    /**
     * Returns null for other resource types and when the APK manifest cannot be parsed.
     */
    public static String getPackageNameOf(IScannableResource resource) {
        String resourcePackageName = null;
        if(resource instanceof ApkFile) {
            try {
                resourcePackageName = ((ApkFile) resource).getPackageName();
            } catch (ManifestException e) {
                logger.error("Could not get package name", e);
            }
        } else if(resource instanceof ScannableApplication) {
            resourcePackageName = ((ScannableApplication) resource).getPackageName();
        }

        return resourcePackageName;
    }

    /**
     * APK files supply their signatures, while installed apps supply signature hashes; any other
     * type gives null.
     */
    public static byte[][] getSignaturesOf(IScannableResource resource) {
        byte[][] signatures = null;
        if (resource instanceof ApkFile) {
            signatures = ((ApkFile) resource).getSignatures();
        } else if (resource instanceof ScannableApplication) {
            signatures = ((ScannableApplication) resource).getSignatureHashes();
        }

        return signatures;
    }

    /**
     * Uses the first assessment stored for the URI, and returns null when the database has no
     * record for it.
     */
    public static Assessment getThreatAssessment(final String uri) {
        ResourceData data = SecurityDB.getInstance().getResourceDataByURI(uri);
        if(data != null) {
            return data.getFirstAssessment();
        }
        return null;
    }

    public static String getThreatName(Assessment threatAssessment) {
        // normalize the threat name to upper case
        if(threatAssessment != null && threatAssessment.getName() != null) {
            // Locale.US keeps the upper-casing independent of the device locale, for example so
            // that "i" becomes "I" under a Turkish locale too. A null assessment or name gives an
            // empty string.
            return threatAssessment.getName().toUpperCase(Locale.US);
        }
        return "";
    }


}
