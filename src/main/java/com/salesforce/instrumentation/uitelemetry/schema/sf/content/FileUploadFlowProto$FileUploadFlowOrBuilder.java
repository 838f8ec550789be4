/*
 * Declares the one getter that the message and its forwarding Builder both implement.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.content;

import com.google.protobuf.MessageLiteOrBuilder;

public  interface FileUploadFlowProto$FileUploadFlowOrBuilder
    extends MessageLiteOrBuilder {

	public abstract int getFilesCount();

}
