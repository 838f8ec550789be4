/*
 * Read-only accessors shared by the event message and its Builder, which forwards each call to the
 * message it holds.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.prm;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface EventProto$EventOrBuilder extends MessageLiteOrBuilder {
    String getEventName();

    ByteString getEventNameBytes();

    String getMessage();

    ByteString getMessageBytes();

    String getTemplateName();

    ByteString getTemplateNameBytes();

    /**
     * Only message and template name track presence, through bits 2 and 1 of the message's bit
     * field.
     */
    boolean hasMessage();

    boolean hasTemplateName();
}
