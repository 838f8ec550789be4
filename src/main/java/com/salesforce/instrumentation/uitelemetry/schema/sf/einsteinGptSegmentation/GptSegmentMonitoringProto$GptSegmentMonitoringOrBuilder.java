package com.salesforce.instrumentation.uitelemetry.schema.sf.einsteinGptSegmentation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by the message and its builder. Fields 1, 2 and 5 and the two repeated
 * lists carry no presence check, so an unset value reads back as an empty string or an empty list.
 * Fields 8 to 12 each have a has method because setting them, even to an empty string or false,
 * raises a bit in the message's presence mask. A cleared field drops that bit and reads back as
 * its default, which lets callers tell an explicit false or empty value apart from one never sent.
 * List getters may throw when the index is out of range.
 */
public interface GptSegmentMonitoringProto$GptSegmentMonitoringOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The openedFrom.
   */
  String getOpenedFrom();
  /**
   * @return The bytes for openedFrom.
   */
  ByteString
      getOpenedFromBytes();

  /**
   * @return The monitorAction.
   */
  String getMonitorAction();
  /**
   * @return The bytes for monitorAction.
   */
  ByteString
      getMonitorActionBytes();

  /**
   * @return The userRole.
   */
  String getUserRole();
  /**
   * @return The bytes for userRole.
   */
  ByteString
      getUserRoleBytes();

  /**
   * @return A list containing the llmTraceIds.
   */
  List<String>
      getLlmTraceIdsList();
  /**
   * @return The count of llmTraceIds.
   */
  int getLlmTraceIdsCount();
  /**
   * @param index The index of the element to return.
   * @return The llmTraceIds at the given index.
   */
  String getLlmTraceIds(int index);
  /**
   * @param index The index of the value to return.
   * @return The bytes of the llmTraceIds at the given index.
   */
  ByteString
      getLlmTraceIdsBytes(int index);

  /**
   * @return A list containing the extraValues.
   */
  List<String>
      getExtraValuesList();
  /**
   * @return The count of extraValues.
   */
  int getExtraValuesCount();
  /**
   * @param index The index of the element to return.
   * @return The extraValues at the given index.
   */
  String getExtraValues(int index);
  /**
   * @param index The index of the value to return.
   * @return The bytes of the extraValues at the given index.
   */
  ByteString
      getExtraValuesBytes(int index);

  /**
   * @return Whether the previewText field is set.
   */
  boolean hasPreviewText();
  /**
   * @return The previewText.
   */
  String getPreviewText();
  /**
   * @return The bytes for previewText.
   */
  ByteString
      getPreviewTextBytes();

  /**
   * @return Whether the segmentNew field is set.
   */
  boolean hasSegmentNew();
  /**
   * @return The segmentNew.
   */
  String getSegmentNew();
  /**
   * @return The bytes for segmentNew.
   */
  ByteString
      getSegmentNewBytes();

  /**
   * @return Whether the segmentOld field is set.
   */
  boolean hasSegmentOld();
  /**
   * @return The segmentOld.
   */
  String getSegmentOld();
  /**
   * @return The bytes for segmentOld.
   */
  ByteString
      getSegmentOldBytes();

  /**
   * @return Whether the isSegChanged field is set.
   */
  boolean hasIsSegChanged();
  /**
   * @return The isSegChanged.
   */
  boolean getIsSegChanged();

  /**
   * @return Whether the isAttrChanged field is set.
   */
  boolean hasIsAttrChanged();
  /**
   * @return The isAttrChanged.
   */
  boolean getIsAttrChanged();
}
