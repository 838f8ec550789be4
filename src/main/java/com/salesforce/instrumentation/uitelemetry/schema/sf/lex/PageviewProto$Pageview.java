package com.salesforce.instrumentation.uitelemetry.schema.sf.lex;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class PageviewProto$Pageview extends
    GeneratedMessageLite<PageviewProto$Pageview, PageviewProto$Pageview.PageviewBuilder> implements
    PageviewProto$PageviewOrBuilder {
  private PageviewProto$Pageview() {
    eptDeviationReason_ = "";
    cacheStats_ = emptyProtobufList();
    bootstrapType_ = "";
    openGates_ = emptyProtobufList();
    closedGates_ = emptyProtobufList();
    navStyle_ = "";
    layoutContainer_ = "";
    splitViewMode_ = "";
    defaultCmps_ = emptyProtobufList();
    density_ = "";
    prevPageApiName_ = "";
    prevPageAppNamespace_ = "";
    prevPageAppName_ = "";
    prevPageAppType_ = "";
    prevPagePanel_ = "";
    prevPageUrl_ = "";
    prevPageContext_ = "";
    prevPageEntity_ = "";
    prevPageEntityType_ = "";
  }
  // Presence bits of the fields that record whether they were set
  private int bitField0_;
  public static final int PAGE_SEQUENCE_FIELD_NUMBER = 1;
  private int pageSequence_;
  @Override
  public int getPageSequence() {
    return pageSequence_;
  }
  private void setPageSequence(int value) {
    pageSequence_ = value;
  }
  private void clearPageSequence() {
    pageSequence_ = 0;
  }

  public static final int EPT_FIELD_NUMBER = 2;
  private double ept_;
  @Override
  public boolean hasEpt() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @Override
  public double getEpt() {
    return ept_;
  }
  private void setEpt(double value) {
    bitField0_ |= 0x00000001;
    ept_ = value;
  }
  private void clearEpt() {
    bitField0_ = (bitField0_ & ~0x00000001);
    ept_ = 0.0;
  }

  public static final int HAS_EPT_DEVIATION_FIELD_NUMBER = 3;
  private boolean hasEptDeviation_;
  @Override
  public boolean getHasEptDeviation() {
    return hasEptDeviation_;
  }
  private void setHasEptDeviation(boolean value) {
    hasEptDeviation_ = value;
  }
  private void clearHasEptDeviation() {
    hasEptDeviation_ = false;
  }

  public static final int EPT_DEVIATION_REASON_FIELD_NUMBER = 4;
  private String eptDeviationReason_;
  @Override
  public String getEptDeviationReason() {
    return eptDeviationReason_;
  }
  @Override
  public ByteString
      getEptDeviationReasonBytes() {
    return ByteString.copyFromUtf8(eptDeviationReason_);
  }
  private void setEptDeviationReason(
      String value) {
    value.getClass();
    eptDeviationReason_ = value;
  }
  private void clearEptDeviationReason() {
    eptDeviationReason_ = getDefaultInstance().getEptDeviationReason();
  }
  private void setEptDeviationReasonBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    eptDeviationReason_ = value.toStringUtf8();
  }

  public static final int TOTAL_EPT_FIELD_NUMBER = 5;
  private double totalEpt_;
  @Override
  public boolean hasTotalEpt() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @Override
  public double getTotalEpt() {
    return totalEpt_;
  }
  private void setTotalEpt(double value) {
    bitField0_ |= 0x00000002;
    totalEpt_ = value;
  }
  private void clearTotalEpt() {
    bitField0_ = (bitField0_ & ~0x00000002);
    totalEpt_ = 0.0;
  }

  public static final int PRE_EPT_BG_TIME_FIELD_NUMBER = 6;
  private double preEptBgTime_;
  @Override
  public boolean hasPreEptBgTime() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @Override
  public double getPreEptBgTime() {
    return preEptBgTime_;
  }
  private void setPreEptBgTime(double value) {
    bitField0_ |= 0x00000004;
    preEptBgTime_ = value;
  }
  private void clearPreEptBgTime() {
    bitField0_ = (bitField0_ & ~0x00000004);
    preEptBgTime_ = 0.0;
  }

  public static final int BROWSER_IDLE_TIME_FIELD_NUMBER = 7;
  private double browserIdleTime_;
  @Override
  public boolean hasBrowserIdleTime() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  @Override
  public double getBrowserIdleTime() {
    return browserIdleTime_;
  }
  private void setBrowserIdleTime(double value) {
    bitField0_ |= 0x00000008;
    browserIdleTime_ = value;
  }
  private void clearBrowserIdleTime() {
    bitField0_ = (bitField0_ & ~0x00000008);
    browserIdleTime_ = 0.0;
  }

  public static final int LONG_TASK_TOTAL_FIELD_NUMBER = 8;
  private double longTaskTotal_;
  @Override
  public boolean hasLongTaskTotal() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  @Override
  public double getLongTaskTotal() {
    return longTaskTotal_;
  }
  private void setLongTaskTotal(double value) {
    bitField0_ |= 0x00000010;
    longTaskTotal_ = value;
  }
  private void clearLongTaskTotal() {
    bitField0_ = (bitField0_ & ~0x00000010);
    longTaskTotal_ = 0.0;
  }

  public static final int LONGEST_TASK_FIELD_NUMBER = 9;
  private double longestTask_;
  @Override
  public boolean hasLongestTask() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  @Override
  public double getLongestTask() {
    return longestTask_;
  }
  private void setLongestTask(double value) {
    bitField0_ |= 0x00000020;
    longestTask_ = value;
  }
  private void clearLongestTask() {
    bitField0_ = (bitField0_ & ~0x00000020);
    longestTask_ = 0.0;
  }

  public static final int IS_CDN_ENABLED_FIELD_NUMBER = 10;
  private boolean isCdnEnabled_;
  @Override
  public boolean getIsCdnEnabled() {
    return isCdnEnabled_;
  }
  private void setIsCdnEnabled(boolean value) {
    isCdnEnabled_ = value;
  }
  private void clearIsCdnEnabled() {
    isCdnEnabled_ = false;
  }

  public static final int NETWORK_RTT_FIELD_NUMBER = 11;
  private double networkRtt_;
  @Override
  public boolean hasNetworkRtt() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  @Override
  public double getNetworkRtt() {
    return networkRtt_;
  }
  private void setNetworkRtt(double value) {
    bitField0_ |= 0x00000040;
    networkRtt_ = value;
  }
  private void clearNetworkRtt() {
    bitField0_ = (bitField0_ & ~0x00000040);
    networkRtt_ = 0.0;
  }

  public static final int NETWORK_DL_FIELD_NUMBER = 12;
  private double networkDl_;
  @Override
  public boolean hasNetworkDl() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  @Override
  public double getNetworkDl() {
    return networkDl_;
  }
  private void setNetworkDl(double value) {
    bitField0_ |= 0x00000080;
    networkDl_ = value;
  }
  private void clearNetworkDl() {
    bitField0_ = (bitField0_ & ~0x00000080);
    networkDl_ = 0.0;
  }

  public static final int CACHE_STATS_FIELD_NUMBER = 13;
  private Internal.ProtobufList<String> cacheStats_;
  @Override
  public List<String>
      getCacheStatsList() {
    return cacheStats_;
  }
  @Override
  public int getCacheStatsCount() {
    return cacheStats_.size();
  }
  @Override
  public String getCacheStats(int index) {
    return cacheStats_.get(index);
  }
  @Override
  public ByteString
      getCacheStatsBytes(int index) {
    return ByteString.copyFromUtf8(cacheStats_.get(index));
  }
  private void ensureCacheStatsIsMutable() {
    Internal.ProtobufList<String> tmp = cacheStats_;
    if (!tmp.isModifiable()) {
      cacheStats_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setCacheStats(
      int index, String value) {
    value.getClass();
  ensureCacheStatsIsMutable();
    cacheStats_.set(index, value);
  }
  private void addCacheStats(
      String value) {
    value.getClass();
  ensureCacheStatsIsMutable();
    cacheStats_.add(value);
  }
  private void addAllCacheStats(
      Iterable<String> values) {
    ensureCacheStatsIsMutable();
    AbstractMessageLite.addAll(
        values, cacheStats_);
  }
  private void clearCacheStats() {
    cacheStats_ = emptyProtobufList();
  }
  private void addCacheStatsBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    ensureCacheStatsIsMutable();
    cacheStats_.add(value.toStringUtf8());
  }

  public static final int ARE_URI_DEFS_ENABLED_FIELD_NUMBER = 14;
  private boolean areUriDefsEnabled_;
  @Override
  public boolean getAreUriDefsEnabled() {
    return areUriDefsEnabled_;
  }
  private void setAreUriDefsEnabled(boolean value) {
    areUriDefsEnabled_ = value;
  }
  private void clearAreUriDefsEnabled() {
    areUriDefsEnabled_ = false;
  }

  public static final int BOOTSTRAP_TYPE_FIELD_NUMBER = 15;
  private String bootstrapType_;
  @Override
  public String getBootstrapType() {
    return bootstrapType_;
  }
  @Override
  public ByteString
      getBootstrapTypeBytes() {
    return ByteString.copyFromUtf8(bootstrapType_);
  }
  private void setBootstrapType(
      String value) {
    value.getClass();
    bootstrapType_ = value;
  }
  private void clearBootstrapType() {
    bootstrapType_ = getDefaultInstance().getBootstrapType();
  }
  private void setBootstrapTypeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    bootstrapType_ = value.toStringUtf8();
  }

  public static final int MAX_XHR_COUNT_FIELD_NUMBER = 16;
  private int maxXhrCount_;
  @Override
  public int getMaxXhrCount() {
    return maxXhrCount_;
  }
  private void setMaxXhrCount(int value) {
    maxXhrCount_ = value;
  }
  private void clearMaxXhrCount() {
    maxXhrCount_ = 0;
  }

  public static final int OPEN_GATES_FIELD_NUMBER = 17;
  private Internal.ProtobufList<String> openGates_;
  @Override
  public List<String>
      getOpenGatesList() {
    return openGates_;
  }
  @Override
  public int getOpenGatesCount() {
    return openGates_.size();
  }
  @Override
  public String getOpenGates(int index) {
    return openGates_.get(index);
  }
  @Override
  public ByteString
      getOpenGatesBytes(int index) {
    return ByteString.copyFromUtf8(openGates_.get(index));
  }
  private void ensureOpenGatesIsMutable() {
    Internal.ProtobufList<String> tmp = openGates_;
    if (!tmp.isModifiable()) {
      openGates_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setOpenGates(
      int index, String value) {
    value.getClass();
  ensureOpenGatesIsMutable();
    openGates_.set(index, value);
  }
  private void addOpenGates(
      String value) {
    value.getClass();
  ensureOpenGatesIsMutable();
    openGates_.add(value);
  }
  private void addAllOpenGates(
      Iterable<String> values) {
    ensureOpenGatesIsMutable();
    AbstractMessageLite.addAll(
        values, openGates_);
  }
  private void clearOpenGates() {
    openGates_ = emptyProtobufList();
  }
  private void addOpenGatesBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    ensureOpenGatesIsMutable();
    openGates_.add(value.toStringUtf8());
  }

  public static final int CLOSED_GATES_FIELD_NUMBER = 18;
  private Internal.ProtobufList<String> closedGates_;
  @Override
  public List<String>
      getClosedGatesList() {
    return closedGates_;
  }
  @Override
  public int getClosedGatesCount() {
    return closedGates_.size();
  }
  @Override
  public String getClosedGates(int index) {
    return closedGates_.get(index);
  }
  @Override
  public ByteString
      getClosedGatesBytes(int index) {
    return ByteString.copyFromUtf8(closedGates_.get(index));
  }
  private void ensureClosedGatesIsMutable() {
    Internal.ProtobufList<String> tmp = closedGates_;
    if (!tmp.isModifiable()) {
      closedGates_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setClosedGates(
      int index, String value) {
    value.getClass();
  ensureClosedGatesIsMutable();
    closedGates_.set(index, value);
  }
  private void addClosedGates(
      String value) {
    value.getClass();
  ensureClosedGatesIsMutable();
    closedGates_.add(value);
  }
  private void addAllClosedGates(
      Iterable<String> values) {
    ensureClosedGatesIsMutable();
    AbstractMessageLite.addAll(
        values, closedGates_);
  }
  private void clearClosedGates() {
    closedGates_ = emptyProtobufList();
  }
  private void addClosedGatesBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    ensureClosedGatesIsMutable();
    closedGates_.add(value.toStringUtf8());
  }

  public static final int NAV_STYLE_FIELD_NUMBER = 19;
  private String navStyle_;
  @Override
  public String getNavStyle() {
    return navStyle_;
  }
  @Override
  public ByteString
      getNavStyleBytes() {
    return ByteString.copyFromUtf8(navStyle_);
  }
  private void setNavStyle(
      String value) {
    value.getClass();
    navStyle_ = value;
  }
  private void clearNavStyle() {
    navStyle_ = getDefaultInstance().getNavStyle();
  }
  private void setNavStyleBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    navStyle_ = value.toStringUtf8();
  }

  public static final int LAYOUT_CONTAINER_FIELD_NUMBER = 20;
  private String layoutContainer_;
  @Override
  public String getLayoutContainer() {
    return layoutContainer_;
  }
  @Override
  public ByteString
      getLayoutContainerBytes() {
    return ByteString.copyFromUtf8(layoutContainer_);
  }
  private void setLayoutContainer(
      String value) {
    value.getClass();
    layoutContainer_ = value;
  }
  private void clearLayoutContainer() {
    layoutContainer_ = getDefaultInstance().getLayoutContainer();
  }
  private void setLayoutContainerBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    layoutContainer_ = value.toStringUtf8();
  }

  public static final int SPLIT_VIEW_MODE_FIELD_NUMBER = 21;
  private String splitViewMode_;
  @Override
  public String getSplitViewMode() {
    return splitViewMode_;
  }
  @Override
  public ByteString
      getSplitViewModeBytes() {
    return ByteString.copyFromUtf8(splitViewMode_);
  }
  private void setSplitViewMode(
      String value) {
    value.getClass();
    splitViewMode_ = value;
  }
  private void clearSplitViewMode() {
    splitViewMode_ = getDefaultInstance().getSplitViewMode();
  }
  private void setSplitViewModeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    splitViewMode_ = value.toStringUtf8();
  }

  public static final int DEFAULT_CMPS_FIELD_NUMBER = 22;
  private Internal.ProtobufList<String> defaultCmps_;
  @Override
  public List<String>
      getDefaultCmpsList() {
    return defaultCmps_;
  }
  @Override
  public int getDefaultCmpsCount() {
    return defaultCmps_.size();
  }
  @Override
  public String getDefaultCmps(int index) {
    return defaultCmps_.get(index);
  }
  @Override
  public ByteString
      getDefaultCmpsBytes(int index) {
    return ByteString.copyFromUtf8(defaultCmps_.get(index));
  }
  private void ensureDefaultCmpsIsMutable() {
    Internal.ProtobufList<String> tmp = defaultCmps_;
    if (!tmp.isModifiable()) {
      defaultCmps_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setDefaultCmps(
      int index, String value) {
    value.getClass();
  ensureDefaultCmpsIsMutable();
    defaultCmps_.set(index, value);
  }
  private void addDefaultCmps(
      String value) {
    value.getClass();
  ensureDefaultCmpsIsMutable();
    defaultCmps_.add(value);
  }
  private void addAllDefaultCmps(
      Iterable<String> values) {
    ensureDefaultCmpsIsMutable();
    AbstractMessageLite.addAll(
        values, defaultCmps_);
  }
  private void clearDefaultCmps() {
    defaultCmps_ = emptyProtobufList();
  }
  private void addDefaultCmpsBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    ensureDefaultCmpsIsMutable();
    defaultCmps_.add(value.toStringUtf8());
  }

  public static final int IS_DARK_MODE_ENABLED_FIELD_NUMBER = 23;
  private boolean isDarkModeEnabled_;
  @Override
  public boolean getIsDarkModeEnabled() {
    return isDarkModeEnabled_;
  }
  private void setIsDarkModeEnabled(boolean value) {
    isDarkModeEnabled_ = value;
  }
  private void clearIsDarkModeEnabled() {
    isDarkModeEnabled_ = false;
  }

  public static final int DENSITY_FIELD_NUMBER = 24;
  private String density_;
  @Override
  public String getDensity() {
    return density_;
  }
  @Override
  public ByteString
      getDensityBytes() {
    return ByteString.copyFromUtf8(density_);
  }
  private void setDensity(
      String value) {
    value.getClass();
    density_ = value;
  }
  private void clearDensity() {
    density_ = getDefaultInstance().getDensity();
  }
  private void setDensityBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    density_ = value.toStringUtf8();
  }

  public static final int CORES_FIELD_NUMBER = 25;
  private int cores_;
  @Override
  public int getCores() {
    return cores_;
  }
  private void setCores(int value) {
    cores_ = value;
  }
  private void clearCores() {
    cores_ = 0;
  }

  public static final int FRAME_RATE_FIELD_NUMBER = 26;
  private double frameRate_;
  @Override
  public double getFrameRate() {
    return frameRate_;
  }
  private void setFrameRate(double value) {
    frameRate_ = value;
  }
  private void clearFrameRate() {
    frameRate_ = 0.0;
  }

  public static final int PREV_PAGE_API_NAME_FIELD_NUMBER = 27;
  private String prevPageApiName_;
  @Override
  public String getPrevPageApiName() {
    return prevPageApiName_;
  }
  @Override
  public ByteString
      getPrevPageApiNameBytes() {
    return ByteString.copyFromUtf8(prevPageApiName_);
  }
  private void setPrevPageApiName(
      String value) {
    value.getClass();
    prevPageApiName_ = value;
  }
  private void clearPrevPageApiName() {
    prevPageApiName_ = getDefaultInstance().getPrevPageApiName();
  }
  private void setPrevPageApiNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    prevPageApiName_ = value.toStringUtf8();
  }

  public static final int PREV_PAGE_APP_NAMESPACE_FIELD_NUMBER = 28;
  private String prevPageAppNamespace_;
  @Override
  public String getPrevPageAppNamespace() {
    return prevPageAppNamespace_;
  }
  @Override
  public ByteString
      getPrevPageAppNamespaceBytes() {
    return ByteString.copyFromUtf8(prevPageAppNamespace_);
  }
  private void setPrevPageAppNamespace(
      String value) {
    value.getClass();
    prevPageAppNamespace_ = value;
  }
  private void clearPrevPageAppNamespace() {
    prevPageAppNamespace_ = getDefaultInstance().getPrevPageAppNamespace();
  }
  private void setPrevPageAppNamespaceBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    prevPageAppNamespace_ = value.toStringUtf8();
  }

  public static final int PREV_PAGE_APP_NAME_FIELD_NUMBER = 29;
  private String prevPageAppName_;
  @Override
  public String getPrevPageAppName() {
    return prevPageAppName_;
  }
  @Override
  public ByteString
      getPrevPageAppNameBytes() {
    return ByteString.copyFromUtf8(prevPageAppName_);
  }
  private void setPrevPageAppName(
      String value) {
    value.getClass();
    prevPageAppName_ = value;
  }
  private void clearPrevPageAppName() {
    prevPageAppName_ = getDefaultInstance().getPrevPageAppName();
  }
  private void setPrevPageAppNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    prevPageAppName_ = value.toStringUtf8();
  }

  public static final int PREV_PAGE_APP_TYPE_FIELD_NUMBER = 30;
  private String prevPageAppType_;
  @Override
  public String getPrevPageAppType() {
    return prevPageAppType_;
  }
  @Override
  public ByteString
      getPrevPageAppTypeBytes() {
    return ByteString.copyFromUtf8(prevPageAppType_);
  }
  private void setPrevPageAppType(
      String value) {
    value.getClass();
    prevPageAppType_ = value;
  }
  private void clearPrevPageAppType() {
    prevPageAppType_ = getDefaultInstance().getPrevPageAppType();
  }
  private void setPrevPageAppTypeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    prevPageAppType_ = value.toStringUtf8();
  }

  public static final int PREV_PAGE_PANEL_FIELD_NUMBER = 31;
  private String prevPagePanel_;
  @Override
  public String getPrevPagePanel() {
    return prevPagePanel_;
  }
  @Override
  public ByteString
      getPrevPagePanelBytes() {
    return ByteString.copyFromUtf8(prevPagePanel_);
  }
  private void setPrevPagePanel(
      String value) {
    value.getClass();
    prevPagePanel_ = value;
  }
  private void clearPrevPagePanel() {
    prevPagePanel_ = getDefaultInstance().getPrevPagePanel();
  }
  private void setPrevPagePanelBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    prevPagePanel_ = value.toStringUtf8();
  }

  public static final int PREV_PAGE_URL_FIELD_NUMBER = 32;
  private String prevPageUrl_;
  @Override
  public String getPrevPageUrl() {
    return prevPageUrl_;
  }
  @Override
  public ByteString
      getPrevPageUrlBytes() {
    return ByteString.copyFromUtf8(prevPageUrl_);
  }
  private void setPrevPageUrl(
      String value) {
    value.getClass();
    prevPageUrl_ = value;
  }
  private void clearPrevPageUrl() {
    prevPageUrl_ = getDefaultInstance().getPrevPageUrl();
  }
  private void setPrevPageUrlBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    prevPageUrl_ = value.toStringUtf8();
  }

  public static final int PREV_PAGE_CONTEXT_FIELD_NUMBER = 33;
  private String prevPageContext_;
  @Override
  public String getPrevPageContext() {
    return prevPageContext_;
  }
  @Override
  public ByteString
      getPrevPageContextBytes() {
    return ByteString.copyFromUtf8(prevPageContext_);
  }
  private void setPrevPageContext(
      String value) {
    value.getClass();
    prevPageContext_ = value;
  }
  private void clearPrevPageContext() {
    prevPageContext_ = getDefaultInstance().getPrevPageContext();
  }
  private void setPrevPageContextBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    prevPageContext_ = value.toStringUtf8();
  }

  public static final int PREV_PAGE_ENTITY_FIELD_NUMBER = 34;
  private String prevPageEntity_;
  @Override
  public String getPrevPageEntity() {
    return prevPageEntity_;
  }
  @Override
  public ByteString
      getPrevPageEntityBytes() {
    return ByteString.copyFromUtf8(prevPageEntity_);
  }
  private void setPrevPageEntity(
      String value) {
    value.getClass();
    prevPageEntity_ = value;
  }
  private void clearPrevPageEntity() {
    prevPageEntity_ = getDefaultInstance().getPrevPageEntity();
  }
  private void setPrevPageEntityBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    prevPageEntity_ = value.toStringUtf8();
  }

  public static final int PREV_PAGE_ENTITY_TYPE_FIELD_NUMBER = 35;
  private String prevPageEntityType_;
  @Override
  public String getPrevPageEntityType() {
    return prevPageEntityType_;
  }
  @Override
  public ByteString
      getPrevPageEntityTypeBytes() {
    return ByteString.copyFromUtf8(prevPageEntityType_);
  }
  private void setPrevPageEntityType(
      String value) {
    value.getClass();
    prevPageEntityType_ = value;
  }
  private void clearPrevPageEntityType() {
    prevPageEntityType_ = getDefaultInstance().getPrevPageEntityType();
  }
  private void setPrevPageEntityTypeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    prevPageEntityType_ = value.toStringUtf8();
  }

  public static final int EXP_TIME_FIELD_NUMBER = 36;
  private double expTime_;
  @Override
  public boolean hasExpTime() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  @Override
  public double getExpTime() {
    return expTime_;
  }
  private void setExpTime(double value) {
    bitField0_ |= 0x00000100;
    expTime_ = value;
  }
  private void clearExpTime() {
    bitField0_ = (bitField0_ & ~0x00000100);
    expTime_ = 0.0;
  }

  public static PageviewProto$Pageview parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PageviewProto$Pageview parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PageviewProto$Pageview parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PageviewProto$Pageview parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PageviewProto$Pageview parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PageviewProto$Pageview parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PageviewProto$Pageview parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PageviewProto$Pageview parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PageviewProto$Pageview parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PageviewProto$Pageview parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PageviewProto$Pageview parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PageviewProto$Pageview parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static PageviewProto$Pageview.PageviewBuilder newBuilder() {
    return (PageviewProto$Pageview.PageviewBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static PageviewProto$Pageview.PageviewBuilder newBuilder(PageviewProto$Pageview prototype) {
    return (PageviewProto$Pageview.PageviewBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class PageviewBuilder extends
      GeneratedMessageLite.Builder<PageviewProto$Pageview, PageviewProto$Pageview.PageviewBuilder> implements
      PageviewProto$PageviewOrBuilder {
    private PageviewBuilder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public int getPageSequence() {
      return ((PageviewProto$Pageview) instance).getPageSequence();
    }

    @Override
    public boolean hasEpt() {
      return ((PageviewProto$Pageview) instance).hasEpt();
    }
    @Override
    public double getEpt() {
      return ((PageviewProto$Pageview) instance).getEpt();
    }

    @Override
    public boolean getHasEptDeviation() {
      return ((PageviewProto$Pageview) instance).getHasEptDeviation();
    }

    @Override
    public String getEptDeviationReason() {
      return ((PageviewProto$Pageview) instance).getEptDeviationReason();
    }
    @Override
    public ByteString
        getEptDeviationReasonBytes() {
      return ((PageviewProto$Pageview) instance).getEptDeviationReasonBytes();
    }

    @Override
    public boolean hasTotalEpt() {
      return ((PageviewProto$Pageview) instance).hasTotalEpt();
    }
    @Override
    public double getTotalEpt() {
      return ((PageviewProto$Pageview) instance).getTotalEpt();
    }


    @Override
    public boolean hasPreEptBgTime() {
      return ((PageviewProto$Pageview) instance).hasPreEptBgTime();
    }
    @Override
    public double getPreEptBgTime() {
      return ((PageviewProto$Pageview) instance).getPreEptBgTime();
    }


    @Override
    public boolean hasBrowserIdleTime() {
      return ((PageviewProto$Pageview) instance).hasBrowserIdleTime();
    }
    @Override
    public double getBrowserIdleTime() {
      return ((PageviewProto$Pageview) instance).getBrowserIdleTime();
    }


    @Override
    public boolean hasLongTaskTotal() {
      return ((PageviewProto$Pageview) instance).hasLongTaskTotal();
    }
    @Override
    public double getLongTaskTotal() {
      return ((PageviewProto$Pageview) instance).getLongTaskTotal();
    }


    @Override
    public boolean hasLongestTask() {
      return ((PageviewProto$Pageview) instance).hasLongestTask();
    }
    @Override
    public double getLongestTask() {
      return ((PageviewProto$Pageview) instance).getLongestTask();
    }


    @Override
    public boolean getIsCdnEnabled() {
      return ((PageviewProto$Pageview) instance).getIsCdnEnabled();
    }


    @Override
    public boolean hasNetworkRtt() {
      return ((PageviewProto$Pageview) instance).hasNetworkRtt();
    }
    @Override
    public double getNetworkRtt() {
      return ((PageviewProto$Pageview) instance).getNetworkRtt();
    }


    @Override
    public boolean hasNetworkDl() {
      return ((PageviewProto$Pageview) instance).hasNetworkDl();
    }
    @Override
    public double getNetworkDl() {
      return ((PageviewProto$Pageview) instance).getNetworkDl();
    }


    @Override
    public List<String>
        getCacheStatsList() {
      return Collections.unmodifiableList(
          ((PageviewProto$Pageview) instance).getCacheStatsList());
    }
    @Override
    public int getCacheStatsCount() {
      return ((PageviewProto$Pageview) instance).getCacheStatsCount();
    }
    @Override
    public String getCacheStats(int index) {
      return ((PageviewProto$Pageview) instance).getCacheStats(index);
    }
    @Override
    public ByteString
        getCacheStatsBytes(int index) {
      return ((PageviewProto$Pageview) instance).getCacheStatsBytes(index);
    }

    @Override
    public boolean getAreUriDefsEnabled() {
      return ((PageviewProto$Pageview) instance).getAreUriDefsEnabled();
    }


    @Override
    public String getBootstrapType() {
      return ((PageviewProto$Pageview) instance).getBootstrapType();
    }
    @Override
    public ByteString
        getBootstrapTypeBytes() {
      return ((PageviewProto$Pageview) instance).getBootstrapTypeBytes();
    }

    @Override
    public int getMaxXhrCount() {
      return ((PageviewProto$Pageview) instance).getMaxXhrCount();
    }


    @Override
    public List<String>
        getOpenGatesList() {
      return Collections.unmodifiableList(
          ((PageviewProto$Pageview) instance).getOpenGatesList());
    }
    @Override
    public int getOpenGatesCount() {
      return ((PageviewProto$Pageview) instance).getOpenGatesCount();
    }
    @Override
    public String getOpenGates(int index) {
      return ((PageviewProto$Pageview) instance).getOpenGates(index);
    }
    @Override
    public ByteString
        getOpenGatesBytes(int index) {
      return ((PageviewProto$Pageview) instance).getOpenGatesBytes(index);
    }

    @Override
    public List<String>
        getClosedGatesList() {
      return Collections.unmodifiableList(
          ((PageviewProto$Pageview) instance).getClosedGatesList());
    }
    @Override
    public int getClosedGatesCount() {
      return ((PageviewProto$Pageview) instance).getClosedGatesCount();
    }
    @Override
    public String getClosedGates(int index) {
      return ((PageviewProto$Pageview) instance).getClosedGates(index);
    }
    @Override
    public ByteString
        getClosedGatesBytes(int index) {
      return ((PageviewProto$Pageview) instance).getClosedGatesBytes(index);
    }

    @Override
    public String getNavStyle() {
      return ((PageviewProto$Pageview) instance).getNavStyle();
    }
    @Override
    public ByteString
        getNavStyleBytes() {
      return ((PageviewProto$Pageview) instance).getNavStyleBytes();
    }

    @Override
    public String getLayoutContainer() {
      return ((PageviewProto$Pageview) instance).getLayoutContainer();
    }
    @Override
    public ByteString
        getLayoutContainerBytes() {
      return ((PageviewProto$Pageview) instance).getLayoutContainerBytes();
    }

    @Override
    public String getSplitViewMode() {
      return ((PageviewProto$Pageview) instance).getSplitViewMode();
    }
    @Override
    public ByteString
        getSplitViewModeBytes() {
      return ((PageviewProto$Pageview) instance).getSplitViewModeBytes();
    }

    @Override
    public List<String>
        getDefaultCmpsList() {
      return Collections.unmodifiableList(
          ((PageviewProto$Pageview) instance).getDefaultCmpsList());
    }
    @Override
    public int getDefaultCmpsCount() {
      return ((PageviewProto$Pageview) instance).getDefaultCmpsCount();
    }
    @Override
    public String getDefaultCmps(int index) {
      return ((PageviewProto$Pageview) instance).getDefaultCmps(index);
    }
    @Override
    public ByteString
        getDefaultCmpsBytes(int index) {
      return ((PageviewProto$Pageview) instance).getDefaultCmpsBytes(index);
    }

    @Override
    public boolean getIsDarkModeEnabled() {
      return ((PageviewProto$Pageview) instance).getIsDarkModeEnabled();
    }


    @Override
    public String getDensity() {
      return ((PageviewProto$Pageview) instance).getDensity();
    }
    @Override
    public ByteString
        getDensityBytes() {
      return ((PageviewProto$Pageview) instance).getDensityBytes();
    }

    @Override
    public int getCores() {
      return ((PageviewProto$Pageview) instance).getCores();
    }


    @Override
    public double getFrameRate() {
      return ((PageviewProto$Pageview) instance).getFrameRate();
    }


    @Override
    public String getPrevPageApiName() {
      return ((PageviewProto$Pageview) instance).getPrevPageApiName();
    }
    @Override
    public ByteString
        getPrevPageApiNameBytes() {
      return ((PageviewProto$Pageview) instance).getPrevPageApiNameBytes();
    }

    @Override
    public String getPrevPageAppNamespace() {
      return ((PageviewProto$Pageview) instance).getPrevPageAppNamespace();
    }
    @Override
    public ByteString
        getPrevPageAppNamespaceBytes() {
      return ((PageviewProto$Pageview) instance).getPrevPageAppNamespaceBytes();
    }

    @Override
    public String getPrevPageAppName() {
      return ((PageviewProto$Pageview) instance).getPrevPageAppName();
    }
    @Override
    public ByteString
        getPrevPageAppNameBytes() {
      return ((PageviewProto$Pageview) instance).getPrevPageAppNameBytes();
    }

    @Override
    public String getPrevPageAppType() {
      return ((PageviewProto$Pageview) instance).getPrevPageAppType();
    }
    @Override
    public ByteString
        getPrevPageAppTypeBytes() {
      return ((PageviewProto$Pageview) instance).getPrevPageAppTypeBytes();
    }

    @Override
    public String getPrevPagePanel() {
      return ((PageviewProto$Pageview) instance).getPrevPagePanel();
    }
    @Override
    public ByteString
        getPrevPagePanelBytes() {
      return ((PageviewProto$Pageview) instance).getPrevPagePanelBytes();
    }

    @Override
    public String getPrevPageUrl() {
      return ((PageviewProto$Pageview) instance).getPrevPageUrl();
    }
    @Override
    public ByteString
        getPrevPageUrlBytes() {
      return ((PageviewProto$Pageview) instance).getPrevPageUrlBytes();
    }

    @Override
    public String getPrevPageContext() {
      return ((PageviewProto$Pageview) instance).getPrevPageContext();
    }
    @Override
    public ByteString
        getPrevPageContextBytes() {
      return ((PageviewProto$Pageview) instance).getPrevPageContextBytes();
    }

    @Override
    public String getPrevPageEntity() {
      return ((PageviewProto$Pageview) instance).getPrevPageEntity();
    }
    @Override
    public ByteString
        getPrevPageEntityBytes() {
      return ((PageviewProto$Pageview) instance).getPrevPageEntityBytes();
    }

    @Override
    public String getPrevPageEntityType() {
      return ((PageviewProto$Pageview) instance).getPrevPageEntityType();
    }
    @Override
    public ByteString
        getPrevPageEntityTypeBytes() {
      return ((PageviewProto$Pageview) instance).getPrevPageEntityTypeBytes();
    }

    @Override
    public boolean hasExpTime() {
      return ((PageviewProto$Pageview) instance).hasExpTime();
    }
    @Override
    public double getExpTime() {
      return ((PageviewProto$Pageview) instance).getExpTime();
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PageviewProto$Pageview();
      }
      case NEW_BUILDER: {
        return new PageviewBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "pageSequence_",
            "ept_",
            "hasEptDeviation_",
            "eptDeviationReason_",
            "totalEpt_",
            "preEptBgTime_",
            "browserIdleTime_",
            "longTaskTotal_",
            "longestTask_",
            "isCdnEnabled_",
            "networkRtt_",
            "networkDl_",
            "cacheStats_",
            "areUriDefsEnabled_",
            "bootstrapType_",
            "maxXhrCount_",
            "openGates_",
            "closedGates_",
            "navStyle_",
            "layoutContainer_",
            "splitViewMode_",
            "defaultCmps_",
            "isDarkModeEnabled_",
            "density_",
            "cores_",
            "frameRate_",
            "prevPageApiName_",
            "prevPageAppNamespace_",
            "prevPageAppName_",
            "prevPageAppType_",
            "prevPagePanel_",
            "prevPageUrl_",
            "prevPageContext_",
            "prevPageEntity_",
            "prevPageEntityType_",
            "expTime_",
          };
          // Encoded field layout read by the runtime together with the names above
          String info =
              "\u0000$\u0000\u0001\u0001$$\u0000\u0004\u0000\u0001\u000b\u0002\u1000\u0000\u0003" +
              "\u0007\u0004\u0208\u0005\u1000\u0001\u0006\u1000\u0002\u0007\u1000\u0003\b\u1000" +
              "\u0004\t\u1000\u0005\n\u0007\u000b\u1000\u0006\f\u1000\u0007\r\u021a\u000e\u0007" +
              "\u000f\u0208\u0010\u000b\u0011\u021a\u0012\u021a\u0013\u0208\u0014\u0208\u0015" +
              "\u0208\u0016\u021a\u0017\u0007\u0018\u0208\u0019\u000b\u001a\u0000\u001b\u0208" +
              "\u001c\u0208\u001d\u0208\u001e\u0208\u001f\u0208 \u0208!\u0208\"\u0208#\u0208$" +
              "\u1000\b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<PageviewProto$Pageview> parser = PARSER;
        if (parser == null) {
          synchronized (PageviewProto$Pageview.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<PageviewProto$Pageview>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    }
    throw null;
  }


  private static final PageviewProto$Pageview DEFAULT_INSTANCE;
  static {
    PageviewProto$Pageview defaultInstance = new PageviewProto$Pageview();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PageviewProto$Pageview.class, defaultInstance);
  }

  public static PageviewProto$Pageview getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PageviewProto$Pageview> PARSER;

  public static Parser<PageviewProto$Pageview> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
