/*
 * Defines a protobuf message that holds a repeated list of nested Chunk messages, and defines
 * Chunk itself; both are immutable value classes assembled through a mutable Builder on the Square
 * Wire runtime. The @ProtoField annotations give the tag, label and wire type that the runtime
 * uses to encode and decode each field. A Builder collects field values, and build() hands the
 * Builder to a private constructor that copies them into final fields and carries over unknown
 * fields via setBuilder. equals and hashCode compare every field, and the hash is computed once
 * and cached in the inherited hashCode field. Chunk.build checks that sha1 and binarysize are set,
 * while Chunks.build checks nothing.
 */
package com.peltara.binacq.sink;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.BYTES;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class Chunks extends Message {

  /**
   * Empty-list constant for callers that want a non-null value when chunks is unset; the
   * constructor never substitutes it for a missing list.
   */
  public static final List<Chunk> DEFAULT_CHUNKS = Collections.emptyList();

  @ProtoField(
      tag = 1,
      label = REPEATED,
      messageType = Chunk.class
  )

  public final List<Chunk> chunks;

  /**
   * Delegates to the public constructor first, as Java requires, and then setBuilder attaches any
   * unknown fields the Builder collected so they survive re-encoding.
   */
  private Chunks(final Builder builder) {
    this(builder.chunks);
    setBuilder(builder);
  }

  public Chunks(List<Chunk> chunks) {
    // immutableCopyOf takes a snapshot of the list, so later edits to the caller's list or the
    // Builder's list cannot change this message.
    this.chunks = immutableCopyOf(chunks);
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof com.peltara.binacq.sink.Chunks)) return false;
    // Equality rests on the list alone, and the static equals helper tolerates null on either
    // side.
    return equals(chunks, ((com.peltara.binacq.sink.Chunks) other).chunks);
  }

  @Override
  public final int hashCode() {
    int result = hashCode;
    // A cached 0 means the hash has not been computed yet. A null list hashes to 1, which is also
    // List.hashCode of an empty list, so both forms give a hash of 1.
    return result != 0 ? result : (hashCode = chunks != null ? chunks.hashCode() : 1);
  }

  public static final class Builder extends Message.Builder<Chunks> {

    public List<Chunk> chunks;

    public Builder() {
    }

    /**
     * super(message) carries the message's unknown fields over, and with a null message the
     * builder stays empty. copyOf gives the builder its own mutable list, so edits here leave the
     * message untouched.
     */
    public Builder(com.peltara.binacq.sink.Chunks message) {
      super(message);
      if (message == null) return;
      this.chunks = copyOf(message.chunks);
    }

    public Builder chunks(List<Chunk> chunks) {
      // checkForNulls rejects a list that holds null elements, so a null entry fails here rather
      // than later during encoding.
      this.chunks = checkForNulls(chunks);
      return this;
    }

    @Override
    public com.peltara.binacq.sink.Chunks build() {
      return new com.peltara.binacq.sink.Chunks(this);
    }
  }

  public static final class Chunk extends Message {

    /**
     * The byte-field defaults all point to the shared ByteString.EMPTY constant; the numeric defaults are 0.
     */
    public static final ByteString DEFAULT_SHA1 = ByteString.EMPTY;

    /**
     * Defaults for the numeric fields. Like the byte defaults, they are constants for readers and
     * are never written into unset fields, which stay null.
     */
    public static final Long DEFAULT_BINARYSIZE = 0L;

    public static final Long DEFAULT_OFFSET = 0L;

    public static final Long DEFAULT_SIZE = 0L;

    public static final ByteString DEFAULT_TOKEN = ByteString.EMPTY;

    public static final ByteString DEFAULT_DATA = ByteString.EMPTY;

    public static final ByteString DEFAULT_CHECKSUM = ByteString.EMPTY;

    @ProtoField(
        tag = 1,
        label = REQUIRED,
        type = BYTES
    )

    public final ByteString sha1;

    @ProtoField(
        tag = 2,
        label = REQUIRED,
        type = UINT64
    )

    public final Long binarysize;

    @ProtoField(
        tag = 3,
        type = UINT64
    )

    public final Long offset;

    @ProtoField(
        tag = 4,
        type = UINT64
    )

    public final Long size;

    @ProtoField(
        tag = 5,
        type = BYTES
    )

    public final ByteString token;

    @ProtoField(
        tag = 6,
        type = BYTES
    )

    public final ByteString data;

    @ProtoField(
        tag = 7,
        type = BYTES
    )

    public final ByteString checksum;

    /**
     * The arguments follow the public constructor's parameter order. Swapping offset and size here
     * would still compile, because both are Long, and would silently exchange their values.
     */
    private Chunk(final Builder builder) {
      this(
          builder.sha1,
          builder.binarysize,
          builder.offset,
          builder.size,
          builder.token,
          builder.data,
          builder.checksum
      );
      setBuilder(builder);
    }

    public Chunk(ByteString sha1, Long binarysize, Long offset, Long size, ByteString token, ByteString data,
        ByteString checksum) {
      this.sha1 = sha1;
      this.binarysize = binarysize;
      this.offset = offset;
      this.size = size;
      this.token = token;
      this.data = data;
      this.checksum = checksum;
    }

    @Override
    public final boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Chunk)) return false;
      Chunk o = (Chunk) other;
      // Every field is compared, including data, so comparing two chunks also compares their full
      // byte contents.
      return equals(sha1, o.sha1)
          && equals(binarysize, o.binarysize)
          && equals(offset, o.offset)
          && equals(size, o.size)
          && equals(token, o.token)
          && equals(data, o.data)
          && equals(checksum, o.checksum);
    }

    @Override
    public final int hashCode() {
      int result = hashCode;
      // Each field folds in as result*37 + hash, with null counting as 0. For example, if only
      // offset is set to 2, the result is 0 after binarysize, 2 after offset and 2*37^4 = 3748322
      // at the end. When the total is 0, as when every field is null, nothing is cached and the
      // sum is redone on each call.
      if (result == 0) {
        result = sha1 != null ? sha1.hashCode() : 0;
        result = result * 37 + (binarysize != null ? binarysize.hashCode() : 0);
        result = result * 37 + (offset != null ? offset.hashCode() : 0);
        result = result * 37 + (size != null ? size.hashCode() : 0);
        result = result * 37 + (token != null ? token.hashCode() : 0);
        result = result * 37 + (data != null ? data.hashCode() : 0);
        result = result * 37 + (checksum != null ? checksum.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    public static final class Builder extends Message.Builder<Chunk> {

      public ByteString sha1;

      public Long binarysize;

      public Long offset;

      public Long size;

      public ByteString token;

      public ByteString data;

      public ByteString checksum;

      public Builder() {
      }

      /**
       * Copies field references from the message; the setters later replace these references
       * rather than mutating them, so builder edits cannot alter the source message.
       */
      public Builder(Chunk message) {
        super(message);
        if (message == null) return;
        this.sha1 = message.sha1;
        this.binarysize = message.binarysize;
        this.offset = message.offset;
        this.size = message.size;
        this.token = message.token;
        this.data = message.data;
        this.checksum = message.checksum;
      }

      public Builder sha1(ByteString sha1) {
        this.sha1 = sha1;
        return this;
      }

      public Builder binarysize(Long binarysize) {
        this.binarysize = binarysize;
        return this;
      }

      public Builder offset(Long offset) {
        this.offset = offset;
        return this;
      }

      public Builder size(Long size) {
        this.size = size;
        return this;
      }

      public Builder token(ByteString token) {
        this.token = token;
        return this;
      }

      public Builder data(ByteString data) {
        this.data = data;
        return this;
      }

      public Builder checksum(ByteString checksum) {
        this.checksum = checksum;
        return this;
      }

      @Override
      public Chunk build() {
        // checkRequiredFields throws if sha1 or binarysize, the two REQUIRED fields, is still
        // null, so no Chunk can be built without them; the other five fields may be left null.
        checkRequiredFields();
        return new Chunk(this);
      }
    }
  }
}
