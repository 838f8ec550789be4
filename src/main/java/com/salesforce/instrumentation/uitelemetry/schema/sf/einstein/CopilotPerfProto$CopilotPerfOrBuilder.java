/*
 * Read-only accessors shared by the telemetry message and its Builder, whose getters forward to
 * the message they wrap. Each string field has a Bytes twin that returns its UTF-8 encoding, and
 * repeated fields are read by index, by count or as a whole list.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.einstein;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface CopilotPerfProto$CopilotPerfOrBuilder extends MessageLiteOrBuilder {
    String getActionName();

    ByteString getActionNameBytes();

    String getAgentType();

    ByteString getAgentTypeBytes();

    long getAttachmentSize();

    /**
     * Index runs from 0 to getAttachmentTypeCount() minus one; other values hit the backing list's
     * bounds error.
     */
    String getAttachmentType(int index);

    ByteString getAttachmentTypeBytes(int index);

    int getAttachmentTypeCount();

    /**
     * A Builder returns this list wrapped as unmodifiable, so additions go through
     * addAllAttachmentType.
     */
    List<String> getAttachmentTypeList();

    String getBotsId();

    ByteString getBotsIdBytes();

    String getBotsSessionId();

    ByteString getBotsSessionIdBytes();

    String getChannel();

    ByteString getChannelBytes();

    String getComponents(int index);

    ByteString getComponentsBytes(int index);

    int getComponentsCount();

    List<String> getComponentsList();

    String getErrorMessage();

    ByteString getErrorMessageBytes();

    String getEsTypeMessage();

    ByteString getEsTypeMessageBytes();

    String getEsTypes(int index);

    ByteString getEsTypesBytes(int index);

    int getEsTypesCount();

    List<String> getEsTypesList();

    /**
     * Reads false until a value is set.
     */
    boolean getIsSuccess();

    String getMessageId();

    ByteString getMessageIdBytes();

    int getNoOfAttachments();

    String getPageContext();

    ByteString getPageContextBytes();
}
