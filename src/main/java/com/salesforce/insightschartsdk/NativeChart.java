/*
 * Static accessors for native default values: a font scaling factor, a default font size and two
 * font names. No handle is involved; each getter or setter reads or writes a single native value,
 * so a set is seen by every later get from any caller in the process.
 */
package com.salesforce.insightschartsdk;

public class NativeChart {

  public static float getKDefaultFontScalingFactor() {
    return NativeChartJNI.kDefaultFontScalingFactor_get();
  }

  public static void setKDefaultFontScalingFactor(float value) {
    NativeChartJNI.kDefaultFontScalingFactor_set(value);
  }

  public static int getKDefaultFontSize() {
    return NativeChartJNI.kDefaultFontSize_get();
  }

  public static void setKDefaultFontSize(int value) {
    NativeChartJNI.kDefaultFontSize_set(value);
  }

  public static String getKSanFranciscoTextRegularFont() {
    return NativeChartJNI.kSanFranciscoTextRegularFont_get();
  }

  public static void setKSanFranciscoTextRegularFont(String value) {
    NativeChartJNI.kSanFranciscoTextRegularFont_set(value);
  }

  public static String getKSanFranciscoTextMediumFont() {
    return NativeChartJNI.kSanFranciscoTextMediumFont_get();
  }

  public static void setKSanFranciscoTextMediumFont(String value) {
    NativeChartJNI.kSanFranciscoTextMediumFont_set(value);
  }

}
