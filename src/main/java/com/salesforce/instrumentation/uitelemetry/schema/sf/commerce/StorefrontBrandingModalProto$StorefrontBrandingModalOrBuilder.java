package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view of the sixteen boolean flags, shared by the message and its Builder so callers
 * can read either one. Each getter returns false when the field was never set or was cleared,
 * because proto3 bools carry no presence; an unset flag and an explicit false look the same on the
 * wire and here.
 */
public  interface StorefrontBrandingModalProto$StorefrontBrandingModalOrBuilder extends
    // @@protoc_insertion_point(interface_extends:StorefrontBrandingModal)
    MessageLiteOrBuilder {

  /**
   * <code>bool is_url = 1;</code>
   */
  boolean getIsUrl();

  /**
   * <code>bool is_get_branding = 2;</code>
   */
  boolean getIsGetBranding();

  /**
   * <code>bool is_skip_step = 3;</code>
   */
  boolean getIsSkipStep();

  /**
   * <code>bool is_restart = 4;</code>
   */
  boolean getIsRestart();

  /**
   * <code>bool is_logo_cms = 5;</code>
   */
  boolean getIsLogoCms();

  /**
   * <code>bool is_logo_upld = 6;</code>
   */
  boolean getIsLogoUpld();

  /**
   * <code>bool is_banner_cms = 7;</code>
   */
  boolean getIsBannerCms();

  /**
   * <code>bool is_banner_upld = 8;</code>
   */
  boolean getIsBannerUpld();

  /**
   * <code>bool is_brand_color = 9;</code>
   */
  boolean getIsBrandColor();

  /**
   * <code>bool is_bg_color = 10;</code>
   */
  boolean getIsBgColor();

  /**
   * <code>bool is_text_color = 11;</code>
   */
  boolean getIsTextColor();

  /**
   * <code>bool is_fg_color = 12;</code>
   */
  boolean getIsFgColor();

  /**
   * <code>bool is_font = 13;</code>
   */
  boolean getIsFont();

  /**
   * <code>bool is_btn_shape = 14;</code>
   */
  boolean getIsBtnShape();

  /**
   * <code>bool is_finish_btn = 15;</code>
   */
  boolean getIsFinishBtn();

  /**
   * <code>bool is_close_btn = 16;</code>
   */
  boolean getIsCloseBtn();
}
