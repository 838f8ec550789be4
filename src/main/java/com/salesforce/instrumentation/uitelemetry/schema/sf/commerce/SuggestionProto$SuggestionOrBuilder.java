/*
 * Declares the read-only getters that both the Suggestion message and its Builder implement; the
 * Builder answers each one by forwarding to its wrapped message instance.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public  interface SuggestionProto$SuggestionOrBuilder extends MessageLiteOrBuilder {

	public abstract java.lang.String getAction();

	/**
	 * Each Bytes getter returns a fresh UTF-8 encoding of the matching string field, built with
	 * ByteString.copyFromUtf8.
	 */
	public abstract ByteString getActionBytes();

	public abstract java.lang.String getCtxCmp();

	public abstract ByteString getCtxCmpBytes();

	public abstract int getGenCount();

	public abstract boolean getIsCurMod();

	public abstract boolean getIsPromptMod();

	public abstract boolean getIsSugMod();

	public abstract java.lang.String getRecId();

	public abstract ByteString getRecIdBytes();

}
