/*
 * Read-only accessors shared by the click-event message and its Builder, whose getters delegate to
 * the wrapped message. Each text field has a String getter, plus a ByteString getter that UTF-8
 * encodes the stored string on every call.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.searchui;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SearchResultActionClickProto$SearchResultActionClickOrBuilder extends MessageLiteOrBuilder {
   String getActionApiName();

   ByteString getActionApiNameBytes();

   String getAnswerType();

   ByteString getAnswerTypeBytes();

   String getExperience();

   ByteString getExperienceBytes();

   boolean getIsSplCorrect();

   String getObjApiName();

   ByteString getObjApiNameBytes();

   String getObjKeyPrefix();

   ByteString getObjKeyPrefixBytes();

   String getQuery();

   ByteString getQueryBytes();

   String getQueryId();

   ByteString getQueryIdBytes();

   /**
    * Unset numeric and flag fields read as 0 or false, and unset text fields read as empty
    * strings.
    */
   int getQueryLen();

   int getResultsCount();

   String getResultsType();

   ByteString getResultsTypeBytes();

   String getSrchSessionId();

   ByteString getSrchSessionIdBytes();
}
