/*
 * Chooses which threat assessment, and so which response, applies to ARP spoofing, MITM and
 * port-scan detections, and packs the id, the converted response and a policy version into
 * NetworkThreatAssessmentDetails. Each public details method picks an id, looks it up through the
 * PolicyManager, then passes the result to toResponse and getPolicyVersion, both of which accept a
 * missing assessment. Port-scan bindings search the policy's per-protocol port samples and ranges
 * and fall back to the port-scan default id when nothing matches.
 */
package com.peltara.networksecurity.assessment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.bluffdale.enums.Response;
import com.peltara.commonplatform.BuildConfigWrapper;
import com.peltara.commonplatform.Components;
import com.peltara.networksecurity.utils.ResponseKindConverter;
import com.peltara.policymanager.PolicyManager;
import com.peltara.policymanager.PolicyManagerComponent;
import com.peltara.policymanager.PolicyManagerProvider;
import com.peltara.security.threatnet.kb.Assessment;
import com.peltara.security.threatnet.policy.v3.portscan.PortRange;
import com.peltara.security.threatnet.policy.v3.portscan.PortScanBindingPortsRange;
import com.peltara.security.threatnet.policy.v3.portscan.PortScanBindingPortsSample;
import com.peltara.security.threatnet.policy.v3.portscan.PortScanBindings;
import com.peltara.shaded.slf4j.Logger;
import com.peltara.shaded.slf4j.LoggerFactory;

import detection.detection_contexts.PortActivityDetection;

import java.util.List;

/**
 * Helper for extracting the assessment information for various Network Security use case
 *
 */
public class NetworkThreatAssessmentProvider {

    /**
     * Default assessment ids, paired per threat; debug builds use the STAGE value of each pair and
     * all other builds the PROD value.
     */
    @VisibleForTesting
    /** @hide */
    public static final long ASSESSMENT_ID_MITM_PROD = 11154;
    /** @hide */
    @VisibleForTesting
    public static final long ASSESSMENT_ID_MITM_STAGE = 15613;

    /** @hide */
    @VisibleForTesting
    public static final long ASSESSMENT_ID_ARP_SPOOFING_PROD = 11156;
    /** @hide */
    @VisibleForTesting
    public static final long ASSESSMENT_ID_ARP_SPOOFING_STAGE = 15615;

    /** @hide */
    @VisibleForTesting
    public static final long ASSESSMENT_ID_PORT_SCAN_PROD = 11158;
    /** @hide */
    @VisibleForTesting
    public static final long ASSESSMENT_ID_PORT_SCAN_STAGE = 15617;

    /**
     * Supplies assessments by id and the port-scan bindings searched by
     * getAssessmentIdForPortScanDetection.
     */
    private final PolicyManager policyManager;
    /**
     * Only consulted for the policy version when no assessment was found for an id.
     */
    private final PolicyManagerProvider policyManagerProvider;
    private final BuildConfigWrapper buildConfigWrapper;

    private static Logger logger = LoggerFactory.getLogger(NetworkThreatAssessmentProvider.class);

    /**
     * Resolves all three dependencies from the Components registry; the other constructor takes
     * them directly.
     */
    public NetworkThreatAssessmentProvider() {
        this(
                Components.from(PolicyManagerComponent.class).policyManager(),
                Components.from(PolicyManagerComponent.class).policyManagerProvider(),
                Components.from(AndroidCommonsComponent.class).buildConfigWrapper());
    }

    public NetworkThreatAssessmentProvider(
            PolicyManager policyManager,
            PolicyManagerProvider policyManagerProvider,
            BuildConfigWrapper buildConfigWrapper) {
        this.policyManager = policyManager;
        this.policyManagerProvider = policyManagerProvider;
        this.buildConfigWrapper = buildConfigWrapper;
    }

    /**
     * A null assessment, or one without a response, yields NO_ASSESSMENT rather than null, so
     * every details object carries a response.
     */
    @NonNull
    private static Response toResponse(Assessment assessment) {
        if (assessment == null || assessment.getResponse() == null) {
            return Response.NO_ASSESSMENT;
        }
        new ResponseKindConverter();
        return ResponseKindConverter.convert(assessment.getResponse());
    }

    /**
     * Returns the assessment of the first sample, in list order, whose ports contain the port; a
     * null or empty list or no match gives null, and samples with a null port list are skipped.
     */
    @Nullable
    private static Long findSampleAssessmentId(
            int port, List<PortScanBindingPortsSample> portSamples) {
        if (portSamples == null || portSamples.isEmpty()) {
            return null;
        }
        for (PortScanBindingPortsSample sample : portSamples) {
            if (sample.getPorts() != null && sample.getPorts().contains(port)) {
                return Long.valueOf(sample.getAssessment());
            }
        }
        return null;
    }

    /**
     * Inclusive at both ends and accepts either order: for start 100 and end 20 the second branch
     * checks 20 to 100, so port 50 matches and port 101 does not.
     */
    private static boolean isPortInRange(PortRange range, int port) {
        return (range.getStartPort() <= range.getEndPort()
                        ? (port >= range.getStartPort() && port <= range.getEndPort())
                        : (port >= range.getEndPort() && port <= range.getStartPort()));
    }

    /**
     * True as soon as one range contains the port, false for an empty list; the list must be
     * non-null, which findRangeAssessmentId checks first.
     */
    private static boolean isPortInAnyRange(List<PortRange> ranges, int port) {
        for (PortRange r : ranges) {
            if (isPortInRange(r, port)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Prefers the version stored on the assessment and otherwise falls back to the provider's
     * current security v3 policy version.
     */
    private long getPolicyVersion(Assessment assessment) {
        return assessment != null
                ? assessment.getPolicyVersion()
                : policyManagerProvider.getSecurityV3PolicyVersion();
    }

    /**
     * Same first-match search as findSampleAssessmentId, but an entry matches if any of its ranges
     * contains the port; entries with a null range list are skipped.
     */
    @Nullable
    private static Long findRangeAssessmentId(
            int port, List<PortScanBindingPortsRange> portRanges) {
        if (portRanges == null || portRanges.isEmpty()) {
            return null;
        }

        for (PortScanBindingPortsRange rangeWithAssessment : portRanges) {

            if (rangeWithAssessment.getPortRangeList() != null
                    && isPortInAnyRange(rangeWithAssessment.getPortRangeList(), port)) {
                return Long.valueOf(rangeWithAssessment.getAssessment());
            }
        }

        return null;
    }

    @NonNull
    public NetworkThreatAssessmentDetails getArpSpoofingAssessmentDetails() {
        // ARP spoofing has no port bindings, so its default id is used even when the lookup finds
        // no assessment.
        final long assessmentId = getDefaultAssessmentIdForArpSpoofing();
        final com.peltara.security.threatnet.kb.Assessment assessment =
                policyManager.getAssessmentById(assessmentId);

        return new NetworkThreatAssessmentDetails(
                assessmentId, toResponse(assessment), getPolicyVersion(assessment));
    }

    /**
     * Returns the assessment ID to base the detection response triage on
     */
    @VisibleForTesting
    public long getAssessmentIdForPortScanDetection(int[] ports, int[] portTypes) {
        // Use default assessment if no more specific one can be found.
        Long assessmentIdForResponse = getDefaultAssessmentIdForPortScan();

        // Without bindings, the port-scan default id is returned unchanged.
        PortScanBindings portScanBindings = policyManager.getPortScanBindings();
        if (portScanBindings != null) {
            /*
             * Each port/port type pair is matched against the bindings, checking the sample
             * lists before the port ranges. The first assessment found for any pair is used.
             */
            final int numPairs = Math.min(ports.length, portTypes.length);
            // Only as many pairs as the shorter array holds are checked: with three ports and two
            // types, the third port is ignored. Both arrays must be non-null because their lengths
            // are read.
            for (int i = 0; i < numPairs; ++i) {
                final int port = ports[i];
                final int portType = portTypes[i];
                Long assessmentId = null;
                // A sample match beats a range match: TCP port 443 listed in a sample with
                // assessment A and inside a range with assessment B resolves to A.
                if (portType == PortActivityDetection.ProtocolType.UDP.getValue()) {
                    assessmentId = findSampleAssessmentId(
                            port,
                            portScanBindings.getUdpRequiredPortSamples());
                    if (assessmentId == null) {
                        assessmentId = findRangeAssessmentId(
                                port,
                                portScanBindings.getUdpPortRanges());
                    }
                } else if (portType == PortActivityDetection.ProtocolType.TCP.getValue()) {
                    assessmentId = findSampleAssessmentId(
                            port,
                            portScanBindings.getTcpRequiredPortSamples());
                    if (assessmentId == null) {
                        assessmentId = findRangeAssessmentId(
                                port,
                                portScanBindings.getTcpPortRanges());
                    }
                } else {
                    // The pair yields no id, so the loop moves on to the next pair.
                    logger.error("Unknown protocol type found for Port Scan detection: " +
                                    "port: {}, port type: {}",
                            port, portType);
                }

                // The first pair that resolves to an id wins; later pairs are not examined.
                if (assessmentId != null) {
                    assessmentIdForResponse = assessmentId;
                    break;
                }
            }
        }
        return assessmentIdForResponse;
    }

    /** @hide */
    @VisibleForTesting
    public long getDefaultAssessmentIdForArpSpoofing() {
        // The same debug check selects between the STAGE and PROD ids in the MITM and port-scan
        // defaults below.
        return buildConfigWrapper.isDebug()
                ? ASSESSMENT_ID_ARP_SPOOFING_STAGE
                : ASSESSMENT_ID_ARP_SPOOFING_PROD;
    }

    /** @hide */
    @VisibleForTesting
    public long getDefaultAssessmentIdForMitm() {
        return buildConfigWrapper.isDebug() ? ASSESSMENT_ID_MITM_STAGE : ASSESSMENT_ID_MITM_PROD;
    }

    @VisibleForTesting
    public long getDefaultAssessmentIdForPortScan() {
        return buildConfigWrapper.isDebug()
                ? ASSESSMENT_ID_PORT_SCAN_STAGE
                : ASSESSMENT_ID_PORT_SCAN_PROD;
    }

    @NonNull
    public NetworkThreatAssessmentDetails getMitmAssessmentDetails() {
        final long assessmentId = getDefaultAssessmentIdForMitm();
        final com.peltara.security.threatnet.kb.Assessment assessment =
                policyManager.getAssessmentById(assessmentId);

        return new NetworkThreatAssessmentDetails(
                assessmentId, toResponse(assessment), getPolicyVersion(assessment));
    }

    @NonNull
    public NetworkThreatAssessmentDetails getPortScanBindingAssessmentDetails(
            int[] ports, int[] portTypes) {
        // Response and policy version are derived from this id exactly as in the other details
        // methods.
        final long assessmentId = getAssessmentIdForPortScanDetection(ports, portTypes);
        final Assessment assessment = policyManager.getAssessmentById(assessmentId);

        return new NetworkThreatAssessmentDetails(
                assessmentId, toResponse(assessment), getPolicyVersion(assessment));
    }

    @NonNull
    public NetworkThreatAssessmentDetails getPortScanThresholdsAssessmentDetails() {
        // Threshold-based port-scan details skip the binding search and use the default id
        // directly.
        final long assessmentId = getDefaultAssessmentIdForPortScan();
        final Assessment assessment = policyManager.getAssessmentById(assessmentId);

        return new NetworkThreatAssessmentDetails(
                assessmentId, toResponse(assessment), getPolicyVersion(assessment));
    }
}
