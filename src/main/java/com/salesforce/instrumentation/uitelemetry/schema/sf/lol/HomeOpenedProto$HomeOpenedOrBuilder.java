/*
 * Declares the read accessors shared by the event message and its Builder, which answers each call
 * by delegating to the message it is building, so callers can read either through one type.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.lol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface HomeOpenedProto$HomeOpenedOrBuilder extends MessageLiteOrBuilder {
  String getEventName();

  /**
   * Implementations return the string field encoded as UTF-8 in a new ByteString.
   */
  ByteString getEventNameBytes();

  String getGuideDueDates(int index);

  ByteString getGuideDueDatesBytes(int index);

  int getGuideDueDatesCount();

  /**
   * The message returns its own backing list, while the Builder wraps it in an unmodifiable view.
   */
  List<String> getGuideDueDatesList();

  String getGuideIds(int index);

  ByteString getGuideIdsBytes(int index);

  int getGuideIdsCount();

  List<String> getGuideIdsList();

  int getGuideProgressList(int index);

  int getGuideProgressListCount();

  List<Integer> getGuideProgressListList();

  String getGuideSection();

  ByteString getGuideSectionBytes();

  String getGuideTypes(int index);

  ByteString getGuideTypesBytes(int index);

  int getGuideTypesCount();

  List<String> getGuideTypesList();

  boolean getIsGuideInternalList(int index);

  int getIsGuideInternalListCount();

  List<Boolean> getIsGuideInternalListList();

  String getSpContentType();

  ByteString getSpContentTypeBytes();

  String getSpSessionId();

  ByteString getSpSessionIdBytes();
}
