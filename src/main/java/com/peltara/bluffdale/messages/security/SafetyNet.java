/*
 * A Wire protocol-buffer message holding two Boolean verdicts, cts_profile_match and
 * basic_integrity, plus a repeated list of advice strings. The nested Builder gathers them and
 * build() constructs directly, because no field is REQUIRED. Equality and the cached hashCode
 * cover all three fields.
 */
package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

@SuppressWarnings("UnusedDeclaration")
public final class SafetyNet extends Message {

  /**
   * The false defaults are not applied by the constructor, so an unset verdict is null, a third
   * state distinct from false.
   */
  public static final Boolean DEFAULT_CTS_PROFILE_MATCH = false;
  public static final Boolean DEFAULT_BASIC_INTEGRITY = false;
  public static final List<String> DEFAULT_ADVICE = Collections.emptyList();

  @ProtoField(tag = 1, type = BOOL)
  public final Boolean cts_profile_match;

  @ProtoField(tag = 2, type = BOOL)
  public final Boolean basic_integrity;

  @ProtoField(tag = 3, type = STRING, label = REPEATED)
  public final List<String> advice;

  private SafetyNet(Builder builder) {
    this(builder.cts_profile_match, builder.basic_integrity, builder.advice);
    setBuilder(builder);
  }

  public SafetyNet(Boolean cts_profile_match, Boolean basic_integrity, List<String> advice) {
    this.cts_profile_match = cts_profile_match;
    this.basic_integrity = basic_integrity;
    // The advice list is stored through immutableCopyOf instead of the caller's reference.
    this.advice = immutableCopyOf(advice);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SafetyNet)) return false;
    SafetyNet o = (SafetyNet) other;
    return equals(cts_profile_match, o.cts_profile_match)
        && equals(basic_integrity, o.basic_integrity)
        && equals(advice, o.advice);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = cts_profile_match != null ? cts_profile_match.hashCode() : 0;
      result = result * 37 + (basic_integrity != null ? basic_integrity.hashCode() : 0);
      // A null advice list adds 1 rather than 0. Example: cts_profile_match true (Boolean hash
      // 1231), basic_integrity false (1237) and advice hash L give (1231*37+1237)*37+L.
      result = result * 37 + (advice != null ? advice.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<SafetyNet> {

    public Boolean cts_profile_match;

    public Boolean basic_integrity;

    public List<String> advice;

    public Builder() {
    }

    public Builder(SafetyNet message) {
      super(message);
      if (message == null) return;
      this.cts_profile_match = message.cts_profile_match;
      this.basic_integrity = message.basic_integrity;
      // The list goes through copyOf while the two Booleans are assigned directly.
      this.advice = copyOf(message.advice);
    }

    public Builder cts_profile_match(Boolean cts_profile_match) {
      this.cts_profile_match = cts_profile_match;
      return this;
    }

    public Builder basic_integrity(Boolean basic_integrity) {
      this.basic_integrity = basic_integrity;
      return this;
    }

    public Builder advice(List<String> advice) {
      // The list is passed through checkForNulls before it is stored.
      this.advice = checkForNulls(advice);
      return this;
    }

    @Override
    public SafetyNet build() {
      // No field is REQUIRED, so an empty Builder still builds a message with every field null.
      return new SafetyNet(this);
    }
  }
}
