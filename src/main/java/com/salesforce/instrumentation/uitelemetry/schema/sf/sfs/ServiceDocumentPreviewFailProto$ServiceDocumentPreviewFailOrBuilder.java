/*
 * Declares read access to six text fields, each as a String and as its UTF-8 ByteString, so both a
 * built message and its Builder can be read through one type.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ServiceDocumentPreviewFailProto$ServiceDocumentPreviewFailOrBuilder extends MessageLiteOrBuilder {
   String getEntityType();

   /**
    * In the shown implementations, each Bytes getter encodes the stored String to UTF-8 anew on
    * every call.
    */
   ByteString getEntityTypeBytes();

   String getErrorDescription();

   ByteString getErrorDescriptionBytes();

   String getErrorType();

   ByteString getErrorTypeBytes();

   String getMode();

   ByteString getModeBytes();

   String getRecordId();

   ByteString getRecordIdBytes();

   String getTemplateId();

   ByteString getTemplateIdBytes();
}
