/*
 * Reduces candidate dynamic ranges to the fully specified ranges they can resolve to. A fully
 * specified candidate passes only if it appears in the supported set as it is. A partly specified
 * candidate expands into every supported range whose bit depth and encoding it admits. Results
 * from all candidates go into one set, so a range matched by several candidates appears once.
 */
package androidx.camera.core.impl

import androidx.camera.core.DynamicRange
import common.Checks

/** Matches candidate dynamic ranges against a set of fully specified dynamic ranges. */
object c0_2 {

    @JvmStatic
    fun a(dynamicRangesToTest: Set<DynamicRange>,
                                fullySpecifiedDynamicRanges: Set<DynamicRange>): Set<DynamicRange> {

        // An empty candidate set throws IllegalArgumentException instead of returning an empty
        // result.
        if (dynamicRangesToTest.isEmpty()) {
            throw IllegalArgumentException("Candidate dynamic range set must contain at least 1 candidate dynamic range.")
        }

        return buildSet {
            for (dynamicRangeToTest in dynamicRangesToTest) {
                if (dynamicRangeToTest.isFullySpecified) {
                    if (fullySpecifiedDynamicRanges.contains(dynamicRangeToTest)) {
                        add(dynamicRangeToTest)
                    }
                } else {
                    for (fullySpecifiedDynamicRangeCandidate in fullySpecifiedDynamicRanges) {
                        Checks.checkState("Fully specified range is not actually fully specified.",
                            fullySpecifiedDynamicRangeCandidate.isFullySpecified)

                        // Check bit depth compatibility
                        val dynamicRangeToTestBitDepth = dynamicRangeToTest.bitDepth
                        // An unspecified bit depth matches any supported range, so a 10-bit
                        // candidate tested against an 8-bit supported range is skipped.
                        if (!((dynamicRangeToTestBitDepth == DynamicRange.BIT_DEPTH_UNSPECIFIED) ||
                                (dynamicRangeToTestBitDepth == fullySpecifiedDynamicRangeCandidate.bitDepth))) {
                            // Incompatible bit depths, so skip
                            continue
                        }

                        Checks.checkState("Fully specified range is not actually fully specified.",
                            fullySpecifiedDynamicRangeCandidate.isFullySpecified)

                        // Check format compatibility
                        val dynamicRangeToTestFormat = dynamicRangeToTest.encoding
                        // An unspecified encoding skips this check and matches any supported
                        // encoding.
                        if (dynamicRangeToTestFormat != DynamicRange.ENCODING_UNSPECIFIED) {
                            val fullySpecifiedDynamicRangeFormat = fullySpecifiedDynamicRangeCandidate.encoding
                            // HDR_UNSPECIFIED matches any supported encoding except SDR, and any
                            // other encoding must match exactly. For example, HDR_UNSPECIFIED
                            // against SDR gives (false || true) && true, so it is skipped. Against
                            // a specific HDR encoding the first clause is false, so it is kept.
                            if ((dynamicRangeToTestFormat != DynamicRange.ENCODING_HDR_UNSPECIFIED ||
                                        fullySpecifiedDynamicRangeFormat == DynamicRange.ENCODING_SDR) &&
                                        dynamicRangeToTestFormat != fullySpecifiedDynamicRangeFormat) {
                                // Incompatible formats, so skip
                                continue
                            }
                        }

                        // Found a compatible fully specified candidate
                        add(fullySpecifiedDynamicRangeCandidate)
                    }
                }
            }
        }
    }
}
