/*
 * Bundles the outcome of one polling pass as an immutable Wire message. It holds the polling
 * interval in seconds, a repeated list of NetworkStackCounter entries and a repeated list of
 * PortActivityDetection entries. The public constructor passes both lists through immutableCopyOf.
 * The Builder's list setters pass them through checkForNulls, while Builder(PortScanResult) takes
 * them through copyOf. equals and the cached hash combine the interval with both lists.
 */
package detection.detection_contexts;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class PortScanResult extends Message {

  public static final Integer DEFAULT_POLL_FREQUENCY_SECONDS = 0;
  /**
   * Constructors do not put these defaults in place. The stored interval is whatever the caller or
   * builder supplied, and the stored lists are whatever immutableCopyOf returns for the supplied
   * lists.
   */
  public static final List<NetworkStackCounter> DEFAULT_COUNTERS = Collections.emptyList();
  public static final List<PortActivityDetection> DEFAULT_PACKET_DETECTIONS = Collections.emptyList();

  @ProtoField(tag = 1, type = UINT32)
  public final Integer poll_frequency_seconds;

  @ProtoField(tag = 2, label = REPEATED, messageType = NetworkStackCounter.class)
  public final List<NetworkStackCounter> counters;

  @ProtoField(tag = 3, label = REPEATED, messageType = PortActivityDetection.class)
  public final List<PortActivityDetection> packet_detections;

  private PortScanResult(Builder builder) {
    this(builder.poll_frequency_seconds, builder.counters, builder.packet_detections);
    setBuilder(builder);
  }

  public PortScanResult(Integer poll_frequency_seconds,
      List<NetworkStackCounter> counters, List<PortActivityDetection> packet_detections) {
    this.poll_frequency_seconds = poll_frequency_seconds;
    this.counters = immutableCopyOf(counters);
    this.packet_detections = immutableCopyOf(packet_detections);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PortScanResult)) return false;
    PortScanResult o = (PortScanResult) other;
    return equals(poll_frequency_seconds, o.poll_frequency_seconds)
        && equals(counters, o.counters)
        && equals(packet_detections, o.packet_detections);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = poll_frequency_seconds != null ? poll_frequency_seconds.hashCode() : 0;
      // A null list adds 1 here instead of 0, which equals the hashCode of an empty list, so null
      // and empty lists contribute the same amount. For example, interval 5 with two null lists
      // gives (5*37+1)*37+1 = 6883.
      result = result * 37 + (counters != null ? counters.hashCode() : 1);
      result = result * 37 + (packet_detections != null ? packet_detections.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<PortScanResult> {

    public Integer poll_frequency_seconds;
    public List<NetworkStackCounter> counters;
    public List<PortActivityDetection> packet_detections;

    public Builder() {
    }

    public Builder(PortScanResult message) {
      super(message);
      if (message == null) return;
      this.poll_frequency_seconds = message.poll_frequency_seconds;
      this.counters = copyOf(message.counters);
      this.packet_detections = copyOf(message.packet_detections);
    }

    public Builder poll_frequency_seconds(Integer poll_frequency_seconds) {
      this.poll_frequency_seconds = poll_frequency_seconds;
      return this;
    }

    public Builder counters(List<NetworkStackCounter> counters) {
      // Lists go through checkForNulls only in these setters. Lists assigned directly to the
      // public fields, or copied in by Builder(PortScanResult), skip this screening for null
      // entries.
      this.counters = checkForNulls(counters);
      return this;
    }

    public Builder packet_detections(List<PortActivityDetection> packet_detections) {
      this.packet_detections = checkForNulls(packet_detections);
      return this;
    }

    @Override
    public PortScanResult build() {
      return new PortScanResult(this);
    }
  }
}
