/*
 * Read access to five text fields, each as a String or as UTF-8 bytes; both the message and its
 * Builder implement it, the Builder reading its current instance.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ModuleDownloadProto$ModuleDownloadOrBuilder extends MessageLiteOrBuilder {
   String getOwnHash();

   ByteString getOwnHashBytes();

   String getSignature();

   ByteString getSignatureBytes();

   String getSpecifier();

   ByteString getSpecifierBytes();

   String getUrl();

   ByteString getUrlBytes();

   String getVersion();

   ByteString getVersionBytes();
}
