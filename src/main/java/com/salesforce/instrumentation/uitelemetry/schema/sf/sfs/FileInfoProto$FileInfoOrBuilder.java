/*
 * Read-only accessors shared by the FileInfo message and its builder, so either exposes size, both
 * flags and MIME type.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FileInfoProto$FileInfoOrBuilder extends MessageLiteOrBuilder {
   long getFileSizeByte();

   boolean getIsCached();

   boolean getIsLds();

   String getMimeType();

   /**
    * Same text as getMimeType, encoded as UTF-8 bytes.
    */
   ByteString getMimeTypeBytes();
}
