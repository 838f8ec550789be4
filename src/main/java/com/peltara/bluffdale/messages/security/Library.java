package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * The SO library.
 */
    public final class Library extends Message {

            /**
             * Defaults for unset optional fields; the constructors leave such fields null rather
             * than filling these in.
             */
            public static final String DEFAULT_INSTALL_NAME = "";
    public static final Integer DEFAULT_VERSION = 0;
    public static final String DEFAULT_FIRST_OBSERVED = "";
    public static final String DEFAULT_LAST_OBSERVED = "";
    public static final Boolean DEFAULT_CURRENTLY_LOADED = false;

    /**
     * The file attributes and contents for this shared library.
     */
    @ProtoField(label = REQUIRED, tag = 1)
    public final File file_attributes;

    /**
     * The name of the file as specified when it was installed.
     */
    @ProtoField(tag = 2, type = STRING)
    public final String install_name;

    /**
     * The version of the library.
     **/
    @ProtoField(tag = 3, type = UINT32)
    public final Integer version;

    /**
     * The first time this specific digest was observed for this library. Included might be date, epoch, etc - not defined beyond that.
     */
    @ProtoField(tag = 4, type = STRING)
    public final String first_observed;

    /**
     * The last time this specific digest was observed for this library. Included might be date, epoch, etc - not defined beyond that.
     */
    @ProtoField(tag = 5, type = STRING)
    public final String last_observed;

    /**
     * Whether or not the library was currently loaded.
     */
    @ProtoField(tag = 6, type = BOOL)
    public final Boolean currently_loaded;

    /**
     * file_attributes is required on the wire, but this public constructor does not check it, so a
     * Library built here can hold a null file.
     */
    public Library(File file_attributes, String install_name, Integer version, String first_observed, String last_observed, Boolean currently_loaded) {
        this.file_attributes = file_attributes;
        this.install_name = install_name;
        this.version = version;
        this.first_observed = first_observed;
        this.last_observed = last_observed;
        this.currently_loaded = currently_loaded;
    }

    private Library(Builder builder) {
        this(builder.file_attributes, builder.install_name, builder.version, builder.first_observed, builder.last_observed, builder.currently_loaded);
        // Called after the fields are set so the builder's unknown fields carry over into the
        // message.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Library)) return false;
        Library o = (Library) other;
        // file_attributes is compared through its own equals, so two libraries differ when any
        // nested file value differs.
        return equals(file_attributes, o.file_attributes)
                && equals(install_name, o.install_name)
                && equals(version, o.version)
                && equals(first_observed, o.first_observed)
                && equals(last_observed, o.last_observed)
                && equals(currently_loaded, o.currently_loaded);
    }

    @Override
    public int hashCode() {
        // Cached hash, with 0 meaning not yet computed; file_attributes goes in first and each
        // later field is added after multiplying by 37.
        int result = hashCode;
        if (result == 0) {
            // Hashing calls file_attributes.hashCode, so the result depends on the whole nested
            // file message.
            result = file_attributes != null ? file_attributes.hashCode() : 0;
            result = result * 37 + (install_name != null ? install_name.hashCode() : 0);
            result = result * 37 + (version != null ? version.hashCode() : 0);
            result = result * 37 + (first_observed != null ? first_observed.hashCode() : 0);
            result = result * 37 + (last_observed != null ? last_observed.hashCode() : 0);
            result = result * 37 + (currently_loaded != null ? currently_loaded.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<Library> {

      public File file_attributes;
      public String install_name;
      public Integer version;
      public String first_observed;
      public String last_observed;
      public Boolean currently_loaded;

      public Builder() {
        super();
      }

      public Builder(Library message) {
        super(message);
        // A null source leaves all fields null, which build then rejects because file_attributes
        // is required.
        if (message == null) return;
        // The nested file message is shared by reference with the source, not copied.
        this.file_attributes = message.file_attributes;
        this.install_name = message.install_name;
        this.version = message.version;
        this.first_observed = message.first_observed;
        this.last_observed = message.last_observed;
        this.currently_loaded = message.currently_loaded;
      }

      /**
       * The file attributes and contents for this shared library.
       */
      public Builder file_attributes(File file_attributes) {
        this.file_attributes = file_attributes;
        return this;
      }

      /**
       * The name of the file as specified when it was installed.
       */
      public Builder install_name(String install_name) {
        this.install_name = install_name;
        return this;
      }

      /**
       * The version of the library.
       */
      public Builder version(Integer version) {
        this.version = version;
        return this;
      }

      /**
       * The first time this specific digest was observed for this library. Included might be date, epoch, etc - not defined beyond that.
       */
      public Builder first_observed(String first_observed) {
        this.first_observed = first_observed;
        return this;
      }

      /**
       * The last time this specific digest was observed for this library. Included might be date, epoch, etc - not defined beyond that.
       */
      public Builder last_observed(String last_observed) {
        this.last_observed = last_observed;
        return this;
      }

      /**
       * Whether or not the library was currently loaded.
       */
      public Builder currently_loaded(Boolean currently_loaded) {
        this.currently_loaded = currently_loaded;
        return this;
      }

      @Override
      public Library build() {
        // Throws when file_attributes is still null; this must run before the constructor, which
        // performs no such check.
        checkRequiredFields();
        return new Library(this);
      }
    }
}
