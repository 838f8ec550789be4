/*
 * Read-only view of one telemetry event, implemented by both the message and its Builder, so code
 * can read fields from either. Each string field has a plain getter and a Bytes getter that
 * encodes the same text as UTF-8. The two repeated string fields add an indexed getter, a count
 * and a whole-list getter, and the two flags have only boolean getters.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.einstein;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface CopilotEventProto$CopilotEventOrBuilder extends MessageLiteOrBuilder {
    String getActionName();

    ByteString getActionNameBytes();

    String getAgentType();

    ByteString getAgentTypeBytes();

    String getBotsId();

    ByteString getBotsIdBytes();

    String getBotsSessionId();

    ByteString getBotsSessionIdBytes();

    String getButtonLabel();

    ByteString getButtonLabelBytes();

    String getChannel();

    ByteString getChannelBytes();

    /**
     * Valid indexes run from zero to getComponentsCount() minus one; other indexes are rejected by
     * the backing list.
     */
    String getComponents(int i);

    ByteString getComponentsBytes(int i);

    int getComponentsCount();

    /**
     * The Builder returns this list wrapped as unmodifiable, so callers change it only through the
     * Builder's add methods.
     */
    List<String> getComponentsList();

    String getErrorMessage();

    ByteString getErrorMessageBytes();

    String getEsTypeMessage();

    ByteString getEsTypeMessageBytes();

    String getEsTypes(int i);

    ByteString getEsTypesBytes(int i);

    int getEsTypesCount();

    List<String> getEsTypesList();

    String getFeedbackId();

    ByteString getFeedbackIdBytes();

    /**
     * An unset flag reads as false, and an unset string field reads as an empty string rather than
     * null.
     */
    boolean getHasNavigation();

    boolean getHasToxicityWarning();

    String getMessageId();

    ByteString getMessageIdBytes();

    String getObjectType();

    ByteString getObjectTypeBytes();

    String getPlanId();

    ByteString getPlanIdBytes();

    String getTaskName();

    ByteString getTaskNameBytes();

    String getVoiceOrText();

    ByteString getVoiceOrTextBytes();
}
