package com.peltara.networksecurity.metron;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.bluffdale.enums.MiTMThreatState;
import com.peltara.bluffdale.enums.NetworkThreatState;
import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.bluffdale.enums.Response;
import com.peltara.bluffdale.messages.security.NetworkContext;
import com.peltara.bluffdale.messages.security.ProbingResult;
import com.peltara.bluffdale.messages.types.ArpThreat;
import com.peltara.bluffdale.messages.types.NetworkConnectionState;
import com.peltara.bluffdale.messages.types.PortScanThreat;
import com.peltara.change.events.threat.Classification;
import com.peltara.commonplatform.Components;
import com.peltara.metronclient.MetronEventSender;
import com.peltara.metronclient.MetronSenderComponent;
import com.peltara.networksecurity.NetworkSecurityStatus;

import java.util.Collections;
import java.util.List;

/** Handles building and eventually sending detection and response state to metron */
public class NetworkConnectionStateMetronPublisher {

    private final MetronEventSender metronEventSender;

    /**
     * Takes the sender from Components. The private constructor is only reached through this one.
     */
    public NetworkConnectionStateMetronPublisher() {
        this(Components.from(MetronSenderComponent.class).metronEventSender());
    }

    private NetworkConnectionStateMetronPublisher(MetronEventSender metronEventSender) {
        this.metronEventSender = metronEventSender;
    }

    /**
     * This method builds and emits the metron message to mark an existing threat as remediated. It
     * does not handle active mitm attack remediation, that is done elsewhere.
     *
     * @param threatGuid GUID of the threat to remediate.
     * @param remediatedSource the source after remediating the threat.
     * @param assessmentId If present assessmentId used to trigger a response.
     * @param responseTriggered If present The criticality of the threat.
     * @param clientPolicyVersion If present the policy version when the detections occured.
     *     <p>An emitted metron message to indicate that the threat is remediated
     */
    public void assembleAndSendRemediationEvent(
            @NonNull String threatGuid,
            Classification remediatedSource,
            Long assessmentId,
            Response responseTriggered,
            Long clientPolicyVersion) {
        // Remediation events carry no probing data, so the trigger is always
        // PROBING_TRIGGER_UNKNOWN.
        NetworkConnectionState.Builder metronBuilder =
                new NetworkConnectionState.Builder()
                        .threat_guid(threatGuid)
                        .trigger(ProbingTrigger.PROBING_TRIGGER_UNKNOWN);

        // Only GATEWAY_ADDRESS_CHANGE and PORT_SCAN are sent from here. ACTIVE_MITM has to go
        // through assembleAndSendToMetron, and any other classification throws. A null
        // remediatedSource throws NullPointerException at the switch.
        switch (remediatedSource) {
            case ACTIVE_MITM:
                throw new RuntimeException(
                        "MITM remediation should be handled in another method");
            case GATEWAY_ADDRESS_CHANGE:
                // The cleared state is sent with an empty detail list, as the PORT_SCAN branch
                // does too.
                metronBuilder.threat_arp(
                        new ArpThreat(
                                NetworkThreatState.CLEARED_THREAT, Collections.emptyList()));
                break;
            case PORT_SCAN:
                metronBuilder.threat_port_scan(
                        new PortScanThreat(
                                NetworkThreatState.CLEARED_THREAT, Collections.emptyList()));
                break;
            default:
                throw new RuntimeException("You didn't plan for me!");
        }

        // Null optional arguments leave their fields unset, so the message simply omits them.
        if (assessmentId != null) {
            metronBuilder.assessment_id(assessmentId);
        }

        if (responseTriggered != null) {
            metronBuilder.client_response(responseTriggered);
        }

        if (clientPolicyVersion != null) {
            metronBuilder.client_policy_version(clientPolicyVersion);
        }

        NetworkConnectionState metronMessage = metronBuilder.build();
        // Any exception thrown above means nothing is sent at all.
        metronEventSender.send(metronMessage);
    }

    /**
     * This method builds and emits the metron message to indicate whether an MITM attack is active
     * or not.
     *
     * @param threatGuid the threat guid associated with this state change.
     * @param status the state to send to metron.
     * @param active true if the threat is actively being detected, false otherwise.
     * @param assessmentId If present assessmentId used to trigger a response.
     * @param responseTriggered If present The response activated for this detection.
     * @param clientPolicyVersion If present the policy version when the detections occured.
     */
    public void assembleAndSendToMetron(
            @NonNull String threatGuid,
            @NonNull NetworkSecurityStatus status,
            boolean active,
            @Nullable Long assessmentId,
            @Nullable Response responseTriggered,
            @Nullable Long clientPolicyVersion) {
        // Unpacks the status into the explicit overload, so status must be non-null.
        assembleAndSendToMetron(
                threatGuid,
                status.getProbingResults(),
                status.getProbingTrigger(),
                status.getAnomalousProperties(),
                status.getNetworkContext(),
                active,
                assessmentId,
                responseTriggered,
                clientPolicyVersion);
    }

    /**
     * This method builds and emits the metron message to indicate whether an MITM attack is active
     * or not.
     *
     * @param threatGuid the threat guid associated with this state change.
     * @param probingResults the probing results tied to the detection (I.e The detect source)
     * @param probingTrigger the probing trigger associated with the probing results
     * @param anomalousProperties anomaly status associated with the results.
     * @param networkContext If present, the network context of the detection.
     * @param active true if the threat is actively being detected, false otherwise.
     * @param assessmentId If present assessmentId used to trigger a response.
     * @param responseTriggered If present The response activated for this detection.
     * @param clientPolicyVersion If present the policy version when the detections occured.
     */
    public void assembleAndSendToMetron(
            @NonNull String threatGuid,
            @NonNull List<ProbingResult> probingResults,
            @NonNull ProbingTrigger probingTrigger,
            @NonNull List<AnomalousProperties> anomalousProperties,
            @Nullable NetworkContext networkContext,
            boolean active,
            @Nullable Long assessmentId,
            @Nullable Response responseTriggered,
            @Nullable Long clientPolicyVersion) {

        NetworkConnectionState.Builder metronBuilder = new NetworkConnectionState.Builder();
        metronBuilder.probing_results(probingResults);
        metronBuilder.trigger(probingTrigger);
        metronBuilder.anomalous_properties(anomalousProperties);

        // threat_state is a list, but it always holds exactly one entry: ACTIVE while the threat
        // is detected, CLEARED otherwise.
        MiTMThreatState threatState =
                active ? MiTMThreatState.ACTIVE : MiTMThreatState.CLEARED;
        metronBuilder.threat_state(Collections.singletonList(threatState));

        metronBuilder.threat_guid(threatGuid);

        // Null optional arguments leave their fields unset rather than sending empty values.
        if (networkContext != null) {
            metronBuilder.network_context(networkContext);
        }

        if (assessmentId != null) {
            metronBuilder.assessment_id(assessmentId);
        }

        if (responseTriggered != null) {
            metronBuilder.client_response(responseTriggered);
        }

        if (clientPolicyVersion != null) {
            metronBuilder.client_policy_version(clientPolicyVersion);
        }

        NetworkConnectionState metronMessage = metronBuilder.build();
        metronEventSender.send(metronMessage);
    }
}
