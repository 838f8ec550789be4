package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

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

public final class PerfTest0422Schema12Proto$PerfTest0422Schema12 extends GeneratedMessageLite implements PerfTest0422Schema12Proto$PerfTest0422Schema12OrBuilder {
  private PerfTest0422Schema12Proto$PerfTest0422Schema12() {
    
    defaultCmp_ = emptyProtobufList();
    bootstrapType_ = "";
    density_ = "";
    previousPageContext_ = "";
  }
  
  
  public static final int DARK_MODE_ENABLED_FIELD_NUMBER = 1;
  private boolean darkModeEnabled_;
  
  @Override
  public boolean getDarkModeEnabled() {
    return darkModeEnabled_;
  }
  
  private void setDarkModeEnabled(boolean value) {
    
    darkModeEnabled_ = value;
  }
  
  private void clearDarkModeEnabled() {
    
    darkModeEnabled_ = false;
  }
  
  
  public static final int EPT_DEVIATION_FIELD_NUMBER = 2;
  private boolean eptDeviation_;
  
  @Override
  public boolean getEptDeviation() {
    return eptDeviation_;
  }
  
  private void setEptDeviation(boolean value) {
    
    eptDeviation_ = value;
  }
  
  private void clearEptDeviation() {
    
    eptDeviation_ = false;
  }
  
  
  public static final int CACHE_STATS_AURA_RECORD_STORE_AURA_IF_HITS_FIELD_NUMBER = 3;
  private double cacheStatsAuraRecordStoreAuraIfHits_;
  
  @Override
  public double getCacheStatsAuraRecordStoreAuraIfHits() {
    return cacheStatsAuraRecordStoreAuraIfHits_;
  }
  
  private void setCacheStatsAuraRecordStoreAuraIfHits(double value) {
    
    cacheStatsAuraRecordStoreAuraIfHits_ = value;
  }
  
  private void clearCacheStatsAuraRecordStoreAuraIfHits() {
    
    cacheStatsAuraRecordStoreAuraIfHits_ = 0D;
  }
  
  
  public static final int CACHE_STATS_AURA_RECORD_STORE_AURA_IF_MISSES_FIELD_NUMBER = 4;
  private double cacheStatsAuraRecordStoreAuraIfMisses_;
  
  @Override
  public double getCacheStatsAuraRecordStoreAuraIfMisses() {
    return cacheStatsAuraRecordStoreAuraIfMisses_;
  }
  
  private void setCacheStatsAuraRecordStoreAuraIfMisses(double value) {
    
    cacheStatsAuraRecordStoreAuraIfMisses_ = value;
  }
  
  private void clearCacheStatsAuraRecordStoreAuraIfMisses() {
    
    cacheStatsAuraRecordStoreAuraIfMisses_ = 0D;
  }
  
  
  public static final int CACHE_STATS_AURA_RECORD_STORE_BULK_RECORD_REQUESTAURA_IF_HITS_FIELD_NUMBER = 5;
  private double cacheStatsAuraRecordStoreBulkRecordRequestauraIfHits_;
  
  @Override
  public double getCacheStatsAuraRecordStoreBulkRecordRequestauraIfHits() {
    return cacheStatsAuraRecordStoreBulkRecordRequestauraIfHits_;
  }
  
  private void setCacheStatsAuraRecordStoreBulkRecordRequestauraIfHits(double value) {
    
    cacheStatsAuraRecordStoreBulkRecordRequestauraIfHits_ = value;
  }
  
  private void clearCacheStatsAuraRecordStoreBulkRecordRequestauraIfHits() {
    
    cacheStatsAuraRecordStoreBulkRecordRequestauraIfHits_ = 0D;
  }
  
  
  public static final int CACHE_STATS_AURA_RECORD_STORE_BULK_RECORD_REQUESTAURA_IF_MISSES_FIELD_NUMBER = 6;
  private double cacheStatsAuraRecordStoreBulkRecordRequestauraIfMisses_;
  
  @Override
  public double getCacheStatsAuraRecordStoreBulkRecordRequestauraIfMisses() {
    return cacheStatsAuraRecordStoreBulkRecordRequestauraIfMisses_;
  }
  
  private void setCacheStatsAuraRecordStoreBulkRecordRequestauraIfMisses(double value) {
    
    cacheStatsAuraRecordStoreBulkRecordRequestauraIfMisses_ = value;
  }
  
  private void clearCacheStatsAuraRecordStoreBulkRecordRequestauraIfMisses() {
    
    cacheStatsAuraRecordStoreBulkRecordRequestauraIfMisses_ = 0D;
  }
  
  
  public static final int CACHE_STATS_AURA_RECORD_STORE_HITS_FIELD_NUMBER = 7;
  private double cacheStatsAuraRecordStoreHits_;
  
  @Override
  public double getCacheStatsAuraRecordStoreHits() {
    return cacheStatsAuraRecordStoreHits_;
  }
  
  private void setCacheStatsAuraRecordStoreHits(double value) {
    
    cacheStatsAuraRecordStoreHits_ = value;
  }
  
  private void clearCacheStatsAuraRecordStoreHits() {
    
    cacheStatsAuraRecordStoreHits_ = 0D;
  }
  
  
  public static final int CACHE_STATS_AURA_RECORD_STORE_MACROS_BROWSER_HITS_FIELD_NUMBER = 8;
  private double cacheStatsAuraRecordStoreMacrosBrowserHits_;
  
  @Override
  public double getCacheStatsAuraRecordStoreMacrosBrowserHits() {
    return cacheStatsAuraRecordStoreMacrosBrowserHits_;
  }
  
  private void setCacheStatsAuraRecordStoreMacrosBrowserHits(double value) {
    
    cacheStatsAuraRecordStoreMacrosBrowserHits_ = value;
  }
  
  private void clearCacheStatsAuraRecordStoreMacrosBrowserHits() {
    
    cacheStatsAuraRecordStoreMacrosBrowserHits_ = 0D;
  }
  
  
  public static final int CACHE_STATS_AURA_RECORD_STORE_MACROS_BROWSER_MISSES_FIELD_NUMBER = 9;
  private double cacheStatsAuraRecordStoreMacrosBrowserMisses_;
  
  @Override
  public double getCacheStatsAuraRecordStoreMacrosBrowserMisses() {
    return cacheStatsAuraRecordStoreMacrosBrowserMisses_;
  }
  
  private void setCacheStatsAuraRecordStoreMacrosBrowserMisses(double value) {
    
    cacheStatsAuraRecordStoreMacrosBrowserMisses_ = value;
  }
  
  private void clearCacheStatsAuraRecordStoreMacrosBrowserMisses() {
    
    cacheStatsAuraRecordStoreMacrosBrowserMisses_ = 0D;
  }
  
  
  public static final int CACHE_STATS_AURA_RECORD_STORE_MISSES_FIELD_NUMBER = 10;
  private double cacheStatsAuraRecordStoreMisses_;
  
  @Override
  public double getCacheStatsAuraRecordStoreMisses() {
    return cacheStatsAuraRecordStoreMisses_;
  }
  
  private void setCacheStatsAuraRecordStoreMisses(double value) {
    
    cacheStatsAuraRecordStoreMisses_ = value;
  }
  
  private void clearCacheStatsAuraRecordStoreMisses() {
    
    cacheStatsAuraRecordStoreMisses_ = 0D;
  }
  
  
  public static final int CACHE_STATS_AURA_RECORD_STORE_ONE_USER_PROFILE_CARD_TRIGGER_HITS_FIELD_NUMBER = 11;
  private double cacheStatsAuraRecordStoreOneUserProfileCardTriggerHits_;
  
  @Override
  public double getCacheStatsAuraRecordStoreOneUserProfileCardTriggerHits() {
    return cacheStatsAuraRecordStoreOneUserProfileCardTriggerHits_;
  }
  
  private void setCacheStatsAuraRecordStoreOneUserProfileCardTriggerHits(double value) {
    
    cacheStatsAuraRecordStoreOneUserProfileCardTriggerHits_ = value;
  }
  
  private void clearCacheStatsAuraRecordStoreOneUserProfileCardTriggerHits() {
    
    cacheStatsAuraRecordStoreOneUserProfileCardTriggerHits_ = 0D;
  }
  
  
  public static final int CACHE_STATS_AURA_RECORD_STORE_ONE_USER_PROFILE_CARD_TRIGGER_MISSES_FIELD_NUMBER = 12;
  private double cacheStatsAuraRecordStoreOneUserProfileCardTriggerMisses_;
  
  @Override
  public double getCacheStatsAuraRecordStoreOneUserProfileCardTriggerMisses() {
    return cacheStatsAuraRecordStoreOneUserProfileCardTriggerMisses_;
  }
  
  private void setCacheStatsAuraRecordStoreOneUserProfileCardTriggerMisses(double value) {
    
    cacheStatsAuraRecordStoreOneUserProfileCardTriggerMisses_ = value;
  }
  
  private void clearCacheStatsAuraRecordStoreOneUserProfileCardTriggerMisses() {
    
    cacheStatsAuraRecordStoreOneUserProfileCardTriggerMisses_ = 0D;
  }
  
  
  public static final int CACHE_STATS_AURA_STORAGE_ACTIONS_HITS_FIELD_NUMBER = 13;
  private double cacheStatsAuraStorageActionsHits_;
  
  @Override
  public double getCacheStatsAuraStorageActionsHits() {
    return cacheStatsAuraStorageActionsHits_;
  }
  
  private void setCacheStatsAuraStorageActionsHits(double value) {
    
    cacheStatsAuraStorageActionsHits_ = value;
  }
  
  private void clearCacheStatsAuraStorageActionsHits() {
    
    cacheStatsAuraStorageActionsHits_ = 0D;
  }
  
  
  public static final int CACHE_STATS_AURA_STORAGE_ACTIONS_MISSES_FIELD_NUMBER = 14;
  private double cacheStatsAuraStorageActionsMisses_;
  
  @Override
  public double getCacheStatsAuraStorageActionsMisses() {
    return cacheStatsAuraStorageActionsMisses_;
  }
  
  private void setCacheStatsAuraStorageActionsMisses(double value) {
    
    cacheStatsAuraStorageActionsMisses_ = value;
  }
  
  private void clearCacheStatsAuraStorageActionsMisses() {
    
    cacheStatsAuraStorageActionsMisses_ = 0D;
  }
  
  
  public static final int CACHE_STATS_AURA_STORAGE_L_D_S_HITS_FIELD_NUMBER = 15;
  private double cacheStatsAuraStorageLDSHits_;
  
  @Override
  public double getCacheStatsAuraStorageLDSHits() {
    return cacheStatsAuraStorageLDSHits_;
  }
  
  private void setCacheStatsAuraStorageLDSHits(double value) {
    
    cacheStatsAuraStorageLDSHits_ = value;
  }
  
  private void clearCacheStatsAuraStorageLDSHits() {
    
    cacheStatsAuraStorageLDSHits_ = 0D;
  }
  
  
  public static final int CACHE_STATS_AURA_STORAGE_L_D_S_MISSES_FIELD_NUMBER = 16;
  private double cacheStatsAuraStorageLDSMisses_;
  
  @Override
  public double getCacheStatsAuraStorageLDSMisses() {
    return cacheStatsAuraStorageLDSMisses_;
  }
  
  private void setCacheStatsAuraStorageLDSMisses(double value) {
    
    cacheStatsAuraStorageLDSMisses_ = value;
  }
  
  private void clearCacheStatsAuraStorageLDSMisses() {
    
    cacheStatsAuraStorageLDSMisses_ = 0D;
  }
  
  
  public static final int CACHE_STATS_AURA_STORAGE_TEMP_TABS1564525439311325743_HITS_FIELD_NUMBER = 17;
  private double cacheStatsAuraStorageTempTabs1564525439311325743Hits_;
  
  @Override
  public double getCacheStatsAuraStorageTempTabs1564525439311325743Hits() {
    return cacheStatsAuraStorageTempTabs1564525439311325743Hits_;
  }
  
  private void setCacheStatsAuraStorageTempTabs1564525439311325743Hits(double value) {
    
    cacheStatsAuraStorageTempTabs1564525439311325743Hits_ = value;
  }
  
  private void clearCacheStatsAuraStorageTempTabs1564525439311325743Hits() {
    
    cacheStatsAuraStorageTempTabs1564525439311325743Hits_ = 0D;
  }
  
  
  public static final int CACHE_STATS_AURA_STORAGE_TEMP_TABS1564525439311325743_MISSES_FIELD_NUMBER = 18;
  private double cacheStatsAuraStorageTempTabs1564525439311325743Misses_;
  
  @Override
  public double getCacheStatsAuraStorageTempTabs1564525439311325743Misses() {
    return cacheStatsAuraStorageTempTabs1564525439311325743Misses_;
  }
  
  private void setCacheStatsAuraStorageTempTabs1564525439311325743Misses(double value) {
    
    cacheStatsAuraStorageTempTabs1564525439311325743Misses_ = value;
  }
  
  private void clearCacheStatsAuraStorageTempTabs1564525439311325743Misses() {
    
    cacheStatsAuraStorageTempTabs1564525439311325743Misses_ = 0D;
  }
  
  
  public static final int CACHE_STATS_TOTAL_HITS_FIELD_NUMBER = 19;
  private double cacheStatsTotalHits_;
  
  @Override
  public double getCacheStatsTotalHits() {
    return cacheStatsTotalHits_;
  }
  
  private void setCacheStatsTotalHits(double value) {
    
    cacheStatsTotalHits_ = value;
  }
  
  private void clearCacheStatsTotalHits() {
    
    cacheStatsTotalHits_ = 0D;
  }
  
  
  public static final int CACHE_STATS_TOTAL_MISSES_FIELD_NUMBER = 20;
  private double cacheStatsTotalMisses_;
  
  @Override
  public double getCacheStatsTotalMisses() {
    return cacheStatsTotalMisses_;
  }
  
  private void setCacheStatsTotalMisses(double value) {
    
    cacheStatsTotalMisses_ = value;
  }
  
  private void clearCacheStatsTotalMisses() {
    
    cacheStatsTotalMisses_ = 0D;
  }
  
  
  public static final int CORES_FIELD_NUMBER = 21;
  private double cores_;
  
  @Override
  public double getCores() {
    return cores_;
  }
  
  private void setCores(double value) {
    
    cores_ = value;
  }
  
  private void clearCores() {
    
    cores_ = 0D;
  }
  
  
  public static final int EPT_FIELD_NUMBER = 22;
  private double ept_;
  
  @Override
  public double getEpt() {
    return ept_;
  }
  
  private void setEpt(double value) {
    
    ept_ = value;
  }
  
  private void clearEpt() {
    
    ept_ = 0D;
  }
  
  
  public static final int NETWORK_DOWNLINK_FIELD_NUMBER = 23;
  private double networkDownlink_;
  
  @Override
  public double getNetworkDownlink() {
    return networkDownlink_;
  }
  
  private void setNetworkDownlink(double value) {
    
    networkDownlink_ = value;
  }
  
  private void clearNetworkDownlink() {
    
    networkDownlink_ = 0D;
  }
  
  
  public static final int NETWORK_RTT_FIELD_NUMBER = 24;
  private double networkRtt_;
  
  @Override
  public double getNetworkRtt() {
    return networkRtt_;
  }
  
  private void setNetworkRtt(double value) {
    
    networkRtt_ = value;
  }
  
  private void clearNetworkRtt() {
    
    networkRtt_ = 0D;
  }
  
  
  public static final int TOTAL_EPT_FIELD_NUMBER = 25;
  private double totalEpt_;
  
  @Override
  public double getTotalEpt() {
    return totalEpt_;
  }
  
  private void setTotalEpt(double value) {
    
    totalEpt_ = value;
  }
  
  private void clearTotalEpt() {
    
    totalEpt_ = 0D;
  }
  
  
  public static final int DEFAULT_CMP_FIELD_NUMBER = 26;
  private Internal.ProtobufList<String> defaultCmp_;
  
  @Override
  public List<String>
      getDefaultCmpList() {
    return defaultCmp_;
  }
  
  @Override
  public int getDefaultCmpCount() {
    return defaultCmp_.size();
  }
  @Override
  public String getDefaultCmp(int index) {
    return defaultCmp_.get(index);
  }
  @Override
  public ByteString
      getDefaultCmpBytes(int index) {
    return ByteString.copyFromUtf8(defaultCmp_.get(index));
  }
  private void ensureDefaultCmpIsMutable() {
    Internal.ProtobufList<String> tmp = defaultCmp_;
    if (!tmp.isModifiable()) {
      defaultCmp_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  
  private void setDefaultCmp(
      int index, String value) {
    value.getClass();
  ensureDefaultCmpIsMutable();
    defaultCmp_.set(index, value);
  }
  private void addDefaultCmp(
      String value) {
    value.getClass();
  ensureDefaultCmpIsMutable();
    defaultCmp_.add(value);
  }
  private void addAllDefaultCmp(
      Iterable<String> values) {
    ensureDefaultCmpIsMutable();
    AbstractMessageLite.addAll(
        values, defaultCmp_);
  }
  private void clearDefaultCmp() {
    defaultCmp_ = emptyProtobufList();
  }
  private void addDefaultCmpBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureDefaultCmpIsMutable();
    defaultCmp_.add(value.toStringUtf8());
  }
  
  
  public static final int BOOTSTRAP_TYPE_FIELD_NUMBER = 27;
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
    AbstractMessageLite.checkByteStringIsUtf8(value);
    
    bootstrapType_ = value.toStringUtf8();
  }
  
  
  public static final int DENSITY_FIELD_NUMBER = 28;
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
    AbstractMessageLite.checkByteStringIsUtf8(value);
    
    density_ = value.toStringUtf8();
  }
  
  
  public static final int PREVIOUS_PAGE_CONTEXT_FIELD_NUMBER = 29;
  private String previousPageContext_;
  
  @Override
  public String getPreviousPageContext() {
    return previousPageContext_;
  }
  
  @Override
  public ByteString
      getPreviousPageContextBytes() {
    return ByteString.copyFromUtf8(previousPageContext_);
  }
  
  private void setPreviousPageContext(
      String value) {
    value.getClass();
  previousPageContext_ = value;
  }
  
  private void clearPreviousPageContext() {
    
    previousPageContext_ = getDefaultInstance().getPreviousPageContext();
  }
  
  private void setPreviousPageContextBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    
    previousPageContext_ = value.toStringUtf8();
  }
  
  
  public static PerfTest0422Schema12Proto$PerfTest0422Schema12 parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PerfTest0422Schema12Proto$PerfTest0422Schema12 parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerfTest0422Schema12Proto$PerfTest0422Schema12 parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static PerfTest0422Schema12Proto$PerfTest0422Schema12 parseFrom(
          CodedInputStream data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }

  public static PerfTest0422Schema12Proto$PerfTest0422Schema12 parseFrom(
          CodedInputStream data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static PerfTest0422Schema12Proto$PerfTest0422Schema12 parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerfTest0422Schema12Proto$PerfTest0422Schema12 parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PerfTest0422Schema12Proto$PerfTest0422Schema12 parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PerfTest0422Schema12Proto$PerfTest0422Schema12 parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  
  public static PerfTest0422Schema12Proto$PerfTest0422Schema12 parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static PerfTest0422Schema12Proto$PerfTest0422Schema12 parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  
  public static PerfTest0422Schema12Proto$PerfTest0422Schema12 parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PerfTest0422Schema12Proto$PerfTest0422Schema12 prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
  
  
  
  private static final PerfTest0422Schema12Proto$PerfTest0422Schema12 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PerfTest0422Schema12Proto$PerfTest0422Schema12();
    GeneratedMessageLite.registerDefaultInstance(
      PerfTest0422Schema12Proto$PerfTest0422Schema12.class, DEFAULT_INSTANCE);
  }
  
  public static PerfTest0422Schema12Proto$PerfTest0422Schema12 getSharedDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  public static PerfTest0422Schema12Proto$PerfTest0422Schema12 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  private static volatile Parser<PerfTest0422Schema12Proto$PerfTest0422Schema12> PARSER;
  
  public static Parser<PerfTest0422Schema12Proto$PerfTest0422Schema12> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PerfTest0422Schema12Proto$PerfTest0422Schema12();
      }
      case NEW_BUILDER: {
        return new Builder(0);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] { 
            "darkModeEnabled_",
            "eptDeviation_",
            "cacheStatsAuraRecordStoreAuraIfHits_",
            "cacheStatsAuraRecordStoreAuraIfMisses_",
            "cacheStatsAuraRecordStoreBulkRecordRequestauraIfHits_",
            "cacheStatsAuraRecordStoreBulkRecordRequestauraIfMisses_",
            "cacheStatsAuraRecordStoreHits_",
            "cacheStatsAuraRecordStoreMacrosBrowserHits_",
            "cacheStatsAuraRecordStoreMacrosBrowserMisses_",
            "cacheStatsAuraRecordStoreMisses_",
            "cacheStatsAuraRecordStoreOneUserProfileCardTriggerHits_",
            "cacheStatsAuraRecordStoreOneUserProfileCardTriggerMisses_",
            "cacheStatsAuraStorageActionsHits_",
            "cacheStatsAuraStorageActionsMisses_",
            "cacheStatsAuraStorageLDSHits_",
            "cacheStatsAuraStorageLDSMisses_",
            "cacheStatsAuraStorageTempTabs1564525439311325743Hits_",
            "cacheStatsAuraStorageTempTabs1564525439311325743Misses_",
            "cacheStatsTotalHits_",
            "cacheStatsTotalMisses_",
            "cores_",
            "ept_",
            "networkDownlink_",
            "networkRtt_",
            "totalEpt_",
            "defaultCmp_",
            "bootstrapType_",
            "density_",
            "previousPageContext_",
          };
          String info =
              "\u0000\u001d\u0000\u0000\u0001\u001d\u001d\u0000\u0001\u0000\u0001\u0007\u0002\u0007"
            + "\u0003\u0000\u0004\u0000\u0005\u0000\u0006\u0000\u0007\u0000\b\u0000\t\u0000\n\u0000"
            + "\u000b\u0000\f\u0000\r\u0000\u000e\u0000\u000f\u0000\u0010\u0000\u0011\u0000\u0012"
            + "\u0000\u0013\u0000\u0014\u0000\u0015\u0000\u0016\u0000\u0017\u0000\u0018\u0000\u0019"
            + "\u0000\u001a\u021a\u001b\u0208\u001c\u0208\u001d\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<PerfTest0422Schema12Proto$PerfTest0422Schema12> tmp = PARSER;
        if (tmp == null) {
          synchronized (PerfTest0422Schema12Proto$PerfTest0422Schema12.class) {
            tmp = PARSER;
            if (tmp == null) {
              tmp = new GeneratedMessageLite.DefaultInstanceBasedParser(
                  DEFAULT_INSTANCE);
              PARSER = tmp;
            }
          }
        }
        return tmp;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      default: {
        throw null;
      }
    }
  }
  
  
  public static final class Builder extends
      GeneratedMessageLite.Builder implements
      PerfTest0422Schema12Proto$PerfTest0422Schema12OrBuilder {
    
    public Builder(int i) {
      this();
    }

    private Builder() {
      super(PerfTest0422Schema12Proto$PerfTest0422Schema12.getSharedDefaultInstance());
    }

    @Override
    public boolean getDarkModeEnabled() {
      return ((PerfTest0422Schema12Proto$PerfTest0422Schema12) instance).getDarkModeEnabled();
    }

    @Override
    public boolean getEptDeviation() {
      return ((PerfTest0422Schema12Proto$PerfTest0422Schema12) instance).getEptDeviation();
    }

    @Override
    public double getCacheStatsAuraRecordStoreAuraIfHits() {
      return ((PerfTest0422Schema12Proto$PerfTest0422Schema12) instance).getCacheStatsAuraRecordStoreAuraIfHits();
    }

    @Override
    public double getCacheStatsAuraRecordStoreAuraIfMisses() {
      return ((PerfTest0422Schema12Proto$PerfTest0422Schema12) instance).getCacheStatsAuraRecordStoreAuraIfMisses();
    }

    @Override
    public double getCacheStatsAuraRecordStoreBulkRecordRequestauraIfHits() {
      return ((PerfTest0422Schema12Proto$PerfTest0422Schema12) instance).getCacheStatsAuraRecordStoreBulkRecordRequestauraIfHits();
    }

    @Override
    public double getCacheStatsAuraRecordStoreBulkRecordRequestauraIfMisses() {
      return ((PerfTest0422Schema12Proto$PerfTest0422Schema12) instance).getCacheStatsAuraRecordStoreBulkRecordRequestauraIfMisses();
    }

    @Override
    public double getCacheStatsAuraRecordStoreHits() {
      return ((PerfTest0422Schema12Proto$PerfTest0422Schema12) instance).getCacheStatsAuraRecordStoreHits();
    }

    @Override
    public double getCacheStatsAuraRecordStoreMacrosBrowserHits() {
      return ((PerfTest0422Schema12Proto$PerfTest0422Schema12) instance).getCacheStatsAuraRecordStoreMacrosBrowserHits();
    }

    @Override
    public double getCacheStatsAuraRecordStoreMacrosBrowserMisses() {
      return ((PerfTest0422Schema12Proto$PerfTest0422Schema12) instance).getCacheStatsAuraRecordStoreMacrosBrowserMisses();
    }

    @Override
    public double getCacheStatsAuraRecordStoreMisses() {
      return ((PerfTest0422Schema12Proto$PerfTest0422Schema12) instance).getCacheStatsAuraRecordStoreMisses();
    }

    @Override
    public double getCacheStatsAuraRecordStoreOneUserProfileCardTriggerHits() {
      return ((PerfTest0422Schema12Proto$PerfTest0422Schema12) instance).getCacheStatsAuraRecordStoreOneUserProfileCardTriggerHits();
    }

    @Override
    public double getCacheStatsAuraRecordStoreOneUserProfileCardTriggerMisses() {
      return ((PerfTest0422Schema12Proto$PerfTest0422Schema12) instance).getCacheStatsAuraRecordStoreOneUserProfileCardTriggerMisses();
    }

    @Override
    public double getCacheStatsAuraStorageActionsHits() {
      return ((PerfTest0422Schema12Proto$PerfTest0422Schema12) instance).getCacheStatsAuraStorageActionsHits();
    }

    @Override
    public double getCacheStatsAuraStorageActionsMisses() {
      return ((PerfTest0422Schema12Proto$PerfTest0422Schema12) instance).getCacheStatsAuraStorageActionsMisses();
    }

    @Override
    public double getCacheStatsAuraStorageLDSHits() {
      return ((PerfTest0422Schema12Proto$PerfTest0422Schema12) instance).getCacheStatsAuraStorageLDSHits();
    }

    @Override
    public double getCacheStatsAuraStorageLDSMisses() {
      return ((PerfTest0422Schema12Proto$PerfTest0422Schema12) instance).getCacheStatsAuraStorageLDSMisses();
    }

    @Override
    public double getCacheStatsAuraStorageTempTabs1564525439311325743Hits() {
      return ((PerfTest0422Schema12Proto$PerfTest0422Schema12) instance).getCacheStatsAuraStorageTempTabs1564525439311325743Hits();
    }

    @Override
    public double getCacheStatsAuraStorageTempTabs1564525439311325743Misses() {
      return ((PerfTest0422Schema12Proto$PerfTest0422Schema12) instance).getCacheStatsAuraStorageTempTabs1564525439311325743Misses();
    }

    @Override
    public double getCacheStatsTotalHits() {
      return ((PerfTest0422Schema12Proto$PerfTest0422Schema12) instance).getCacheStatsTotalHits();
    }

    @Override
    public double getCacheStatsTotalMisses() {
      return ((PerfTest0422Schema12Proto$PerfTest0422Schema12) instance).getCacheStatsTotalMisses();
    }

    @Override
    public double getCores() {
      return ((PerfTest0422Schema12Proto$PerfTest0422Schema12) instance).getCores();
    }

    @Override
    public double getEpt() {
      return ((PerfTest0422Schema12Proto$PerfTest0422Schema12) instance).getEpt();
    }

    @Override
    public double getNetworkDownlink() {
      return ((PerfTest0422Schema12Proto$PerfTest0422Schema12) instance).getNetworkDownlink();
    }

    @Override
    public double getNetworkRtt() {
      return ((PerfTest0422Schema12Proto$PerfTest0422Schema12) instance).getNetworkRtt();
    }

    @Override
    public double getTotalEpt() {
      return ((PerfTest0422Schema12Proto$PerfTest0422Schema12) instance).getTotalEpt();
    }

    @Override
    public List<String>
    getDefaultCmpList() {
      return Collections.unmodifiableList(
          ((PerfTest0422Schema12Proto$PerfTest0422Schema12) instance).getDefaultCmpList());
    }
    @Override
    public int getDefaultCmpCount() {
      return ((PerfTest0422Schema12Proto$PerfTest0422Schema12) instance).getDefaultCmpCount();
    }
    @Override
    public String getDefaultCmp(int index) {
      return ((PerfTest0422Schema12Proto$PerfTest0422Schema12) instance).getDefaultCmp(index);
    }
    @Override
    public ByteString
    getDefaultCmpBytes(int index) {
      return ((PerfTest0422Schema12Proto$PerfTest0422Schema12) instance).getDefaultCmpBytes(index);
    }
    


    @Override
    public String getBootstrapType() {
      return ((PerfTest0422Schema12Proto$PerfTest0422Schema12) instance).getBootstrapType();
    }

    @Override
    public ByteString
    getBootstrapTypeBytes() {
      return ((PerfTest0422Schema12Proto$PerfTest0422Schema12) instance).getBootstrapTypeBytes();
    }
    




    @Override
    public String getDensity() {
      return ((PerfTest0422Schema12Proto$PerfTest0422Schema12) instance).getDensity();
    }

    @Override
    public ByteString
    getDensityBytes() {
      return ((PerfTest0422Schema12Proto$PerfTest0422Schema12) instance).getDensityBytes();
    }
    




    @Override
    public String getPreviousPageContext() {
      return ((PerfTest0422Schema12Proto$PerfTest0422Schema12) instance).getPreviousPageContext();
    }

    @Override
    public ByteString
    getPreviousPageContextBytes() {
      return ((PerfTest0422Schema12Proto$PerfTest0422Schema12) instance).getPreviousPageContextBytes();
    }
    

    
  }
  
}
