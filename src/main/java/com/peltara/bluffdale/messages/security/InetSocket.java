/*
 * Holds one internet socket's address family, local and remote addresses and ports, and owning UID
 * as an immutable Wire protobuf message. Values are gathered in the nested Builder through chained
 * setters and frozen by build(), which passes the builder to a private constructor, while the
 * public constructor takes all six values directly. Equality and the cached hash both cover all
 * six fields, and the Type enum supplies the numeric wire value for the family field.
 */
package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import okio.ByteString;

import static com.squareup.wire.Message.Datatype.BYTES;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

/**
 * Connection information for an active internet socket
 */
    public final class InetSocket extends Message {

            /**
             * These are declared defaults for each field, but neither constructor substitutes
             * them, so a field left unset stays null on the built message.
             */
            public static final Type DEFAULT_TYPE = Type.UNKNOWN;
    public static final ByteString DEFAULT_LOCAL = ByteString.EMPTY;
    public static final Integer DEFAULT_LOCAL_PORT = 0;
    public static final ByteString DEFAULT_REMOTE = ByteString.EMPTY;
    public static final Integer DEFAULT_REMOTE_PORT = 0;
    public static final String DEFAULT_UID = "";

    /**
     * Whether this socket is v4 (AF_INET) or v6 (AF_INET6)
     */
    @ProtoField(tag = 1, type = ENUM)
    public final Type type;

    /**
     * Local IP address as binary data
     */
    @ProtoField(tag = 2, type = BYTES)
    public final ByteString local;

    /**
     * Local port
     */
    @ProtoField(tag = 3, type = UINT32)
    public final Integer local_port;

    /**
     * Remote IP address as binary data.
     */
    @ProtoField(tag = 4, type = BYTES)
    public final ByteString remote;

    /**
     * Remote port
     */
    @ProtoField(tag = 5, type = UINT32)
    public final Integer remote_port;

    /**
     * The UID that owns this socket
     */
    @ProtoField(tag = 6, type = STRING)
    public final String uid;

    /**
     * Stores each argument as given, including nulls, and no field is marked required, so nothing
     * here or in build() rejects an empty message.
     */
    public InetSocket(Type type, ByteString local, Integer local_port, ByteString remote, Integer remote_port, String uid) {
        this.type = type;
        this.local = local;
        this.local_port = local_port;
        this.remote = remote;
        this.remote_port = remote_port;
        this.uid = uid;
    }

    private InetSocket(Builder builder) {
        this(builder.type, builder.local, builder.local_port, builder.remote, builder.remote_port, builder.uid);
        // Runs after the fields are assigned so the base Message also keeps any unknown fields the
        // builder has collected.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof InetSocket)) return false;
        InetSocket o = (InetSocket) other;
        // Relies on the base Message's null-safe comparison, so two sockets that leave the same
        // field null still compare equal.
        return equals(type, o.type)
                && equals(local, o.local)
                && equals(local_port, o.local_port)
                && equals(remote, o.remote)
                && equals(remote_port, o.remote_port)
                && equals(uid, o.uid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero marks the cached hash as not yet computed, so a message whose fields are all null
        // hashes to 0 and is recomputed on every call.
        if (result == 0) {
            // Folds the fields in declaration order, multiplying by 37 before each addition. For
            // example, with only local_port set to 443 and everything else null, the result is 443
            // × 37³ = 22,439,279.
            result = type != null ? type.hashCode() : 0;
            result = result * 37 + (local != null ? local.hashCode() : 0);
            result = result * 37 + (local_port != null ? local_port.hashCode() : 0);
            result = result * 37 + (remote != null ? remote.hashCode() : 0);
            result = result * 37 + (remote_port != null ? remote_port.hashCode() : 0);
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<InetSocket> {

      public Type type;
      public ByteString local;
      public Integer local_port;
      public ByteString remote;
      public Integer remote_port;
      public String uid;

      public Builder() {
        super();
      }

      /**
       * Copies every field of an existing message so that one value can be changed and the message
       * rebuilt, and a null message leaves the builder empty.
       */
      public Builder(InetSocket message) {
        super(message);
        if (message == null) return;
        this.type = message.type;
        this.local = message.local;
        this.local_port = message.local_port;
        this.remote = message.remote;
        this.remote_port = message.remote_port;
        this.uid = message.uid;
      }

      /**
       * Whether this socket is v4 (AF_INET) or v6 (AF_INET6)
       */
      public Builder type(Type type) {
        this.type = type;
        return this;
      }

      /**
       * Local IP address as binary data
       */
      public Builder local(ByteString local) {
        this.local = local;
        return this;
      }

      /**
       * Local port
       */
      public Builder local_port(Integer local_port) {
        this.local_port = local_port;
        return this;
      }

      /**
       * Remote IP address as binary data.
       */
      public Builder remote(ByteString remote) {
        this.remote = remote;
        return this;
      }

      /**
       * Remote port
       */
      public Builder remote_port(Integer remote_port) {
        this.remote_port = remote_port;
        return this;
      }

      /**
       * The UID that owns this socket
       */
      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      @Override
      public InetSocket build() {
        return new InetSocket(this);
      }
    }

        /**
         * Each value is the number written on the wire for the type field, and UNKNOWN, with value
         * 0, matches DEFAULT_TYPE.
         */
        public enum Type implements ProtoEnum {
                UNKNOWN(0),
                AF_INET4(1),
                AF_INET6(2);

        private final int value;

        private Type(int value) {
            this.value = value;
        }

        @Override
        public final int getValue() { return value; }
    }
}
