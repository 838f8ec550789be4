package com.salesforce.instrumentation.uitelemetry.schema.sf.searchui;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SearchTrafficProto$SearchTraffic extends
    GeneratedMessageLite<
        SearchTrafficProto$SearchTraffic, SearchTrafficProto$SearchTraffic.SearchTrafficBuilder> implements
    SearchTrafficProto$SearchTrafficOrBuilder {
  private SearchTrafficProto$SearchTraffic() {
    experience_ = "";
    component_ = "";
    dataProvider_ = "";
  }
  public static final int EXPERIENCE_FIELD_NUMBER = 1;
  private String experience_;
  /**
   * <code>string experience = 1;</code>
   * @return The experience.
   */
  @Override
  public String getExperience() {
    return experience_;
  }
  /**
   * <code>string experience = 1;</code>
   * @return The bytes for experience.
   */
  @Override
  public ByteString
      getExperienceBytes() {
    return ByteString.copyFromUtf8(experience_);
  }
  /**
   * <code>string experience = 1;</code>
   * @param value The experience to set.
   */
  private void setExperience(
      String value) {
    value.getClass();
  
    experience_ = value;
  }
  /**
   * <code>string experience = 1;</code>
   */
  private void clearExperience() {
    
    experience_ = getDefaultInstance().getExperience();
  }
  /**
   * <code>string experience = 1;</code>
   * @param value The bytes for experience to set.
   */
  private void setExperienceBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    experience_ = value.toStringUtf8();
  }

  public static final int COMPONENT_FIELD_NUMBER = 2;
  private String component_;
  /**
   * <code>string component = 2;</code>
   * @return The component.
   */
  @Override
  public String getComponent() {
    return component_;
  }
  /**
   * <code>string component = 2;</code>
   * @return The bytes for component.
   */
  @Override
  public ByteString
      getComponentBytes() {
    return ByteString.copyFromUtf8(component_);
  }
  /**
   * <code>string component = 2;</code>
   * @param value The component to set.
   */
  private void setComponent(
      String value) {
    value.getClass();
  
    component_ = value;
  }
  /**
   * <code>string component = 2;</code>
   */
  private void clearComponent() {
    
    component_ = getDefaultInstance().getComponent();
  }
  /**
   * <code>string component = 2;</code>
   * @param value The bytes for component to set.
   */
  private void setComponentBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    component_ = value.toStringUtf8();
  }

  public static final int DATA_PROVIDER_FIELD_NUMBER = 3;
  private String dataProvider_;
  /**
   * <code>string data_provider = 3;</code>
   * @return The dataProvider.
   */
  @Override
  public String getDataProvider() {
    return dataProvider_;
  }
  /**
   * <code>string data_provider = 3;</code>
   * @return The bytes for dataProvider.
   */
  @Override
  public ByteString
      getDataProviderBytes() {
    return ByteString.copyFromUtf8(dataProvider_);
  }
  /**
   * <code>string data_provider = 3;</code>
   * @param value The dataProvider to set.
   */
  private void setDataProvider(
      String value) {
    value.getClass();
  
    dataProvider_ = value;
  }
  /**
   * <code>string data_provider = 3;</code>
   */
  private void clearDataProvider() {
    
    dataProvider_ = getDefaultInstance().getDataProvider();
  }
  /**
   * <code>string data_provider = 3;</code>
   * @param value The bytes for dataProvider to set.
   */
  private void setDataProviderBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    dataProvider_ = value.toStringUtf8();
  }

  public static SearchTrafficProto$SearchTraffic parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SearchTrafficProto$SearchTraffic parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SearchTrafficProto$SearchTraffic parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SearchTrafficProto$SearchTraffic parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SearchTrafficProto$SearchTraffic parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SearchTrafficProto$SearchTraffic parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SearchTrafficProto$SearchTraffic parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SearchTrafficProto$SearchTraffic parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SearchTrafficProto$SearchTraffic parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SearchTrafficProto$SearchTraffic parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SearchTrafficProto$SearchTraffic parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SearchTrafficProto$SearchTraffic parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SearchTrafficBuilder newBuilder() {
    return (SearchTrafficBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static SearchTrafficBuilder newBuilder(SearchTrafficProto$SearchTraffic prototype) {
    return (SearchTrafficBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  public Object dynamicMethod(
GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SearchTrafficProto$SearchTraffic();
      }
      case NEW_BUILDER: {
        return new SearchTrafficBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "experience_",
            "component_",
            "dataProvider_",
          };
          String info =
              "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<SearchTrafficProto$SearchTraffic> parser = PARSER;
        if (parser == null) {
          synchronized (SearchTrafficProto$SearchTraffic.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  private static final SearchTrafficProto$SearchTraffic DEFAULT_INSTANCE;
  static {
    SearchTrafficProto$SearchTraffic defaultInstance = new SearchTrafficProto$SearchTraffic();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      SearchTrafficProto$SearchTraffic.class, defaultInstance);
  }

  public static SearchTrafficProto$SearchTraffic getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<SearchTrafficProto$SearchTraffic> PARSER;

  public static Parser<SearchTrafficProto$SearchTraffic> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class SearchTrafficBuilder extends
      GeneratedMessageLite.Builder<
          SearchTrafficProto$SearchTraffic, SearchTrafficBuilder> implements
      SearchTrafficProto$SearchTrafficOrBuilder {
    private SearchTrafficBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string experience = 1;</code>
     * @return The experience.
     */
    @Override
    public String getExperience() {
      return ((SearchTrafficProto$SearchTraffic) this.instance).getExperience();
    }
    /**
     * <code>string experience = 1;</code>
     * @return The bytes for experience.
     */
    @Override
    public ByteString
        getExperienceBytes() {
      return ((SearchTrafficProto$SearchTraffic) this.instance).getExperienceBytes();
    }

    /**
     * <code>string component = 2;</code>
     * @return The component.
     */
    @Override
    public String getComponent() {
      return ((SearchTrafficProto$SearchTraffic) this.instance).getComponent();
    }
    /**
     * <code>string component = 2;</code>
     * @return The bytes for component.
     */
    @Override
    public ByteString
        getComponentBytes() {
      return ((SearchTrafficProto$SearchTraffic) this.instance).getComponentBytes();
    }

    /**
     * <code>string data_provider = 3;</code>
     * @return The dataProvider.
     */
    @Override
    public String getDataProvider() {
      return ((SearchTrafficProto$SearchTraffic) this.instance).getDataProvider();
    }
    /**
     * <code>string data_provider = 3;</code>
     * @return The bytes for dataProvider.
     */
    @Override
    public ByteString
        getDataProviderBytes() {
      return ((SearchTrafficProto$SearchTraffic) this.instance).getDataProviderBytes();
    }

  }


}
