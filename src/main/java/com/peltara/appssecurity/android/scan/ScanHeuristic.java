/*
 * Gives each kind of scan heuristic a fixed integer code, held in value and separate from
 * declaration order, with UNDEFINED as the fallback. fromValue turns a stored code back into a
 * constant. fromHeuristic classifies a heuristic object by testing its runtime type through a
 * chain of instanceof checks. Every constant except UNDEFINED is returned by exactly one branch of
 * that chain, and any code or object that matches nothing maps to UNDEFINED. A new constant needs
 * a distinct value and its own branch in fromHeuristic; fromValue finds it unchanged because it
 * scans values().
 */
package com.peltara.appssecurity.android.scan;

import com.peltara.android.apk.file.LongLabelHeuristic;
import com.peltara.android.apk.file.PackageSignerEquivalenceHeuristic;
import com.peltara.android.apk.file.SignatureIntegrityValidationHeuristic;
import com.peltara.android.apk.heuristic.KnownSignerHeuristic;
import com.peltara.android.dex.analysis.AbnormalClassInterfacesHeuristic;
import com.peltara.android.dex.analysis.AbnormalClassPathHeuristic;
import com.peltara.android.dex.analysis.AbnormalEndianMagicHeuristic;
import com.peltara.android.dex.analysis.AbnormalHeaderSizeHeuristic;
import com.peltara.android.dex.analysis.AbnormalLinkSectionHeuristic;
import com.peltara.android.dex.analysis.AbnormalStringSortHeuristic;
import com.peltara.android.dex.analysis.AbnormalTypeDescriptorHeuristic;
import com.peltara.android.dex.analysis.AbnormalTypeOrderHeuristic;
import com.peltara.android.dex.analysis.NonContiguousSectionHeuristic;
import com.peltara.android.dex.scan.heuristic.ClassDefined;
import com.peltara.android.dex.scan.heuristic.DexHeuristic;
import com.peltara.android.dex.scan.heuristic.StringMatches;
import com.peltara.android.dex.scan.heuristic.StringPresent;
import com.peltara.appssecurity.android.security.heuristic.ClientKnownPackageHeuristic;
import com.peltara.appssecurity.android.security.heuristic.ClientPackageVersionHeuristic;
import com.peltara.appssecurity.android.security.heuristic.KnownFileHeuristic;
import com.peltara.appssecurity.scan.SecurityDbHeuristic;
import com.peltara.appssecurity.security.AndroidTestSignatureHeuristic;
import com.peltara.appssecurity.security.AndroidWhitelistHeuristic;
import com.peltara.appssecurity.security.appintel.AppIntelHeuristic;
import com.peltara.scan.DuplicatePackageEntryDetector;
import com.peltara.scan.IHeuristic;
import com.peltara.scan.file.media.id3.Id3TagValidationHeuristic;
import com.peltara.scan.file.media.iso.IsoMediaValidationHeuristic;
import com.peltara.scan.file.zip.ZipValidationHeuristic;
import com.peltara.scan.heuristic.BasicKnownFileHeuristic;
import com.peltara.scan.heuristic.ContainsPattern;
import com.peltara.scan.heuristic.ContainsSequence;
import com.peltara.scan.heuristic.KnownPackageHeuristic;
import com.peltara.scan.heuristic.PackageVersionHeuristic;
import com.peltara.scan.heuristic.ResourceSignatureHeuristic;
import com.peltara.scan.heuristic.SignatureHeuristic;
import com.peltara.security.whitelist.WhitelistHeuristic;

/**
 * Enum for the set of heuristics that are already assigned to files & apps.
 * <p>
 * Should never rely on the value returned by .ordinal() of any enum. You should ALWAYS use .value
 * in it's place. This ensures that adding or removing an enum value does not cause your code to break
 * later on. Also, make sure to update .fromValue & .fromHeuristic if you add a new enum value.
 */
public enum ScanHeuristic {
    /**
     * Declared first but coded 24, so its ordinal 0 and its value disagree; a stored 24 reads back
     * as UNDEFINED, and writing the fallback result of either lookup method stores 24.
     */
    UNDEFINED(24),
    /**
     * From here each value matches its ordinal, because UNDEFINED occupies ordinal 0; the two part
     * ways at STRING_PRESENT, whose ordinal is 24 but whose value is 25.
     */
    ABNORMAL_HEADER_SIZE(1),
    ZIP_VALIDATION(2),
    WHITELIST(3),
    ANDROID_WHITELIST(4),
    ABNORMAL_CLASS_INTERFACES(5),
    ABNORMAL_TYPE_ORDER(6),
    CONTAINS_SEQUENCE(7),
    PACKAGE_SIGNER_EQUIVALENCE(8),
    SIGNATURE_INTEGRITY_VALIDATION(9),
    DEX(10),
    ABNORMAL_LINK_SECTION(11),
    ABNORMAL_TYPE_DESCRIPTOR(12),
    SECURITY_DB(13),
    DUPLICATE_PACKAGE_ENTRY(14),
    LONG_LABEL(15),
    APP_INTEL(16),
    NON_CONTIGUOUS_SECTION(17),
    ABNORMAL_ENDIAN_MAGIC(18),
    ANDROID_TEST_SIGNATURE(19),
    SIGNATURE_HEURISTIC(20),
    ABNORMAL_STRING_SORT(21),
    CONTAINS_PATTERN(22),
    ABNORMAL_CLASS_PATH(23),

    /**
     * Numbering resumes at 25 because 24 already belongs to UNDEFINED; values must stay unique,
     * since fromValue returns the first constant whose value matches.
     */
    STRING_PRESENT(25),
    CLASS_DEFINED(26),
    STRING_MATCHES(27),
    RESOURCE_SIGNATURE(28),
    KNOWN_PACKAGE(29),
    CLIENT_KNOWN_PACKAGE(30),
    BASIC_KNOWN_FILE(31),
    KNOWN_FILE(32),
    KNOWN_SIGNER(33),

    /**
     * No constant has 34, so fromValue(34) falls through the loop and returns UNDEFINED, the same
     * result as 0, a negative number or anything above 38.
     */
    ISO_MEDIA_VALIDATION(35),
    ID3_MEDIA_VALIDATION(36),
    PACKAGE_VERSION(37),
    CLIENT_PACKAGE_VERSION(38);


    /**
     * Public and final so that callers persist or send this number instead of ordinal(); changing
     * an existing constant's number would make codes stored earlier resolve to another constant or
     * to UNDEFINED.
     */
    public final int value;

    ScanHeuristic(int value) {
        this.value = value;
    }

    /**
     * Given an int, turn it into a ScanHeuristic
     *
     * @param value integer representation of a ScanHeuristic
     * @return ScanHeuristic
     */
    public static ScanHeuristic fromValue(int value) {
        // A linear scan over all 37 constants on every call, and values() builds a new array each
        // time.
        for (ScanHeuristic scanHeuristic : ScanHeuristic.values()) {
            if (value == scanHeuristic.value) {
                return scanHeuristic;
            }
        }

        return UNDEFINED;
    }

    /**
     * Given an IHeuristic, turn it into a ScanHeuristic
     *
     * @param heuristic heuristic to turn into a ScanHeuristic
     * @return ScanHeuristic
     */
    public static ScanHeuristic fromHeuristic(IHeuristic heuristic) {
        // The first matching instanceof decides the result, so if one heuristic class extends
        // another its check must come first. The chain tests ClientKnownPackageHeuristic before
        // KnownPackageHeuristic, AndroidWhitelistHeuristic before WhitelistHeuristic,
        // KnownFileHeuristic before BasicKnownFileHeuristic, KnownSignerHeuristic before
        // SignatureHeuristic and ClientPackageVersionHeuristic before PackageVersionHeuristic. It
        // also tests StringPresent, ClassDefined and StringMatches before DexHeuristic.
        if (heuristic instanceof AbnormalHeaderSizeHeuristic) {
            return ABNORMAL_HEADER_SIZE;
        } else if (heuristic instanceof ZipValidationHeuristic) {
            return ZIP_VALIDATION;
        } else if (heuristic instanceof AbnormalClassInterfacesHeuristic) {
            return ABNORMAL_CLASS_INTERFACES;
        } else if (heuristic instanceof AbnormalTypeOrderHeuristic) {
            return ABNORMAL_TYPE_ORDER;
        } else if (heuristic instanceof ContainsSequence) {
            return CONTAINS_SEQUENCE;
        } else if (heuristic instanceof PackageSignerEquivalenceHeuristic) {
            return PACKAGE_SIGNER_EQUIVALENCE;
        } else if (heuristic instanceof SignatureIntegrityValidationHeuristic) {
            return SIGNATURE_INTEGRITY_VALIDATION;
        } else if (heuristic instanceof AbnormalLinkSectionHeuristic) {
            return ABNORMAL_LINK_SECTION;
        } else if (heuristic instanceof AbnormalTypeDescriptorHeuristic) {
            return ABNORMAL_TYPE_DESCRIPTOR;
        } else if (heuristic instanceof SecurityDbHeuristic) {
            return SECURITY_DB;
        } else if (heuristic instanceof DuplicatePackageEntryDetector) {
            return DUPLICATE_PACKAGE_ENTRY;
        } else if (heuristic instanceof LongLabelHeuristic) {
            return LONG_LABEL;
        } else if (heuristic instanceof AppIntelHeuristic) {
            return APP_INTEL;
        } else if (heuristic instanceof NonContiguousSectionHeuristic) {
            return NON_CONTIGUOUS_SECTION;
        } else if (heuristic instanceof AbnormalEndianMagicHeuristic) {
            return ABNORMAL_ENDIAN_MAGIC;
        } else if (heuristic instanceof AndroidTestSignatureHeuristic) {
            return ANDROID_TEST_SIGNATURE;
        } else if (heuristic instanceof AbnormalStringSortHeuristic) {
            return ABNORMAL_STRING_SORT;
        } else if (heuristic instanceof ContainsPattern) {
            return CONTAINS_PATTERN;
        } else if (heuristic instanceof AbnormalClassPathHeuristic) {
            return ABNORMAL_CLASS_PATH;
        } else if (heuristic instanceof IsoMediaValidationHeuristic) {
            return ISO_MEDIA_VALIDATION;
        } else if (heuristic instanceof Id3TagValidationHeuristic) {
            // The Id3TagValidationHeuristic type maps to the constant named ID3_MEDIA_VALIDATION,
            // value 36, so here the constant's name does not follow the class name.
            return ID3_MEDIA_VALIDATION;
        } else if (heuristic instanceof AndroidWhitelistHeuristic) {
            return ANDROID_WHITELIST;
        } else if (heuristic instanceof WhitelistHeuristic) {
            return WHITELIST;
        } else if (heuristic instanceof StringPresent) {
            return STRING_PRESENT;
        } else if (heuristic instanceof ClassDefined) {
            return CLASS_DEFINED;
        } else if (heuristic instanceof StringMatches) {
            return STRING_MATCHES;
        } else if (heuristic instanceof DexHeuristic) {
            return DEX;
        } else if (heuristic instanceof ClientKnownPackageHeuristic) {
            return CLIENT_KNOWN_PACKAGE;
        } else if (heuristic instanceof KnownPackageHeuristic) {
            return KNOWN_PACKAGE;
        } else if (heuristic instanceof KnownFileHeuristic) {
            return KNOWN_FILE;
        } else if (heuristic instanceof BasicKnownFileHeuristic) {
            return BASIC_KNOWN_FILE;
        } else if (heuristic instanceof ResourceSignatureHeuristic) {
            return RESOURCE_SIGNATURE;
        } else if (heuristic instanceof KnownSignerHeuristic) {
            return KNOWN_SIGNER;
        } else if (heuristic instanceof SignatureHeuristic) {
            return SIGNATURE_HEURISTIC;
        } else if (heuristic instanceof ClientPackageVersionHeuristic) {
            return CLIENT_PACKAGE_VERSION;
        } else if (heuristic instanceof PackageVersionHeuristic) {
            return PACKAGE_VERSION;
        } else {
            // Reached for any heuristic with no branch above and for a null argument, because
            // instanceof is false for null; no exception is thrown.
            return ScanHeuristic.UNDEFINED;
        }
    }
}
