/*
 * Read-only view of one side-panel event record, implemented by both the message and its Builder,
 * so callers can read fields without knowing which one they hold. Unset fields read as "", false
 * or 0. Each string field has a Bytes twin that encodes the stored string as UTF-8 anew on every
 * call.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.lol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface SidePanelSimpleEventProto$SidePanelSimpleEventOrBuilder extends MessageLiteOrBuilder {
    String getActiveSuite();

    ByteString getActiveSuiteBytes();

    String getClickTo();

    ByteString getClickToBytes();

    String getEventName();

    ByteString getEventNameBytes();

    /**
     * The index must be below getGuideDueDatesCount(); the same rule holds for every indexed
     * getter here.
     */
    String getGuideDueDates(int i);

    ByteString getGuideDueDatesBytes(int i);

    int getGuideDueDatesCount();

    /**
     * The Builder returns this list wrapped as unmodifiable, while the message returns its stored
     * list itself.
     */
    List<String> getGuideDueDatesList();

    String getGuideIds(int i);

    ByteString getGuideIdsBytes(int i);

    int getGuideIdsCount();

    List<String> getGuideIdsList();

    /**
     * Reads one element as a primitive int, without the boxing that the List getter needs.
     */
    int getGuideProgressList(int i);

    int getGuideProgressListCount();

    List<Integer> getGuideProgressListList();

    String getGuideSection();

    ByteString getGuideSectionBytes();

    String getGuideTypes(int i);

    ByteString getGuideTypesBytes(int i);

    int getGuideTypesCount();

    List<String> getGuideTypesList();

    String getInitiatedBy();

    ByteString getInitiatedByBytes();

    boolean getIsByUser();

    boolean getIsGuideInternalList(int i);

    int getIsGuideInternalListCount();

    List<Boolean> getIsGuideInternalListList();

    boolean getIsPinned();

    String getModuleId();

    ByteString getModuleIdBytes();

    String getPgmId();

    ByteString getPgmIdBytes();

    int getPgmItemCount();

    int getPgmProgress();

    String getSpContentType();

    ByteString getSpContentTypeBytes();

    String getSpPageContext();

    ByteString getSpPageContextBytes();

    String getSpSessionId();

    ByteString getSpSessionIdBytes();

    String getUnitId();

    ByteString getUnitIdBytes();

    boolean getUnitIsComplete();

    int getUnitPtsEarned();
}
