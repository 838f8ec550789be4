/*
 * Declares the read-only accessors that both the telemetry message and its Builder implement, so
 * callers can read fields without knowing which one they hold. The message answers from its own
 * fields, while the Builder forwards each call to the message instance it wraps. Unset fields read
 * as false, zero, an empty string or an empty list.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PerfTest0422Schema12Proto$PerfTest0422Schema12OrBuilder extends
    MessageLiteOrBuilder {

  boolean getDarkModeEnabled();

  boolean getEptDeviation();
  
  double getCacheStatsAuraRecordStoreAuraIfHits();
  
  double getCacheStatsAuraRecordStoreAuraIfMisses();
  
  double getCacheStatsAuraRecordStoreBulkRecordRequestauraIfHits();
  
  double getCacheStatsAuraRecordStoreBulkRecordRequestauraIfMisses();
  
  double getCacheStatsAuraRecordStoreHits();
  
  double getCacheStatsAuraRecordStoreMacrosBrowserHits();
  
  double getCacheStatsAuraRecordStoreMacrosBrowserMisses();
  
  double getCacheStatsAuraRecordStoreMisses();
  
  double getCacheStatsAuraRecordStoreOneUserProfileCardTriggerHits();
  
  double getCacheStatsAuraRecordStoreOneUserProfileCardTriggerMisses();
  
  double getCacheStatsAuraStorageActionsHits();
  
  double getCacheStatsAuraStorageActionsMisses();
  
  double getCacheStatsAuraStorageLDSHits();
  
  double getCacheStatsAuraStorageLDSMisses();
  
  double getCacheStatsAuraStorageTempTabs1564525439311325743Hits();
  
  double getCacheStatsAuraStorageTempTabs1564525439311325743Misses();
  
  double getCacheStatsTotalHits();
  
  double getCacheStatsTotalMisses();
  
  double getCores();
  
  double getEpt();
  
  double getNetworkDownlink();
  
  double getNetworkRtt();
  
  double getTotalEpt();
  
  /**
   * Through the Builder this list comes wrapped as unmodifiable, while the message itself returns
   * its internal list.
   */
  List<String>
      getDefaultCmpList();
  int getDefaultCmpCount();
  /**
   * The index must lie between zero and getDefaultCmpCount() minus one, or the backing list's get
   * throws.
   */
  String getDefaultCmp(int index);
  /**
   * Each Bytes getter encodes the stored string as UTF-8 into a new ByteString on every call.
   */
  ByteString
      getDefaultCmpBytes(int index);
  

  
  String getBootstrapType();

  ByteString
      getBootstrapTypeBytes();
  

  
  String getDensity();

  ByteString
      getDensityBytes();
  

  
  String getPreviousPageContext();

  ByteString
      getPreviousPageContextBytes();
  
  
}
