/*
 * Immutable Wire protobuf message grouping a required root string with a repeated list of File
 * messages, built directly or through a Builder whose build() checks root before construction.
 */
package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class Filesystem extends Message {

  public static final String DEFAULT_ROOT = "";
  public static final List<File> DEFAULT_FILES = Collections.emptyList();

  @ProtoField(tag = 1, type = STRING, label = REQUIRED)
  public final String root;

  @ProtoField(tag = 2, label = REPEATED, messageType = File.class)
  public final List<File> files;

  /**
   * files is stored through immutableCopyOf while root is stored unchanged.
   */
  public Filesystem(String root, List<File> files) {
    this.root = root;
    this.files = immutableCopyOf(files);
  }

  private Filesystem(Builder builder) {
    this(builder.root, builder.files);
    setBuilder(builder);
  }

  @Override public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof Filesystem)) return false;
    Filesystem o = (Filesystem) obj;
    return equals(root, o.root)
        && equals(files, o.files);
  }

  /**
   * A null files list contributes 1 rather than 0, so root null with files null hashes to 0*37+1 =
   * 1, which is nonzero and therefore cached.
   */
  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = root != null ? root.hashCode() : 0;
      result = result * 37 + (files != null ? files.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<Filesystem> {

    public String root;
    public List<File> files;

    public Builder() {
    }

    /**
     * Seeding from a message runs files through copyOf; a null message leaves both fields null.
     */
    public Builder(Filesystem message) {
      super(message);
      if (message == null) return;
      this.root = message.root;
      this.files = copyOf(message.files);
    }

    public Builder root(String root) {
      this.root = root;
      return this;
    }

    /**
     * checkForNulls runs on the list before the builder keeps it.
     */
    public Builder files(List<File> files) {
      this.files = checkForNulls(files);
      return this;
    }

    @Override public Filesystem build() {
      checkRequiredFields();
      return new Filesystem(this);
    }
  }
}
