/*
 * Declares the read accessors shared by the ModuleOpenedCompleted message and its builder, so
 * callers can read the same fields from either; each string field also comes as a UTF-8
 * ByteString, and each repeated field has a whole-list getter, a count and an indexed getter.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.lol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ModuleOpenedCompletedProto$ModuleOpenedCompletedOrBuilder extends MessageLiteOrBuilder {
   String getSpSessionId();

   ByteString getSpSessionIdBytes();

   String getSpContentType();

   ByteString getSpContentTypeBytes();

   String getEventName();

   ByteString getEventNameBytes();

   String getModuleId();

   ByteString getModuleIdBytes();

   String getDueDate();

   ByteString getDueDateBytes();

   int getProgress();

   int getPtsEarned();

   int getPtValue();

   boolean getIsComplete();

   int getUnitCount();

   /**
    * The builder wraps this list in Collections.unmodifiableList, while the message returns its
    * own list directly.
    */
   List<String> getUnitIdsList();

   int getUnitIdsCount();

   String getUnitIds(int index);

   ByteString getUnitIdsBytes(int index);

   List<Integer> getUnitPtsEarnedListList();

   int getUnitPtsEarnedListCount();

   int getUnitPtsEarnedList(int index);

   List<Boolean> getUnitIsCompleteListList();

   int getUnitIsCompleteListCount();

   boolean getUnitIsCompleteList(int index);
}
