package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code StorefrontBrandingModal}
 */
public  final class StorefrontBrandingModalProto$StorefrontBrandingModal extends
    GeneratedMessageLite<
        StorefrontBrandingModalProto$StorefrontBrandingModal,
        StorefrontBrandingModalProto$StorefrontBrandingModal.Builder> implements
    // @@protoc_insertion_point(message_implements:StorefrontBrandingModal)
    StorefrontBrandingModalProto$StorefrontBrandingModalOrBuilder {
  private StorefrontBrandingModalProto$StorefrontBrandingModal() {
  }
  public static final int IS_URL_FIELD_NUMBER = 1;
  private boolean isUrl_;
  /**
   * <code>bool is_url = 1;</code>
   */
  @Override
  public boolean getIsUrl() {
    return isUrl_;
  }
  /**
   * <code>bool is_url = 1;</code>
   */
  private void clearIsUrl() {
    
    isUrl_ = false;
  }
  /**
   * <code>bool is_url = 1;</code>
   */
  private void setIsUrl(boolean value) {
    
    isUrl_ = value;
  }

  public static final int IS_GET_BRANDING_FIELD_NUMBER = 2;
  private boolean isGetBranding_;
  /**
   * <code>bool is_get_branding = 2;</code>
   */
  @Override
  public boolean getIsGetBranding() {
    return isGetBranding_;
  }
  /**
   * <code>bool is_get_branding = 2;</code>
   */
  private void clearIsGetBranding() {
    
    isGetBranding_ = false;
  }
  /**
   * <code>bool is_get_branding = 2;</code>
   */
  private void setIsGetBranding(boolean value) {
    
    isGetBranding_ = value;
  }

  public static final int IS_SKIP_STEP_FIELD_NUMBER = 3;
  private boolean isSkipStep_;
  /**
   * <code>bool is_skip_step = 3;</code>
   */
  @Override
  public boolean getIsSkipStep() {
    return isSkipStep_;
  }
  /**
   * <code>bool is_skip_step = 3;</code>
   */
  private void clearIsSkipStep() {
    
    isSkipStep_ = false;
  }
  /**
   * <code>bool is_skip_step = 3;</code>
   */
  private void setIsSkipStep(boolean value) {
    
    isSkipStep_ = value;
  }

  public static final int IS_RESTART_FIELD_NUMBER = 4;
  private boolean isRestart_;
  /**
   * <code>bool is_restart = 4;</code>
   */
  @Override
  public boolean getIsRestart() {
    return isRestart_;
  }
  /**
   * <code>bool is_restart = 4;</code>
   */
  private void clearIsRestart() {
    
    isRestart_ = false;
  }
  /**
   * <code>bool is_restart = 4;</code>
   */
  private void setIsRestart(boolean value) {
    
    isRestart_ = value;
  }

  public static final int IS_LOGO_CMS_FIELD_NUMBER = 5;
  private boolean isLogoCms_;
  /**
   * <code>bool is_logo_cms = 5;</code>
   */
  @Override
  public boolean getIsLogoCms() {
    return isLogoCms_;
  }
  /**
   * <code>bool is_logo_cms = 5;</code>
   */
  private void clearIsLogoCms() {
    
    isLogoCms_ = false;
  }
  /**
   * <code>bool is_logo_cms = 5;</code>
   */
  private void setIsLogoCms(boolean value) {
    
    isLogoCms_ = value;
  }

  public static final int IS_LOGO_UPLD_FIELD_NUMBER = 6;
  private boolean isLogoUpld_;
  /**
   * <code>bool is_logo_upld = 6;</code>
   */
  @Override
  public boolean getIsLogoUpld() {
    return isLogoUpld_;
  }
  /**
   * <code>bool is_logo_upld = 6;</code>
   */
  private void clearIsLogoUpld() {
    
    isLogoUpld_ = false;
  }
  /**
   * <code>bool is_logo_upld = 6;</code>
   */
  private void setIsLogoUpld(boolean value) {
    
    isLogoUpld_ = value;
  }

  public static final int IS_BANNER_CMS_FIELD_NUMBER = 7;
  private boolean isBannerCms_;
  /**
   * <code>bool is_banner_cms = 7;</code>
   */
  @Override
  public boolean getIsBannerCms() {
    return isBannerCms_;
  }
  /**
   * <code>bool is_banner_cms = 7;</code>
   */
  private void clearIsBannerCms() {
    
    isBannerCms_ = false;
  }
  /**
   * <code>bool is_banner_cms = 7;</code>
   */
  private void setIsBannerCms(boolean value) {
    
    isBannerCms_ = value;
  }

  public static final int IS_BANNER_UPLD_FIELD_NUMBER = 8;
  private boolean isBannerUpld_;
  /**
   * <code>bool is_banner_upld = 8;</code>
   */
  @Override
  public boolean getIsBannerUpld() {
    return isBannerUpld_;
  }
  /**
   * <code>bool is_banner_upld = 8;</code>
   */
  private void clearIsBannerUpld() {
    
    isBannerUpld_ = false;
  }
  /**
   * <code>bool is_banner_upld = 8;</code>
   */
  private void setIsBannerUpld(boolean value) {
    
    isBannerUpld_ = value;
  }

  public static final int IS_BRAND_COLOR_FIELD_NUMBER = 9;
  private boolean isBrandColor_;
  /**
   * <code>bool is_brand_color = 9;</code>
   */
  @Override
  public boolean getIsBrandColor() {
    return isBrandColor_;
  }
  /**
   * <code>bool is_brand_color = 9;</code>
   */
  private void clearIsBrandColor() {
    
    isBrandColor_ = false;
  }
  /**
   * <code>bool is_brand_color = 9;</code>
   */
  private void setIsBrandColor(boolean value) {
    
    isBrandColor_ = value;
  }

  public static final int IS_BG_COLOR_FIELD_NUMBER = 10;
  private boolean isBgColor_;
  /**
   * <code>bool is_bg_color = 10;</code>
   */
  @Override
  public boolean getIsBgColor() {
    return isBgColor_;
  }
  /**
   * <code>bool is_bg_color = 10;</code>
   */
  private void clearIsBgColor() {
    
    isBgColor_ = false;
  }
  /**
   * <code>bool is_bg_color = 10;</code>
   */
  private void setIsBgColor(boolean value) {
    
    isBgColor_ = value;
  }

  public static final int IS_TEXT_COLOR_FIELD_NUMBER = 11;
  private boolean isTextColor_;
  /**
   * <code>bool is_text_color = 11;</code>
   */
  @Override
  public boolean getIsTextColor() {
    return isTextColor_;
  }
  /**
   * <code>bool is_text_color = 11;</code>
   */
  private void clearIsTextColor() {
    
    isTextColor_ = false;
  }
  /**
   * <code>bool is_text_color = 11;</code>
   */
  private void setIsTextColor(boolean value) {
    
    isTextColor_ = value;
  }

  public static final int IS_FG_COLOR_FIELD_NUMBER = 12;
  private boolean isFgColor_;
  /**
   * <code>bool is_fg_color = 12;</code>
   */
  @Override
  public boolean getIsFgColor() {
    return isFgColor_;
  }
  /**
   * <code>bool is_fg_color = 12;</code>
   */
  private void clearIsFgColor() {
    
    isFgColor_ = false;
  }
  /**
   * <code>bool is_fg_color = 12;</code>
   */
  private void setIsFgColor(boolean value) {
    
    isFgColor_ = value;
  }

  public static final int IS_FONT_FIELD_NUMBER = 13;
  private boolean isFont_;
  /**
   * <code>bool is_font = 13;</code>
   */
  @Override
  public boolean getIsFont() {
    return isFont_;
  }
  /**
   * <code>bool is_font = 13;</code>
   */
  private void clearIsFont() {
    
    isFont_ = false;
  }
  /**
   * <code>bool is_font = 13;</code>
   */
  private void setIsFont(boolean value) {
    
    isFont_ = value;
  }

  public static final int IS_BTN_SHAPE_FIELD_NUMBER = 14;
  private boolean isBtnShape_;
  /**
   * <code>bool is_btn_shape = 14;</code>
   */
  @Override
  public boolean getIsBtnShape() {
    return isBtnShape_;
  }
  /**
   * <code>bool is_btn_shape = 14;</code>
   */
  private void clearIsBtnShape() {
    
    isBtnShape_ = false;
  }
  /**
   * <code>bool is_btn_shape = 14;</code>
   */
  private void setIsBtnShape(boolean value) {
    
    isBtnShape_ = value;
  }

  public static final int IS_FINISH_BTN_FIELD_NUMBER = 15;
  private boolean isFinishBtn_;
  /**
   * <code>bool is_finish_btn = 15;</code>
   */
  @Override
  public boolean getIsFinishBtn() {
    return isFinishBtn_;
  }
  /**
   * <code>bool is_finish_btn = 15;</code>
   */
  private void clearIsFinishBtn() {
    
    isFinishBtn_ = false;
  }
  /**
   * <code>bool is_finish_btn = 15;</code>
   */
  private void setIsFinishBtn(boolean value) {
    
    isFinishBtn_ = value;
  }

  public static final int IS_CLOSE_BTN_FIELD_NUMBER = 16;
  private boolean isCloseBtn_;
  /**
   * <code>bool is_close_btn = 16;</code>
   */
  @Override
  public boolean getIsCloseBtn() {
    return isCloseBtn_;
  }
  /**
   * <code>bool is_close_btn = 16;</code>
   */
  private void clearIsCloseBtn() {
    
    isCloseBtn_ = false;
  }
  /**
   * <code>bool is_close_btn = 16;</code>
   */
  private void setIsCloseBtn(boolean value) {
    
    isCloseBtn_ = value;
  }

  public static StorefrontBrandingModalProto$StorefrontBrandingModal parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StorefrontBrandingModalProto$StorefrontBrandingModal parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StorefrontBrandingModalProto$StorefrontBrandingModal parseFrom(
      InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StorefrontBrandingModalProto$StorefrontBrandingModal parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StorefrontBrandingModalProto$StorefrontBrandingModal parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static StorefrontBrandingModalProto$StorefrontBrandingModal parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StorefrontBrandingModalProto$StorefrontBrandingModal parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StorefrontBrandingModalProto$StorefrontBrandingModal parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StorefrontBrandingModalProto$StorefrontBrandingModal parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static StorefrontBrandingModalProto$StorefrontBrandingModal parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static StorefrontBrandingModalProto$StorefrontBrandingModal parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StorefrontBrandingModalProto$StorefrontBrandingModal parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }



  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(StorefrontBrandingModalProto$StorefrontBrandingModal prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code StorefrontBrandingModal}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        StorefrontBrandingModalProto$StorefrontBrandingModal, Builder>
 implements
      // @@protoc_insertion_point(builder_implements:StorefrontBrandingModal)
      StorefrontBrandingModalProto$StorefrontBrandingModalOrBuilder {
    public Builder(int ignored) {
      this();
    }

    // Construct using StorefrontBrandingModalProto$StorefrontBrandingModal.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>bool is_url = 1;</code>
     */
    @Override
    public boolean getIsUrl() {
      return ((StorefrontBrandingModalProto$StorefrontBrandingModal) instance).getIsUrl();
    }


    /**
     * <code>bool is_get_branding = 2;</code>
     */
    @Override
    public boolean getIsGetBranding() {
      return ((StorefrontBrandingModalProto$StorefrontBrandingModal) instance).getIsGetBranding();
    }


    /**
     * <code>bool is_skip_step = 3;</code>
     */
    @Override
    public boolean getIsSkipStep() {
      return ((StorefrontBrandingModalProto$StorefrontBrandingModal) instance).getIsSkipStep();
    }


    /**
     * <code>bool is_restart = 4;</code>
     */
    @Override
    public boolean getIsRestart() {
      return ((StorefrontBrandingModalProto$StorefrontBrandingModal) instance).getIsRestart();
    }


    /**
     * <code>bool is_logo_cms = 5;</code>
     */
    @Override
    public boolean getIsLogoCms() {
      return ((StorefrontBrandingModalProto$StorefrontBrandingModal) instance).getIsLogoCms();
    }


    /**
     * <code>bool is_logo_upld = 6;</code>
     */
    @Override
    public boolean getIsLogoUpld() {
      return ((StorefrontBrandingModalProto$StorefrontBrandingModal) instance).getIsLogoUpld();
    }


    /**
     * <code>bool is_banner_cms = 7;</code>
     */
    @Override
    public boolean getIsBannerCms() {
      return ((StorefrontBrandingModalProto$StorefrontBrandingModal) instance).getIsBannerCms();
    }


    /**
     * <code>bool is_banner_upld = 8;</code>
     */
    @Override
    public boolean getIsBannerUpld() {
      return ((StorefrontBrandingModalProto$StorefrontBrandingModal) instance).getIsBannerUpld();
    }


    /**
     * <code>bool is_brand_color = 9;</code>
     */
    @Override
    public boolean getIsBrandColor() {
      return ((StorefrontBrandingModalProto$StorefrontBrandingModal) instance).getIsBrandColor();
    }


    /**
     * <code>bool is_bg_color = 10;</code>
     */
    @Override
    public boolean getIsBgColor() {
      return ((StorefrontBrandingModalProto$StorefrontBrandingModal) instance).getIsBgColor();
    }


    /**
     * <code>bool is_text_color = 11;</code>
     */
    @Override
    public boolean getIsTextColor() {
      return ((StorefrontBrandingModalProto$StorefrontBrandingModal) instance).getIsTextColor();
    }


    /**
     * <code>bool is_fg_color = 12;</code>
     */
    @Override
    public boolean getIsFgColor() {
      return ((StorefrontBrandingModalProto$StorefrontBrandingModal) instance).getIsFgColor();
    }


    /**
     * <code>bool is_font = 13;</code>
     */
    @Override
    public boolean getIsFont() {
      return ((StorefrontBrandingModalProto$StorefrontBrandingModal) instance).getIsFont();
    }


    /**
     * <code>bool is_btn_shape = 14;</code>
     */
    @Override
    public boolean getIsBtnShape() {
      return ((StorefrontBrandingModalProto$StorefrontBrandingModal) instance).getIsBtnShape();
    }


    /**
     * <code>bool is_finish_btn = 15;</code>
     */
    @Override
    public boolean getIsFinishBtn() {
      return ((StorefrontBrandingModalProto$StorefrontBrandingModal) instance).getIsFinishBtn();
    }


    /**
     * <code>bool is_close_btn = 16;</code>
     */
    @Override
    public boolean getIsCloseBtn() {
      return ((StorefrontBrandingModalProto$StorefrontBrandingModal) instance).getIsCloseBtn();
    }

    // @@protoc_insertion_point(builder_scope:StorefrontBrandingModal)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new StorefrontBrandingModalProto$StorefrontBrandingModal();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "isUrl_",
            "isGetBranding_",
            "isSkipStep_",
            "isRestart_",
            "isLogoCms_",
            "isLogoUpld_",
            "isBannerCms_",
            "isBannerUpld_",
            "isBrandColor_",
            "isBgColor_",
            "isTextColor_",
            "isFgColor_",
            "isFont_",
            "isBtnShape_",
            "isFinishBtn_",
            "isCloseBtn_",
          };
          String info =
              "\u0000\u0010\u0000\u0000\u0001\u0010\u0010\u0000\u0000\u0000\u0001\u0007\u0002" +
              "\u0007\u0003\u0007\u0004\u0007\u0005\u0007\u0006\u0007\u0007\u0007\b\u0007\t\u0007" +
              "\n\u0007\u000b\u0007\f\u0007\r\u0007\u000e\u0007\u000f\u0007\u0010\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<StorefrontBrandingModalProto$StorefrontBrandingModal> parser = PARSER;
        if (parser == null) {
          synchronized (StorefrontBrandingModalProto$StorefrontBrandingModal.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<StorefrontBrandingModalProto$StorefrontBrandingModal>(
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


  // @@protoc_insertion_point(class_scope:StorefrontBrandingModal)
  private static final StorefrontBrandingModalProto$StorefrontBrandingModal DEFAULT_INSTANCE;
  static {
    // New instances are implicitly initialized with the default value
    // for each field.
    DEFAULT_INSTANCE = new StorefrontBrandingModalProto$StorefrontBrandingModal();
    GeneratedMessageLite.registerDefaultInstance(StorefrontBrandingModalProto$StorefrontBrandingModal.class, DEFAULT_INSTANCE);
  }

  public static StorefrontBrandingModalProto$StorefrontBrandingModal defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  public static StorefrontBrandingModalProto$StorefrontBrandingModal getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<StorefrontBrandingModalProto$StorefrontBrandingModal> PARSER;

  public static Parser<StorefrontBrandingModalProto$StorefrontBrandingModal> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
