// Stand-in for the vendor security SDK's NetworkConnectionState wire message, which no registry
// serves. It holds the fields the code sets through its Builder; the tags are this stand-in's own.
package com.peltara.bluffdale.messages.types;

import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.bluffdale.enums.MiTMThreatState;
import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.bluffdale.enums.Response;
import com.peltara.bluffdale.messages.security.NetworkContext;
import com.peltara.bluffdale.messages.security.ProbingResult;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class NetworkConnectionState extends Message {

  @ProtoField(tag = 1, type = STRING)
  public final String threat_guid;

  @ProtoField(tag = 2, type = ENUM)
  public final ProbingTrigger trigger;

  @ProtoField(tag = 3, messageType = ProbingResult.class, label = REPEATED)
  public final List<ProbingResult> probing_results;

  @ProtoField(tag = 4, type = ENUM, label = REPEATED, enumType = AnomalousProperties.class)
  public final List<AnomalousProperties> anomalous_properties;

  @ProtoField(tag = 5, type = ENUM, label = REPEATED, enumType = MiTMThreatState.class)
  public final List<MiTMThreatState> threat_state;

  @ProtoField(tag = 6)
  public final NetworkContext network_context;

  @ProtoField(tag = 7)
  public final ArpThreat threat_arp;

  @ProtoField(tag = 8)
  public final PortScanThreat threat_port_scan;

  @ProtoField(tag = 9, type = INT64)
  public final Long assessment_id;

  @ProtoField(tag = 10, type = ENUM)
  public final Response client_response;

  @ProtoField(tag = 11, type = INT64)
  public final Long client_policy_version;

  private NetworkConnectionState(Builder builder) {
    this.threat_guid = builder.threat_guid;
    this.trigger = builder.trigger;
    this.probing_results = immutableCopyOf(builder.probing_results);
    this.anomalous_properties = immutableCopyOf(builder.anomalous_properties);
    this.threat_state = immutableCopyOf(builder.threat_state);
    this.network_context = builder.network_context;
    this.threat_arp = builder.threat_arp;
    this.threat_port_scan = builder.threat_port_scan;
    this.assessment_id = builder.assessment_id;
    this.client_response = builder.client_response;
    this.client_policy_version = builder.client_policy_version;
    setBuilder(builder);
  }

  @Override public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof NetworkConnectionState)) return false;
    NetworkConnectionState o = (NetworkConnectionState) obj;
    return equals(threat_guid, o.threat_guid)
        && equals(trigger, o.trigger)
        && equals(probing_results, o.probing_results)
        && equals(anomalous_properties, o.anomalous_properties)
        && equals(threat_state, o.threat_state)
        && equals(network_context, o.network_context)
        && equals(threat_arp, o.threat_arp)
        && equals(threat_port_scan, o.threat_port_scan)
        && equals(assessment_id, o.assessment_id)
        && equals(client_response, o.client_response)
        && equals(client_policy_version, o.client_policy_version);
  }

  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = threat_guid != null ? threat_guid.hashCode() : 0;
      result = result * 37 + (trigger != null ? trigger.hashCode() : 0);
      result = result * 37 + (probing_results != null ? probing_results.hashCode() : 1);
      result = result * 37 + (anomalous_properties != null ? anomalous_properties.hashCode() : 1);
      result = result * 37 + (threat_state != null ? threat_state.hashCode() : 1);
      result = result * 37 + (network_context != null ? network_context.hashCode() : 0);
      result = result * 37 + (threat_arp != null ? threat_arp.hashCode() : 0);
      result = result * 37 + (threat_port_scan != null ? threat_port_scan.hashCode() : 0);
      result = result * 37 + (assessment_id != null ? assessment_id.hashCode() : 0);
      result = result * 37 + (client_response != null ? client_response.hashCode() : 0);
      result = result * 37 + (client_policy_version != null ? client_policy_version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<NetworkConnectionState> {

    public String threat_guid;
    public ProbingTrigger trigger;
    public List<ProbingResult> probing_results;
    public List<AnomalousProperties> anomalous_properties;
    public List<MiTMThreatState> threat_state;
    public NetworkContext network_context;
    public ArpThreat threat_arp;
    public PortScanThreat threat_port_scan;
    public Long assessment_id;
    public Response client_response;
    public Long client_policy_version;

    public Builder() {
    }

    public Builder threat_guid(String threat_guid) {
      this.threat_guid = threat_guid;
      return this;
    }

    public Builder trigger(ProbingTrigger trigger) {
      this.trigger = trigger;
      return this;
    }

    public Builder probing_results(List<ProbingResult> probing_results) {
      this.probing_results = checkForNulls(probing_results);
      return this;
    }

    public Builder anomalous_properties(List<AnomalousProperties> anomalous_properties) {
      this.anomalous_properties = checkForNulls(anomalous_properties);
      return this;
    }

    public Builder threat_state(List<MiTMThreatState> threat_state) {
      this.threat_state = checkForNulls(threat_state);
      return this;
    }

    public Builder network_context(NetworkContext network_context) {
      this.network_context = network_context;
      return this;
    }

    public Builder threat_arp(ArpThreat threat_arp) {
      this.threat_arp = threat_arp;
      return this;
    }

    public Builder threat_port_scan(PortScanThreat threat_port_scan) {
      this.threat_port_scan = threat_port_scan;
      return this;
    }

    public Builder assessment_id(Long assessment_id) {
      this.assessment_id = assessment_id;
      return this;
    }

    public Builder client_response(Response client_response) {
      this.client_response = client_response;
      return this;
    }

    public Builder client_policy_version(Long client_policy_version) {
      this.client_policy_version = client_policy_version;
      return this;
    }

    @Override public NetworkConnectionState build() {
      return new NetworkConnectionState(this);
    }
  }
}
