package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GnrSeoTitleTileProto$GnrSeoTitleTile extends GeneratedMessageLite<
    GnrSeoTitleTileProto$GnrSeoTitleTile, GnrSeoTitleTileProto$GnrSeoTitleTile.Builder> implements
    GnrSeoTitleTileProto$GnrSeoTitleTileOrBuilder {
  private GnrSeoTitleTileProto$GnrSeoTitleTile() {
    webstoreId_ = "";
  }
  public static final int PRODUCT_COUNT_FIELD_NUMBER = 1;
  private int productCount_;
  @Override
  public int getProductCount() {
    return productCount_;
  }
  private void setProductCount(int value) {
    
    productCount_ = value;
  }
  private void clearProductCount() {
    
    productCount_ = 0;
  }

  public static final int WEBSTORE_ID_FIELD_NUMBER = 2;
  private String webstoreId_;
  @Override
  public String getWebstoreId() {
    return webstoreId_;
  }
  @Override
  public ByteString
      getWebstoreIdBytes() {
    return ByteString.copyFromUtf8(webstoreId_);
  }
  private void setWebstoreId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    webstoreId_ = value;
  }
  private void clearWebstoreId() {
    
    webstoreId_ = getDefaultInstance().getWebstoreId();
  }
  private void setWebstoreIdBytes(
     ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    webstoreId_ = value.toStringUtf8();
  }

  public static GnrSeoTitleTileProto$GnrSeoTitleTile parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GnrSeoTitleTileProto$GnrSeoTitleTile parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GnrSeoTitleTileProto$GnrSeoTitleTile parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GnrSeoTitleTileProto$GnrSeoTitleTile parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GnrSeoTitleTileProto$GnrSeoTitleTile parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GnrSeoTitleTileProto$GnrSeoTitleTile parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GnrSeoTitleTileProto$GnrSeoTitleTile parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GnrSeoTitleTileProto$GnrSeoTitleTile parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GnrSeoTitleTileProto$GnrSeoTitleTile parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GnrSeoTitleTileProto$GnrSeoTitleTile parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GnrSeoTitleTileProto$GnrSeoTitleTile parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GnrSeoTitleTileProto$GnrSeoTitleTile parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GnrSeoTitleTileProto$GnrSeoTitleTile defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GnrSeoTitleTileProto$GnrSeoTitleTile getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<GnrSeoTitleTileProto$GnrSeoTitleTile> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GnrSeoTitleTileProto$GnrSeoTitleTile source) {
    return DEFAULT_INSTANCE.createBuilder(source);
  }
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          GnrSeoTitleTileProto$GnrSeoTitleTile, Builder> implements
      GnrSeoTitleTileProto$GnrSeoTitleTileOrBuilder {
    // Public entry point used by dynamicMethod for NEW_BUILDER.
    public Builder(int i) {
      this();
    }

    private Builder() {
      super(GnrSeoTitleTileProto$GnrSeoTitleTile.defaultInstance());
    }


    @Override
    public final int getProductCount() {
      return ((GnrSeoTitleTileProto$GnrSeoTitleTile) instance).getProductCount();
    }


    @Override
    public final String getWebstoreId() {
      return ((GnrSeoTitleTileProto$GnrSeoTitleTile) instance).getWebstoreId();
    }
    @Override
    public final ByteString
        getWebstoreIdBytes() {
      return ((GnrSeoTitleTileProto$GnrSeoTitleTile) instance).getWebstoreIdBytes();
    }

  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GnrSeoTitleTileProto$GnrSeoTitleTile();
      }
      case NEW_BUILDER: {
        return new Builder(0);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "productCount_",
            "webstoreId_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GnrSeoTitleTileProto$GnrSeoTitleTile> parser = PARSER;
        if (parser == null) {
          synchronized (GnrSeoTitleTileProto$GnrSeoTitleTile.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GnrSeoTitleTileProto$GnrSeoTitleTile>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    default:
      throw null;
    }
  }
  private static final GnrSeoTitleTileProto$GnrSeoTitleTile DEFAULT_INSTANCE;
  static {
    GnrSeoTitleTileProto$GnrSeoTitleTile defaultInstance = new GnrSeoTitleTileProto$GnrSeoTitleTile();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GnrSeoTitleTileProto$GnrSeoTitleTile.class, defaultInstance);
  }

  private static volatile Parser<GnrSeoTitleTileProto$GnrSeoTitleTile> PARSER;

}
