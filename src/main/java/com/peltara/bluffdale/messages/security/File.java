/*
 * Immutable Wire protobuf message describing one file entry: a required path plus optional size,
 * mode, owner ids, three timestamps, a repeated list of Digest messages, an added time, two object
 * id numbers and a count. The Builder gathers these through public fields or chained setters, and
 * build() checks the required path before the private constructor forwards every builder field, in
 * declaration order, to the public constructor. The digests list goes through immutableCopyOf on
 * the message side and through copyOf when a Builder is seeded from a message. Equality and
 * hashing cover all thirteen fields.
 */
package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * Tags 1 to 13 define the encoded form; reusing or renumbering one breaks reading previously
 * encoded entries.
 */
public final class File extends Message {

  public static final String DEFAULT_PATH = "";
  /**
   * The constructor does not apply these defaults; an unset optional field stays null rather than
   * taking the 0 or empty list shown here.
   */
  public static final Long DEFAULT_SIZE = 0L;
  public static final Integer DEFAULT_MODE = 0;
  public static final Integer DEFAULT_UID = 0;
  public static final Integer DEFAULT_GID = 0;
  public static final Long DEFAULT_ATIME = 0L;
  public static final Long DEFAULT_MTIME = 0L;
  public static final Long DEFAULT_CTIME = 0L;
  public static final List<Digest> DEFAULT_DIGESTS = Collections.emptyList();
  public static final Long DEFAULT_ADDEDTIME = 0L;
  public static final Integer DEFAULT_OBJECT_ID_OBJNO = 0;
  public static final Integer DEFAULT_OBJECT_ID_GENERATION = 0;
  public static final Integer DEFAULT_COUNT = 0;

  @ProtoField(tag = 1, type = STRING, label = REQUIRED)
  public final String path;

  @ProtoField(tag = 2, type = UINT64)
  public final Long size;

  /**
   * UINT32 values land in a signed Integer, so values above 2147483647 read as negative;
   * 4294967295 arrives as -1.
   */
  @ProtoField(tag = 3, type = UINT32)
  public final Integer mode;

  @ProtoField(tag = 4, type = UINT32)
  public final Integer uid;

  @ProtoField(tag = 5, type = UINT32)
  public final Integer gid;

  /**
   * UINT64 times likewise sit in a signed Long, so values at or above 2^63 read as negative.
   */
  @ProtoField(tag = 6, type = UINT64)
  public final Long atime;

  @ProtoField(tag = 7, type = UINT64)
  public final Long mtime;

  @ProtoField(tag = 8, type = UINT64)
  public final Long ctime;

  @ProtoField(tag = 9, label = REPEATED, messageType = Digest.class)
  public final List<Digest> digests;

  @ProtoField(tag = 10, type = UINT64)
  public final Long addedtime;

  @ProtoField(tag = 11, type = UINT32)
  public final Integer object_id_objno;

  @ProtoField(tag = 12, type = UINT32)
  public final Integer object_id_generation;

  @ProtoField(tag = 13, type = UINT32)
  public final Integer count;

  /**
   * Argument order must match the private constructor's call; runs of same-typed Long and Integer
   * parameters mean a swapped pair still compiles.
   */
  public File(String path, Long size, Integer mode, Integer uid, Integer gid, Long atime, Long mtime, Long ctime, List<Digest> digests, Long addedtime, Integer object_id_objno, Integer object_id_generation, Integer count) {
    this.path = path;
    this.size = size;
    this.mode = mode;
    this.uid = uid;
    this.gid = gid;
    this.atime = atime;
    this.mtime = mtime;
    this.ctime = ctime;
    // Only digests goes through immutableCopyOf; the scalar fields are stored as given.
    this.digests = immutableCopyOf(digests);
    this.addedtime = addedtime;
    this.object_id_objno = object_id_objno;
    this.object_id_generation = object_id_generation;
    this.count = count;
  }

  private File(Builder builder) {
    this(builder.path, builder.size, builder.mode, builder.uid, builder.gid, builder.atime, builder.mtime, builder.ctime, builder.digests, builder.addedtime, builder.object_id_objno, builder.object_id_generation, builder.count);
    setBuilder(builder);
  }

  @Override public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof File)) return false;
    File o = (File) obj;
    return equals(path, o.path)
        && equals(size, o.size)
        && equals(mode, o.mode)
        && equals(uid, o.uid)
        && equals(gid, o.gid)
        && equals(atime, o.atime)
        && equals(mtime, o.mtime)
        && equals(ctime, o.ctime)
        && equals(digests, o.digests)
        && equals(addedtime, o.addedtime)
        && equals(object_id_objno, o.object_id_objno)
        && equals(object_id_generation, o.object_id_generation)
        && equals(count, o.count);
  }

  /**
   * Null scalars add 0 but a null digests list adds 1; with only path set to a string of hash h,
   * the result is h*37^12 plus 1*37^4 = 1874161 from the digests term, in overflowing int
   * arithmetic.
   */
  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = path != null ? path.hashCode() : 0;
      result = result * 37 + (size != null ? size.hashCode() : 0);
      result = result * 37 + (mode != null ? mode.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (gid != null ? gid.hashCode() : 0);
      result = result * 37 + (atime != null ? atime.hashCode() : 0);
      result = result * 37 + (mtime != null ? mtime.hashCode() : 0);
      result = result * 37 + (ctime != null ? ctime.hashCode() : 0);
      result = result * 37 + (digests != null ? digests.hashCode() : 1);
      result = result * 37 + (addedtime != null ? addedtime.hashCode() : 0);
      result = result * 37 + (object_id_objno != null ? object_id_objno.hashCode() : 0);
      result = result * 37 + (object_id_generation != null ? object_id_generation.hashCode() : 0);
      result = result * 37 + (count != null ? count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<File> {

    public String path;
    public Long size;
    public Integer mode;
    public Integer uid;
    public Integer gid;
    public Long atime;
    public Long mtime;
    public Long ctime;
    public List<Digest> digests;
    public Long addedtime;
    public Integer object_id_objno;
    public Integer object_id_generation;
    public Integer count;

    public Builder() {
    }

    /**
     * A null message leaves every field null; otherwise digests is taken through copyOf while the
     * other twelve fields are assigned directly.
     */
    public Builder(File message) {
      super(message);
      if (message == null) return;
      this.path = message.path;
      this.size = message.size;
      this.mode = message.mode;
      this.uid = message.uid;
      this.gid = message.gid;
      this.atime = message.atime;
      this.mtime = message.mtime;
      this.ctime = message.ctime;
      this.digests = copyOf(message.digests);
      this.addedtime = message.addedtime;
      this.object_id_objno = message.object_id_objno;
      this.object_id_generation = message.object_id_generation;
      this.count = message.count;
    }

    public Builder path(String path) {
      this.path = path;
      return this;
    }

    public Builder size(Long size) {
      this.size = size;
      return this;
    }

    public Builder mode(Integer mode) {
      this.mode = mode;
      return this;
    }

    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    public Builder gid(Integer gid) {
      this.gid = gid;
      return this;
    }

    public Builder atime(Long atime) {
      this.atime = atime;
      return this;
    }

    public Builder mtime(Long mtime) {
      this.mtime = mtime;
      return this;
    }

    public Builder ctime(Long ctime) {
      this.ctime = ctime;
      return this;
    }

    /**
     * checkForNulls is applied to the list before storing it, unlike the twelve scalar setters,
     * which store their argument unchanged.
     */
    public Builder digests(List<Digest> digests) {
      this.digests = checkForNulls(digests);
      return this;
    }

    public Builder addedtime(Long addedtime) {
      this.addedtime = addedtime;
      return this;
    }

    public Builder object_id_objno(Integer object_id_objno) {
      this.object_id_objno = object_id_objno;
      return this;
    }

    public Builder object_id_generation(Integer object_id_generation) {
      this.object_id_generation = object_id_generation;
      return this;
    }

    public Builder count(Integer count) {
      this.count = count;
      return this;
    }

    /**
     * Only path carries REQUIRED, so it is the one field checkRequiredFields can reject on; all
     * others may stay null.
     */
    @Override public File build() {
      checkRequiredFields();
      return new File(this);
    }
  }
}
