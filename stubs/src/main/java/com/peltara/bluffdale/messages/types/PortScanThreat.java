// Stand-in for the vendor security SDK's PortScanThreat wire message, which no registry serves. The code
// builds it from a threat state and a detail list; as the code names no detail type, the list is
// untyped here, and the tags are this stand-in's own.
package com.peltara.bluffdale.messages.types;

import com.peltara.bluffdale.enums.NetworkThreatState;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Label.REPEATED;

public final class PortScanThreat extends Message {

  @ProtoField(tag = 1, type = ENUM)
  public final NetworkThreatState state;

  @ProtoField(tag = 2, label = REPEATED)
  public final List<?> details;

  public PortScanThreat(NetworkThreatState state, List<?> details) {
    this.state = state;
    this.details = immutableCopyOf(details);
  }

  @Override public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof PortScanThreat)) return false;
    PortScanThreat o = (PortScanThreat) obj;
    return equals(state, o.state)
        && equals(details, o.details);
  }

  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = state != null ? state.hashCode() : 0;
      result = result * 37 + (details != null ? details.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }
}
