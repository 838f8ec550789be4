package com.salesforce.instrumentation.uitelemetry.schema.sf.lex;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BootstrapProto$Bootstrap extends GeneratedMessageLite implements BootstrapProto$BootstrapOrBuilder {
   public static final int APP_CREATION_END_FIELD_NUMBER = 2;
   public static final int APP_CREATION_START_FIELD_NUMBER = 3;
   public static final int APP_CSS_LOADING_FIELD_NUMBER = 4;
   public static final int APP_RENDERING_END_FIELD_NUMBER = 5;
   public static final int APP_RENDERING_START_FIELD_NUMBER = 6;
   public static final int APP_ROOT_REQUEST_ID_FIELD_NUMBER = 7;
   public static final int APP_TYPE_FIELD_NUMBER = 8;
   public static final int ARE_URI_DEFS_ENABLED_FIELD_NUMBER = 34;
   public static final int AURA_FRAMEWORK_EPT_FIELD_NUMBER = 1;
   public static final int BOOTSTRAP_EPT_FIELD_NUMBER = 9;
   public static final int CONNECTION_DOWNLINK_FIELD_NUMBER = 15;
   public static final int CONNECTION_RTT_FIELD_NUMBER = 14;
   public static final int EXEC_AURA_JS_FIELD_NUMBER = 16;
   public static final int EXEC_BOOTSTRAP_JS_FIELD_NUMBER = 17;
   public static final int EXEC_INLINE_JS_FIELD_NUMBER = 18;
   public static final int IS_APP_CACHE_FIELD_NUMBER = 10;
   public static final int IS_CACHE_GVPS_FIELD_NUMBER = 11;
   public static final int IS_CACHE_LTNG_LAYOUT_FIELD_NUMBER = 12;
   public static final int IS_CDN_ENABLED_FIELD_NUMBER = 13;
   public static final int LTNG_EPT_FIELD_NUMBER = 19;
   public static final int LTNG_LAYOUT_CREATION_END_FIELD_NUMBER = 20;
   public static final int LTNG_LAYOUT_CREATION_START_FIELD_NUMBER = 21;
   public static final int LTNG_LAYOUT_RENDERING_END_FIELD_NUMBER = 22;
   public static final int LTNG_LAYOUT_RENDERING_START_FIELD_NUMBER = 23;
   public static final int MAX_ALLOWED_PARALLEL_XHRS_FIELD_NUMBER = 24;
   public static final int MODE_FIELD_NUMBER = 25;
   public static final int NAVBAR_CPU_TIME_FIELD_NUMBER = 26;
   public static final int PAGE_START_TIME_FIELD_NUMBER = 27;
   public static final int REFERER_FIELD_NUMBER = 28;
   public static final int RUN_AFTER_BOOTSTRAP_READY_FIELD_NUMBER = 29;
   public static final int RUN_AFTER_CONTEXT_CREATED_FIELD_NUMBER = 30;
   public static final int RUN_AFTER_INIT_DEFS_READY_FIELD_NUMBER = 31;
   public static final int RUN_INIT_ASYNC_FIELD_NUMBER = 32;
   public static final int TYPE_FIELD_NUMBER = 33;
   public static final int VIEWPORT_HEIGHT_FIELD_NUMBER = 35;
   public static final int VIEWPORT_WIDTH_FIELD_NUMBER = 36;
   public static final int VISIBILITY_STATE_END_FIELD_NUMBER = 37;
   public static final int VISIBILITY_STATE_START_FIELD_NUMBER = 38;
   private double appCreationEnd_;
   private double appCreationStart_;
   private double appCssLoading_;
   private double appRenderingEnd_;
   private double appRenderingStart_;
   private boolean areUriDefsEnabled_;
   private double auraFrameworkEpt_;
   private int bitField0_;
   private double bootstrapEpt_;
   private double connectionDownlink_;
   private double connectionRtt_;
   private double execAuraJs_;
   private double execBootstrapJs_;
   private double execInlineJs_;
   private boolean isAppCache_;
   private boolean isCacheGvps_;
   private boolean isCacheLtngLayout_;
   private boolean isCdnEnabled_;
   private double ltngEpt_;
   private double ltngLayoutCreationEnd_;
   private double ltngLayoutCreationStart_;
   private double ltngLayoutRenderingEnd_;
   private double ltngLayoutRenderingStart_;
   private int maxAllowedParallelXhrs_;
   private double navbarCpuTime_;
   private double pageStartTime_;
   private double runAfterBootstrapReady_;
   private double runAfterContextCreated_;
   private double runAfterInitDefsReady_;
   private double runInitAsync_;
   private int viewportHeight_;
   private int viewportWidth_;
   private static final BootstrapProto$Bootstrap DEFAULT_INSTANCE;
   private static volatile Parser<BootstrapProto$Bootstrap> PARSER;
   private String appRootRequestId_ = "";
   private String appType_ = "";
   private String mode_ = "";
   private String referer_ = "";
   private String type_ = "";
   private String visibilityStateEnd_ = "";
   private String visibilityStateStart_ = "";

   private BootstrapProto$Bootstrap() {
   }

   public boolean hasBootstrapEpt() {
      return (this.bitField0_ & 1) != 0;
   }

   public double getBootstrapEpt() {
      return this.bootstrapEpt_;
   }

   private void setBootstrapEpt(double value) {
      this.bitField0_ |= 1;
      this.bootstrapEpt_ = value;
   }

   private void clearBootstrapEpt() {
      this.bitField0_ &= -2;
      this.bootstrapEpt_ = 0.0D;
   }

   public boolean hasConnectionRtt() {
      return (this.bitField0_ & 2) != 0;
   }

   public double getConnectionRtt() {
      return this.connectionRtt_;
   }

   private void setConnectionRtt(double value) {
      this.bitField0_ |= 2;
      this.connectionRtt_ = value;
   }

   private void clearConnectionRtt() {
      this.bitField0_ &= -3;
      this.connectionRtt_ = 0.0D;
   }

   public boolean hasConnectionDownlink() {
      return (this.bitField0_ & 4) != 0;
   }

   public double getConnectionDownlink() {
      return this.connectionDownlink_;
   }

   private void setConnectionDownlink(double value) {
      this.bitField0_ |= 4;
      this.connectionDownlink_ = value;
   }

   private void clearConnectionDownlink() {
      this.bitField0_ &= -5;
      this.connectionDownlink_ = 0.0D;
   }

   public double getAuraFrameworkEpt() {
      return this.auraFrameworkEpt_;
   }

   private void setAuraFrameworkEpt(double value) {
      this.auraFrameworkEpt_ = value;
   }

   private void clearAuraFrameworkEpt() {
      this.auraFrameworkEpt_ = 0.0D;
   }

   public double getAppCreationEnd() {
      return this.appCreationEnd_;
   }

   private void setAppCreationEnd(double value) {
      this.appCreationEnd_ = value;
   }

   private void clearAppCreationEnd() {
      this.appCreationEnd_ = 0.0D;
   }

   public double getAppCreationStart() {
      return this.appCreationStart_;
   }

   private void setAppCreationStart(double value) {
      this.appCreationStart_ = value;
   }

   private void clearAppCreationStart() {
      this.appCreationStart_ = 0.0D;
   }

   public double getAppCssLoading() {
      return this.appCssLoading_;
   }

   private void setAppCssLoading(double value) {
      this.appCssLoading_ = value;
   }

   private void clearAppCssLoading() {
      this.appCssLoading_ = 0.0D;
   }

   public double getAppRenderingEnd() {
      return this.appRenderingEnd_;
   }

   private void setAppRenderingEnd(double value) {
      this.appRenderingEnd_ = value;
   }

   private void clearAppRenderingEnd() {
      this.appRenderingEnd_ = 0.0D;
   }

   public double getAppRenderingStart() {
      return this.appRenderingStart_;
   }

   private void setAppRenderingStart(double value) {
      this.appRenderingStart_ = value;
   }

   private void clearAppRenderingStart() {
      this.appRenderingStart_ = 0.0D;
   }

   public String getAppRootRequestId() {
      return this.appRootRequestId_;
   }

   public ByteString getAppRootRequestIdBytes() {
      return ByteString.copyFromUtf8(this.appRootRequestId_);
   }

   private void setAppRootRequestId(String value) {
      value.getClass();
      this.appRootRequestId_ = value;
   }

   private void clearAppRootRequestId() {
      this.appRootRequestId_ = getDefaultInstance().getAppRootRequestId();
   }

   private void setAppRootRequestIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.appRootRequestId_ = value.toStringUtf8();
   }

   public String getAppType() {
      return this.appType_;
   }

   public ByteString getAppTypeBytes() {
      return ByteString.copyFromUtf8(this.appType_);
   }

   private void setAppType(String value) {
      value.getClass();
      this.appType_ = value;
   }

   private void clearAppType() {
      this.appType_ = getDefaultInstance().getAppType();
   }

   private void setAppTypeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.appType_ = value.toStringUtf8();
   }

   public boolean getIsAppCache() {
      return this.isAppCache_;
   }

   private void setIsAppCache(boolean value) {
      this.isAppCache_ = value;
   }

   private void clearIsAppCache() {
      this.isAppCache_ = false;
   }

   public boolean getIsCacheGvps() {
      return this.isCacheGvps_;
   }

   private void setIsCacheGvps(boolean value) {
      this.isCacheGvps_ = value;
   }

   private void clearIsCacheGvps() {
      this.isCacheGvps_ = false;
   }

   public boolean getIsCacheLtngLayout() {
      return this.isCacheLtngLayout_;
   }

   private void setIsCacheLtngLayout(boolean value) {
      this.isCacheLtngLayout_ = value;
   }

   private void clearIsCacheLtngLayout() {
      this.isCacheLtngLayout_ = false;
   }

   public boolean getIsCdnEnabled() {
      return this.isCdnEnabled_;
   }

   private void setIsCdnEnabled(boolean value) {
      this.isCdnEnabled_ = value;
   }

   private void clearIsCdnEnabled() {
      this.isCdnEnabled_ = false;
   }

   public double getExecAuraJs() {
      return this.execAuraJs_;
   }

   private void setExecAuraJs(double value) {
      this.execAuraJs_ = value;
   }

   private void clearExecAuraJs() {
      this.execAuraJs_ = 0.0D;
   }

   public double getExecBootstrapJs() {
      return this.execBootstrapJs_;
   }

   private void setExecBootstrapJs(double value) {
      this.execBootstrapJs_ = value;
   }

   private void clearExecBootstrapJs() {
      this.execBootstrapJs_ = 0.0D;
   }

   public double getExecInlineJs() {
      return this.execInlineJs_;
   }

   private void setExecInlineJs(double value) {
      this.execInlineJs_ = value;
   }

   private void clearExecInlineJs() {
      this.execInlineJs_ = 0.0D;
   }

   public double getLtngEpt() {
      return this.ltngEpt_;
   }

   private void setLtngEpt(double value) {
      this.ltngEpt_ = value;
   }

   private void clearLtngEpt() {
      this.ltngEpt_ = 0.0D;
   }

   public double getLtngLayoutCreationEnd() {
      return this.ltngLayoutCreationEnd_;
   }

   private void setLtngLayoutCreationEnd(double value) {
      this.ltngLayoutCreationEnd_ = value;
   }

   private void clearLtngLayoutCreationEnd() {
      this.ltngLayoutCreationEnd_ = 0.0D;
   }

   public double getLtngLayoutCreationStart() {
      return this.ltngLayoutCreationStart_;
   }

   private void setLtngLayoutCreationStart(double value) {
      this.ltngLayoutCreationStart_ = value;
   }

   private void clearLtngLayoutCreationStart() {
      this.ltngLayoutCreationStart_ = 0.0D;
   }

   public double getLtngLayoutRenderingEnd() {
      return this.ltngLayoutRenderingEnd_;
   }

   private void setLtngLayoutRenderingEnd(double value) {
      this.ltngLayoutRenderingEnd_ = value;
   }

   private void clearLtngLayoutRenderingEnd() {
      this.ltngLayoutRenderingEnd_ = 0.0D;
   }

   public double getLtngLayoutRenderingStart() {
      return this.ltngLayoutRenderingStart_;
   }

   private void setLtngLayoutRenderingStart(double value) {
      this.ltngLayoutRenderingStart_ = value;
   }

   private void clearLtngLayoutRenderingStart() {
      this.ltngLayoutRenderingStart_ = 0.0D;
   }

   public int getMaxAllowedParallelXhrs() {
      return this.maxAllowedParallelXhrs_;
   }

   private void setMaxAllowedParallelXhrs(int value) {
      this.maxAllowedParallelXhrs_ = value;
   }

   private void clearMaxAllowedParallelXhrs() {
      this.maxAllowedParallelXhrs_ = 0;
   }

   public String getMode() {
      return this.mode_;
   }

   public ByteString getModeBytes() {
      return ByteString.copyFromUtf8(this.mode_);
   }

   private void setMode(String value) {
      value.getClass();
      this.mode_ = value;
   }

   private void clearMode() {
      this.mode_ = getDefaultInstance().getMode();
   }

   private void setModeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.mode_ = value.toStringUtf8();
   }

   public double getNavbarCpuTime() {
      return this.navbarCpuTime_;
   }

   private void setNavbarCpuTime(double value) {
      this.navbarCpuTime_ = value;
   }

   private void clearNavbarCpuTime() {
      this.navbarCpuTime_ = 0.0D;
   }

   public double getPageStartTime() {
      return this.pageStartTime_;
   }

   private void setPageStartTime(double value) {
      this.pageStartTime_ = value;
   }

   private void clearPageStartTime() {
      this.pageStartTime_ = 0.0D;
   }

   public String getReferer() {
      return this.referer_;
   }

   public ByteString getRefererBytes() {
      return ByteString.copyFromUtf8(this.referer_);
   }

   private void setReferer(String value) {
      value.getClass();
      this.referer_ = value;
   }

   private void clearReferer() {
      this.referer_ = getDefaultInstance().getReferer();
   }

   private void setRefererBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.referer_ = value.toStringUtf8();
   }

   public double getRunAfterBootstrapReady() {
      return this.runAfterBootstrapReady_;
   }

   private void setRunAfterBootstrapReady(double value) {
      this.runAfterBootstrapReady_ = value;
   }

   private void clearRunAfterBootstrapReady() {
      this.runAfterBootstrapReady_ = 0.0D;
   }

   public double getRunAfterContextCreated() {
      return this.runAfterContextCreated_;
   }

   private void setRunAfterContextCreated(double value) {
      this.runAfterContextCreated_ = value;
   }

   private void clearRunAfterContextCreated() {
      this.runAfterContextCreated_ = 0.0D;
   }

   public double getRunAfterInitDefsReady() {
      return this.runAfterInitDefsReady_;
   }

   private void setRunAfterInitDefsReady(double value) {
      this.runAfterInitDefsReady_ = value;
   }

   private void clearRunAfterInitDefsReady() {
      this.runAfterInitDefsReady_ = 0.0D;
   }

   public double getRunInitAsync() {
      return this.runInitAsync_;
   }

   private void setRunInitAsync(double value) {
      this.runInitAsync_ = value;
   }

   private void clearRunInitAsync() {
      this.runInitAsync_ = 0.0D;
   }

   public String getType() {
      return this.type_;
   }

   public ByteString getTypeBytes() {
      return ByteString.copyFromUtf8(this.type_);
   }

   private void setType(String value) {
      value.getClass();
      this.type_ = value;
   }

   private void clearType() {
      this.type_ = getDefaultInstance().getType();
   }

   private void setTypeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.type_ = value.toStringUtf8();
   }

   public boolean getAreUriDefsEnabled() {
      return this.areUriDefsEnabled_;
   }

   private void setAreUriDefsEnabled(boolean value) {
      this.areUriDefsEnabled_ = value;
   }

   private void clearAreUriDefsEnabled() {
      this.areUriDefsEnabled_ = false;
   }

   public int getViewportHeight() {
      return this.viewportHeight_;
   }

   private void setViewportHeight(int value) {
      this.viewportHeight_ = value;
   }

   private void clearViewportHeight() {
      this.viewportHeight_ = 0;
   }

   public int getViewportWidth() {
      return this.viewportWidth_;
   }

   private void setViewportWidth(int value) {
      this.viewportWidth_ = value;
   }

   private void clearViewportWidth() {
      this.viewportWidth_ = 0;
   }

   public String getVisibilityStateEnd() {
      return this.visibilityStateEnd_;
   }

   public ByteString getVisibilityStateEndBytes() {
      return ByteString.copyFromUtf8(this.visibilityStateEnd_);
   }

   private void setVisibilityStateEnd(String value) {
      value.getClass();
      this.visibilityStateEnd_ = value;
   }

   private void clearVisibilityStateEnd() {
      this.visibilityStateEnd_ = getDefaultInstance().getVisibilityStateEnd();
   }

   private void setVisibilityStateEndBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.visibilityStateEnd_ = value.toStringUtf8();
   }

   public String getVisibilityStateStart() {
      return this.visibilityStateStart_;
   }

   public ByteString getVisibilityStateStartBytes() {
      return ByteString.copyFromUtf8(this.visibilityStateStart_);
   }

   private void setVisibilityStateStart(String value) {
      value.getClass();
      this.visibilityStateStart_ = value;
   }

   private void clearVisibilityStateStart() {
      this.visibilityStateStart_ = getDefaultInstance().getVisibilityStateStart();
   }

   private void setVisibilityStateStartBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.visibilityStateStart_ = value.toStringUtf8();
   }

   public static BootstrapProto$Bootstrap parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (BootstrapProto$Bootstrap)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BootstrapProto$Bootstrap parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (BootstrapProto$Bootstrap)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static BootstrapProto$Bootstrap parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (BootstrapProto$Bootstrap)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BootstrapProto$Bootstrap parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (BootstrapProto$Bootstrap)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static BootstrapProto$Bootstrap parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (BootstrapProto$Bootstrap)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BootstrapProto$Bootstrap parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (BootstrapProto$Bootstrap)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static BootstrapProto$Bootstrap parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (BootstrapProto$Bootstrap)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static BootstrapProto$Bootstrap parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (BootstrapProto$Bootstrap)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static BootstrapProto$Bootstrap parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (BootstrapProto$Bootstrap)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static BootstrapProto$Bootstrap parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (BootstrapProto$Bootstrap)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static BootstrapProto$Bootstrap parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (BootstrapProto$Bootstrap)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static BootstrapProto$Bootstrap parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (BootstrapProto$Bootstrap)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(BootstrapProto$Bootstrap prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument1, Object argument2) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new BootstrapProto$Bootstrap();
      case NEW_BUILDER:
         return new Builder(0);
      case BUILD_MESSAGE_INFO: {
         Object[] objects = new Object[]{"bitField0_", "auraFrameworkEpt_", "appCreationEnd_", "appCreationStart_", "appCssLoading_", "appRenderingEnd_", "appRenderingStart_", "appRootRequestId_", "appType_", "bootstrapEpt_", "isAppCache_", "isCacheGvps_", "isCacheLtngLayout_", "isCdnEnabled_", "connectionRtt_", "connectionDownlink_", "execAuraJs_", "execBootstrapJs_", "execInlineJs_", "ltngEpt_", "ltngLayoutCreationEnd_", "ltngLayoutCreationStart_", "ltngLayoutRenderingEnd_", "ltngLayoutRenderingStart_", "maxAllowedParallelXhrs_", "mode_", "navbarCpuTime_", "pageStartTime_", "referer_", "runAfterBootstrapReady_", "runAfterContextCreated_", "runAfterInitDefsReady_", "runInitAsync_", "type_", "areUriDefsEnabled_", "viewportHeight_", "viewportWidth_", "visibilityStateEnd_", "visibilityStateStart_"};
         String info = "\0&\0\u0001\u0001&&\0\0\0\u0001\0\u0002\0\u0003\0\u0004\0\u0005\0\u0006\0\u0007\u0208\b\u0208\t\u1000\0\n\u0007\u000b\u0007\f\u0007\r\u0007\u000e\u1000\u0001\u000f\u1000\u0002\u0010\0\u0011\0\u0012\0\u0013\0\u0014\0\u0015\0\u0016\0\u0017\0\u0018\u000b\u0019\u0208\u001a\0\u001b\0\u001c\u0208\u001d\0\u001e\0\u001f\0 \0!\u0208\"\u0007#\u000b$\u000b%\u0208&\u0208";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         Parser<BootstrapProto$Bootstrap> parser = PARSER;
         if (parser == null) {
            synchronized(BootstrapProto$Bootstrap.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      default:
         throw null;
      }
   }

   public static BootstrapProto$Bootstrap getDefault() {
      return DEFAULT_INSTANCE;
   }

   public static BootstrapProto$Bootstrap getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<BootstrapProto$Bootstrap> parser() {
      return (Parser)DEFAULT_INSTANCE.getParserForType();
   }

   static {
      BootstrapProto$Bootstrap defaultInstance = new BootstrapProto$Bootstrap();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(BootstrapProto$Bootstrap.class, defaultInstance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder implements BootstrapProto$BootstrapOrBuilder {
      private Builder() {
         super(BootstrapProto$Bootstrap.getDefault());
      }

      public boolean hasBootstrapEpt() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).hasBootstrapEpt();
      }

      public double getBootstrapEpt() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getBootstrapEpt();
      }

      public boolean hasConnectionRtt() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).hasConnectionRtt();
      }

      public double getConnectionRtt() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getConnectionRtt();
      }

      public boolean hasConnectionDownlink() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).hasConnectionDownlink();
      }

      public double getConnectionDownlink() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getConnectionDownlink();
      }

      public double getAuraFrameworkEpt() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getAuraFrameworkEpt();
      }

      public double getAppCreationEnd() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getAppCreationEnd();
      }

      public double getAppCreationStart() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getAppCreationStart();
      }

      public double getAppCssLoading() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getAppCssLoading();
      }

      public double getAppRenderingEnd() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getAppRenderingEnd();
      }

      public double getAppRenderingStart() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getAppRenderingStart();
      }

      public String getAppRootRequestId() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getAppRootRequestId();
      }

      public ByteString getAppRootRequestIdBytes() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getAppRootRequestIdBytes();
      }

      public String getAppType() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getAppType();
      }

      public ByteString getAppTypeBytes() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getAppTypeBytes();
      }

      public boolean getIsAppCache() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getIsAppCache();
      }

      public boolean getIsCacheGvps() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getIsCacheGvps();
      }

      public boolean getIsCacheLtngLayout() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getIsCacheLtngLayout();
      }

      public boolean getIsCdnEnabled() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getIsCdnEnabled();
      }

      public double getExecAuraJs() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getExecAuraJs();
      }

      public double getExecBootstrapJs() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getExecBootstrapJs();
      }

      public double getExecInlineJs() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getExecInlineJs();
      }

      public double getLtngEpt() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getLtngEpt();
      }

      public double getLtngLayoutCreationEnd() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getLtngLayoutCreationEnd();
      }

      public double getLtngLayoutCreationStart() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getLtngLayoutCreationStart();
      }

      public double getLtngLayoutRenderingEnd() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getLtngLayoutRenderingEnd();
      }

      public double getLtngLayoutRenderingStart() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getLtngLayoutRenderingStart();
      }

      public int getMaxAllowedParallelXhrs() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getMaxAllowedParallelXhrs();
      }

      public String getMode() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getMode();
      }

      public ByteString getModeBytes() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getModeBytes();
      }

      public double getNavbarCpuTime() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getNavbarCpuTime();
      }

      public double getPageStartTime() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getPageStartTime();
      }

      public String getReferer() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getReferer();
      }

      public ByteString getRefererBytes() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getRefererBytes();
      }

      public double getRunAfterBootstrapReady() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getRunAfterBootstrapReady();
      }

      public double getRunAfterContextCreated() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getRunAfterContextCreated();
      }

      public double getRunAfterInitDefsReady() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getRunAfterInitDefsReady();
      }

      public double getRunInitAsync() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getRunInitAsync();
      }

      public String getType() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getType();
      }

      public ByteString getTypeBytes() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getTypeBytes();
      }

      public boolean getAreUriDefsEnabled() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getAreUriDefsEnabled();
      }

      public int getViewportHeight() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getViewportHeight();
      }

      public int getViewportWidth() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getViewportWidth();
      }

      public String getVisibilityStateEnd() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getVisibilityStateEnd();
      }

      public ByteString getVisibilityStateEndBytes() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getVisibilityStateEndBytes();
      }

      public String getVisibilityStateStart() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getVisibilityStateStart();
      }

      public ByteString getVisibilityStateStartBytes() {
         return ((BootstrapProto$Bootstrap)(Object)this.instance).getVisibilityStateStartBytes();
      }

      public Builder(int i) {
         this();
      }
   }
}
