/*
 * Defines a protobuf lite message of three string fields and six double fields, with read-only
 * getters, private setters and clear methods, and a Builder whose getters read through to the
 * message it wraps. Every static parse method passes the shared DEFAULT_INSTANCE to
 * GeneratedMessageLite. The runtime then calls back into dynamicMethod to get a fresh mutable
 * instance, the field table, the default instance or the cached parser. The static block must
 * register DEFAULT_INSTANCE before the runtime can find the class's default by type.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.scrt;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ComponentRenderProto$ComponentRender extends GeneratedMessageLite
  implements ComponentRenderProto$ComponentRenderOrBuilder
{
  /**
   * These are wire field numbers, and each one pairs with a slot in the fields array built in
   * dynamicMethod: renderMode_ in fields[0] is field 1, and so on up to formFactor_ in fields[8],
   * which is field 9.
   */
  public static final int FORM_FACTOR_FIELD_NUMBER = 9;
  public static final int HEIGHT_FIELD_NUMBER = 4;
  public static final int HEIGHT_MODE_FIELD_NUMBER = 2;
  /**
   * The parser is created lazily in the GET_PARSER case, and it is volatile so that the
   * double-checked locking there publishes a fully built parser to other threads.
   */
  private static volatile Parser<ComponentRenderProto$ComponentRender> PARSER;
  public static final int RENDER_MODE_FIELD_NUMBER = 1;
  public static final int SCREEN_HEIGHT_FIELD_NUMBER = 8;
  public static final int SCREEN_WIDTH_FIELD_NUMBER = 7;
  public static final int VIEWPORT_HEIGHT_FIELD_NUMBER = 6;
  public static final int VIEWPORT_WIDTH_FIELD_NUMBER = 5;
  public static final int WIDTH_FIELD_NUMBER = 3;
  /**
   * Holds empty strings and 0.0 in every field, and serves as the template for parsing and
   * builders and as the source of the string defaults used by the clear methods.
   */
  private static final ComponentRenderProto$ComponentRender DEFAULT_INSTANCE = new ComponentRenderProto$ComponentRender();
  /**
   * String fields start as "" and the setters refuse null, so the getters return non-null values
   * along those paths.
   */
  private String formFactor_ = "";
  private double height_;
  private String heightMode_ = "";
  private String renderMode_ = "";
  private double screenHeight_;
  private double screenWidth_;
  private double viewportHeight_;
  private double viewportWidth_;
  private double width_;
  
  static
  {
    // Runs after the DEFAULT_INSTANCE initializer above because of textual static order, so a
    // non-null instance is registered.
    GeneratedMessageLite.registerDefaultInstance(ComponentRenderProto$ComponentRender.class, DEFAULT_INSTANCE);
  }
  
  /**
   * createBuilder dispatches NEW_BUILDER through dynamicMethod, so the builder starts with all
   * defaults.
   */
  public static ComponentRenderProto$ComponentRender.Builder newBuilder()
  {
    return (ComponentRenderProto$ComponentRender.Builder)DEFAULT_INSTANCE.createBuilder();
  }
  
  /**
   * Reads a varint length prefix and then exactly that many bytes, which allows several messages
   * to be read one after another from one stream.
   */
  public static ComponentRenderProto$ComponentRender parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  
  /**
   * Like every parseFrom overload, this delegates to GeneratedMessageLite with DEFAULT_INSTANCE as
   * the type template, and malformed input raises InvalidProtocolBufferException.
   */
  public static ComponentRenderProto$ComponentRender parseFrom(ByteBuffer data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  /**
   * Starts a builder from the default instance and then merges in the field values of the
   * prototype.
   */
  public static ComponentRenderProto$ComponentRender.Builder newBuilder(ComponentRenderProto$ComponentRender prototype)
  {
    return (ComponentRenderProto$ComponentRender.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
  }
  
  public static ComponentRenderProto$ComponentRender parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static ComponentRenderProto$ComponentRender parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static ComponentRenderProto$ComponentRender parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static ComponentRenderProto$ComponentRender parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static ComponentRenderProto$ComponentRender parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static ComponentRenderProto$ComponentRender parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static ComponentRenderProto$ComponentRender parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static ComponentRenderProto$ComponentRender parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static ComponentRenderProto$ComponentRender parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static ComponentRenderProto$ComponentRender parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  /**
   * Private, so instances come only from DEFAULT_INSTANCE, the NEW_MUTABLE_INSTANCE case and
   * parsing.
   */
  private ComponentRenderProto$ComponentRender() {}
  
  /**
   * String fields reset to the default instance's value, which is ""; the double fields below
   * reset to 0.0 directly.
   */
  private void clearFormFactor()
  {
    this.formFactor_ = getDefaultInstance().getFormFactor();
  }
  
  private void clearHeight()
  {
    this.height_ = 0.0D;
  }
  
  private void clearHeightMode()
  {
    this.heightMode_ = getDefaultInstance().getHeightMode();
  }
  
  private void clearRenderMode()
  {
    this.renderMode_ = getDefaultInstance().getRenderMode();
  }
  
  private void clearScreenHeight()
  {
    this.screenHeight_ = 0.0D;
  }
  
  private void clearScreenWidth()
  {
    this.screenWidth_ = 0.0D;
  }
  
  private void clearViewportHeight()
  {
    this.viewportHeight_ = 0.0D;
  }
  
  private void clearViewportWidth()
  {
    this.viewportWidth_ = 0.0D;
  }
  
  private void clearWidth()
  {
    this.width_ = 0.0D;
  }
  
  /**
   * Returns the same object as getDefaultInstance; the Builder constructor uses this one.
   */
  public static ComponentRenderProto$ComponentRender defaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static ComponentRenderProto$ComponentRender getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  /**
   * getParserForType reaches the GET_PARSER case of dynamicMethod, so every caller shares one
   * cached parser.
   */
  public static Parser<ComponentRenderProto$ComponentRender> parser()
  {
    return (Parser)DEFAULT_INSTANCE.getParserForType();
  }
  
  private void setFormFactor(String value)
  {
    // getClass() throws NullPointerException on a null value before the assignment, so the old
    // value stays in place.
    value.getClass();
    this.formFactor_ = value;
  }
  
  private void setFormFactorBytes(ByteString bytes)
  {
    // Rejects bytes that are not valid UTF-8 before decoding, so on failure the field keeps its
    // previous value.
    AbstractMessageLite.checkByteStringIsUtf8(bytes);
    this.formFactor_ = bytes.toStringUtf8();
  }
  
  private void setHeight(double value)
  {
    this.height_ = value;
  }
  
  private void setHeightMode(String value)
  {
    value.getClass();
    this.heightMode_ = value;
  }
  
  private void setHeightModeBytes(ByteString bytes)
  {
    AbstractMessageLite.checkByteStringIsUtf8(bytes);
    this.heightMode_ = bytes.toStringUtf8();
  }
  
  private void setRenderMode(String value)
  {
    value.getClass();
    this.renderMode_ = value;
  }
  
  private void setRenderModeBytes(ByteString bytes)
  {
    AbstractMessageLite.checkByteStringIsUtf8(bytes);
    this.renderMode_ = bytes.toStringUtf8();
  }
  
  private void setScreenHeight(double value)
  {
    this.screenHeight_ = value;
  }
  
  private void setScreenWidth(double value)
  {
    this.screenWidth_ = value;
  }
  
  private void setViewportHeight(double value)
  {
    this.viewportHeight_ = value;
  }
  
  private void setViewportWidth(double value)
  {
    this.viewportWidth_ = value;
  }
  
  private void setWidth(double value)
  {
    this.width_ = value;
  }
  
  /**
   * This is the single callback through which the runtime asks this class for instances, metadata
   * and the parser; each case serves one such request.
   */
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
  {
    switch (method)
    {
    case NEW_MUTABLE_INSTANCE: 
      // A fresh instance with default fields, which parsing then fills in.
      return new ComponentRenderProto$ComponentRender();
    case NEW_BUILDER: 
      // The int argument is ignored; the call reaches the private Builder constructor.
      return new Builder(0);
    case BUILD_MESSAGE_INFO: 
    {
      // The runtime finds the fields by these names, so they must match the declared field names
      // exactly, and their order must match the field numbers encoded in the info string below.
      Object[] fields = new Object[9];
      fields[0] = "renderMode_";
      fields[1] = "heightMode_";
      fields[2] = "width_";
      fields[3] = "height_";
      fields[4] = "viewportWidth_";
      fields[5] = "viewportHeight_";
      fields[6] = "screenWidth_";
      fields[7] = "screenHeight_";
      fields[8] = "formFactor_";
      // The encoded string carries each field's number and wire type for the runtime, and it must
      // change in step with the fields array.
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\000\t\000\000\001\t\t\000\000\000\001Ȉ\002Ȉ\003\000\004\000\005\000\006\000\007\000\b\000\tȈ", fields);
    }
    case GET_DEFAULT_INSTANCE: 
      return DEFAULT_INSTANCE;
    case GET_PARSER: 
    {
      // The volatile field is read once into a local; the lock and the second check ensure that
      // only one parser is stored even when threads race on the first call.
      Parser<ComponentRenderProto$ComponentRender> parser = PARSER;
      if (parser == null) {
        synchronized (ComponentRenderProto$ComponentRender.class)
        {
          parser = PARSER;
          if (parser == null)
          {
            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            PARSER = parser;
          }
        }
      }
      return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: 
      // Always reports the message as initialized, so build and parse never fail an initialization
      // check.
      return Byte.valueOf((byte)1);
    default: 
      throw null;
    }
  }
  
  @Override
  public String getFormFactor()
  {
    return this.formFactor_;
  }
  
  @Override
  public ByteString getFormFactorBytes()
  {
    // Encodes a new ByteString on each call; for example, "ab" gives 2 bytes and an empty string
    // gives an empty ByteString.
    return ByteString.copyFromUtf8(this.formFactor_);
  }
  
  @Override
  public double getHeight()
  {
    return this.height_;
  }
  
  @Override
  public String getHeightMode()
  {
    return this.heightMode_;
  }
  
  @Override
  public ByteString getHeightModeBytes()
  {
    return ByteString.copyFromUtf8(this.heightMode_);
  }
  
  @Override
  public String getRenderMode()
  {
    return this.renderMode_;
  }
  
  @Override
  public ByteString getRenderModeBytes()
  {
    return ByteString.copyFromUtf8(this.renderMode_);
  }
  
  @Override
  public double getScreenHeight()
  {
    return this.screenHeight_;
  }
  
  @Override
  public double getScreenWidth()
  {
    return this.screenWidth_;
  }
  
  @Override
  public double getViewportHeight()
  {
    return this.viewportHeight_;
  }
  
  @Override
  public double getViewportWidth()
  {
    return this.viewportWidth_;
  }
  
  @Override
  public double getWidth()
  {
    return this.width_;
  }
  
  /**
   * Its getters cast the inherited instance to this message type and forward to it, so they report
   * whatever values that instance currently holds.
   */
  public static final class Builder
    extends GeneratedMessageLite.Builder
    implements ComponentRenderProto$ComponentRenderOrBuilder
  {
    /**
     * This public entry is used by the NEW_BUILDER case; the argument is ignored and construction
     * passes to the private constructor.
     */
    public Builder(int unused)
    {
      this();
    }
    
    private Builder()
    {
      // Seeds the builder from the default instance, so the getters return "" or 0.0 until the
      // instance changes.
      super(ComponentRenderProto$ComponentRender.defaultInstance());
    }
    
    @Override
    public final String getFormFactor()
    {
      return ((ComponentRenderProto$ComponentRender)this.instance).getFormFactor();
    }
    
    @Override
    public final ByteString getFormFactorBytes()
    {
      return ((ComponentRenderProto$ComponentRender)this.instance).getFormFactorBytes();
    }
    
    @Override
    public final double getHeight()
    {
      return ((ComponentRenderProto$ComponentRender)this.instance).getHeight();
    }
    
    @Override
    public final String getHeightMode()
    {
      return ((ComponentRenderProto$ComponentRender)this.instance).getHeightMode();
    }
    
    @Override
    public final ByteString getHeightModeBytes()
    {
      return ((ComponentRenderProto$ComponentRender)this.instance).getHeightModeBytes();
    }
    
    @Override
    public final String getRenderMode()
    {
      return ((ComponentRenderProto$ComponentRender)this.instance).getRenderMode();
    }
    
    @Override
    public final ByteString getRenderModeBytes()
    {
      return ((ComponentRenderProto$ComponentRender)this.instance).getRenderModeBytes();
    }
    
    @Override
    public final double getScreenHeight()
    {
      return ((ComponentRenderProto$ComponentRender)this.instance).getScreenHeight();
    }
    
    @Override
    public final double getScreenWidth()
    {
      return ((ComponentRenderProto$ComponentRender)this.instance).getScreenWidth();
    }
    
    @Override
    public final double getViewportHeight()
    {
      return ((ComponentRenderProto$ComponentRender)this.instance).getViewportHeight();
    }
    
    @Override
    public final double getViewportWidth()
    {
      return ((ComponentRenderProto$ComponentRender)this.instance).getViewportWidth();
    }
    
    @Override
    public final double getWidth()
    {
      return ((ComponentRenderProto$ComponentRender)this.instance).getWidth();
    }
  }
}
