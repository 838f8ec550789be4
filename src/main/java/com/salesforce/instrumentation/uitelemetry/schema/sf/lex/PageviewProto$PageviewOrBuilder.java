/*
 * Defines the read-only view shared by the pageview message and its builder, so callers can read
 * fields from either one. The message answers from its own fields. The builder forwards each call
 * to the message it wraps and wraps repeated lists as unmodifiable. Each string field has a Bytes
 * twin that returns its UTF-8 encoding.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.lex;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PageviewProto$PageviewOrBuilder extends MessageLiteOrBuilder {

  int getPageSequence();

  /**
   * Returns 0.0 when unset; hasEpt is the only way to tell an unset value from an explicit zero.
   */
  double getEpt();

  /**
   * There is no presence check here, so unset and false read the same.
   */
  boolean getHasEptDeviation();

  String getEptDeviationReason();
  /**
   * Encodes the current string on each call, so "é" yields two bytes.
   */
  ByteString
      getEptDeviationReasonBytes();

  double getTotalEpt();

  double getPreEptBgTime();

  double getBrowserIdleTime();

  double getLongTaskTotal();

  double getLongestTask();

  boolean getIsCdnEnabled();

  double getNetworkRtt();

  double getNetworkDl();

  /**
   * From the builder this list is unmodifiable; from the message it is the stored list itself.
   */
  List<String>
      getCacheStatsList();
  int getCacheStatsCount();
  /**
   * The index must lie in 0 to count minus 1, or the list lookup throws.
   */
  String getCacheStats(int index);
  ByteString
      getCacheStatsBytes(int index);

  boolean getAreUriDefsEnabled();

  String getBootstrapType();
  ByteString
      getBootstrapTypeBytes();

  int getMaxXhrCount();

  List<String>
      getOpenGatesList();
  int getOpenGatesCount();
  String getOpenGates(int index);
  ByteString
      getOpenGatesBytes(int index);

  List<String>
      getClosedGatesList();
  int getClosedGatesCount();
  String getClosedGates(int index);
  ByteString
      getClosedGatesBytes(int index);

  String getNavStyle();
  ByteString
      getNavStyleBytes();

  String getLayoutContainer();
  ByteString
      getLayoutContainerBytes();

  String getSplitViewMode();
  ByteString
      getSplitViewModeBytes();

  List<String>
      getDefaultCmpsList();
  int getDefaultCmpsCount();
  String getDefaultCmps(int index);
  ByteString
      getDefaultCmpsBytes(int index);

  boolean getIsDarkModeEnabled();

  String getDensity();
  ByteString
      getDensityBytes();

  int getCores();

  double getFrameRate();

  String getPrevPageApiName();
  ByteString
      getPrevPageApiNameBytes();

  String getPrevPageAppNamespace();
  ByteString
      getPrevPageAppNamespaceBytes();

  String getPrevPageAppName();
  ByteString
      getPrevPageAppNameBytes();

  String getPrevPageAppType();
  ByteString
      getPrevPageAppTypeBytes();

  String getPrevPagePanel();
  ByteString
      getPrevPagePanelBytes();

  String getPrevPageUrl();
  ByteString
      getPrevPageUrlBytes();

  String getPrevPageContext();
  ByteString
      getPrevPageContextBytes();

  String getPrevPageEntity();
  ByteString
      getPrevPageEntityBytes();

  String getPrevPageEntityType();
  ByteString
      getPrevPageEntityTypeBytes();

  double getExpTime();

  /**
   * Only nine double fields have presence checks, and each is backed by its own bit in the
   * message's bit field; getFrameRate has none.
   */
  boolean hasBrowserIdleTime();

  boolean hasEpt();

  boolean hasExpTime();

  boolean hasLongTaskTotal();

  boolean hasLongestTask();

  boolean hasNetworkDl();

  boolean hasNetworkRtt();

  boolean hasPreEptBgTime();

  boolean hasTotalEpt();
}
