/*
 * Immutable Wire protobuf message holding digest bytes and the algorithm that produced them, with
 * a Builder whose build() requires the bytes but not the algorithm.
 */
package com.peltara.bluffdale.messages.security;

import com.peltara.bluffdale.enums.DigestAlgorithm;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

import static com.squareup.wire.Message.Datatype.BYTES;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class Digest extends Message {

  /**
   * The constructors never substitute DEFAULT_ALGO, so a Digest built without algo keeps algo null
   * rather than SHA256.
   */
  public static final DigestAlgorithm DEFAULT_ALGO = DigestAlgorithm.DIGEST_ALGORITHM_SHA256;
  public static final ByteString DEFAULT_DIGEST = ByteString.EMPTY;

  /**
   * With no REQUIRED label, checkRequiredFields does not demand algo.
   */
  @ProtoField(tag = 1, type = ENUM)
  public final DigestAlgorithm algo;

  @ProtoField(tag = 2, type = BYTES, label = REQUIRED)
  public final ByteString digest;

  public Digest(DigestAlgorithm algo, ByteString digest) {
    this.algo = algo;
    this.digest = digest;
  }

  private Digest(Builder builder) {
    this(builder.algo, builder.digest);
    setBuilder(builder);
  }

  @Override public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof Digest)) return false;
    Digest o = (Digest) obj;
    return equals(algo, o.algo)
        && equals(digest, o.digest);
  }

  /**
   * Enum hashCode is identity-based, so the algo term, and with it this cached hash, can differ
   * between JVM runs; only the digest term depends on content.
   */
  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = algo != null ? algo.hashCode() : 0;
      result = result * 37 + (digest != null ? digest.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<Digest> {

    public DigestAlgorithm algo;
    public ByteString digest;

    public Builder() {
    }

    /**
     * A null message leaves algo and digest null after super(message).
     */
    public Builder(Digest message) {
      super(message);
      if (message == null) return;
      this.algo = message.algo;
      this.digest = message.digest;
    }

    public Builder algo(DigestAlgorithm algo) {
      this.algo = algo;
      return this;
    }

    public Builder digest(ByteString digest) {
      this.digest = digest;
      return this;
    }

    @Override public Digest build() {
      checkRequiredFields();
      return new Digest(this);
    }
  }
}
