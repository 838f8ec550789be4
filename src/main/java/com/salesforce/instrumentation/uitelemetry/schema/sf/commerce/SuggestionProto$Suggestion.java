package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SuggestionProto$Suggestion extends GeneratedMessageLite
    implements SuggestionProto$SuggestionOrBuilder {

	public static final int ACTION_FIELD_NUMBER = 3;
	public static final int CTX_CMP_FIELD_NUMBER = 1;
	public static final int GEN_COUNT_FIELD_NUMBER = 7;
	public static final int IS_CUR_MOD_FIELD_NUMBER = 6;
	public static final int IS_PROMPT_MOD_FIELD_NUMBER = 5;
	public static final int IS_SUG_MOD_FIELD_NUMBER = 4;
	public static final int REC_ID_FIELD_NUMBER = 2;
	private static final SuggestionProto$Suggestion DEFAULT_INSTANCE;
	private static volatile Parser<SuggestionProto$Suggestion> PARSER;
	private int genCount_;
	private boolean isCurMod_;
	private boolean isPromptMod_;
	private boolean isSugMod_;
	private java.lang.String ctxCmp_ = "";
	private java.lang.String recId_ = "";
	private java.lang.String action_ = "";

	private SuggestionProto$Suggestion() {
	}

	private void clearAction() {
		this.action_ = getDefaultInstance().getAction();
	}

	private void clearCtxCmp() {
		this.ctxCmp_ = getDefaultInstance().getCtxCmp();
	}

	private void clearGenCount() {
		this.genCount_ = 0;
	}

	private void clearIsCurMod() {
		this.isCurMod_ = false;
	}

	private void clearIsPromptMod() {
		this.isPromptMod_ = false;
	}

	private void clearIsSugMod() {
		this.isSugMod_ = false;
	}

	private void clearRecId() {
		this.recId_ = getDefaultInstance().getRecId();
	}

	public static SuggestionProto$Suggestion getBuilderDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static SuggestionProto$Suggestion getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static Parser<SuggestionProto$Suggestion> parser() {
		return (Parser) DEFAULT_INSTANCE.getParserForType();
	}

	private void setAction(String value) {
		value.getClass();
		this.action_ = value;
	}

	private void setActionBytes(ByteString value) {
		AbstractMessageLite.checkByteStringIsUtf8(value);
		this.action_ = value.toStringUtf8();
	}

	private void setCtxCmp(String value) {
		value.getClass();
		this.ctxCmp_ = value;
	}

	private void setCtxCmpBytes(ByteString value) {
		AbstractMessageLite.checkByteStringIsUtf8(value);
		this.ctxCmp_ = value.toStringUtf8();
	}

	private void setGenCount(int value) {
		this.genCount_ = value;
	}

	private void setIsCurMod(boolean value) {
		this.isCurMod_ = value;
	}

	private void setIsPromptMod(boolean value) {
		this.isPromptMod_ = value;
	}

	private void setIsSugMod(boolean value) {
		this.isSugMod_ = value;
	}

	private void setRecId(String value) {
		value.getClass();
		this.recId_ = value;
	}

	private void setRecIdBytes(ByteString value) {
		AbstractMessageLite.checkByteStringIsUtf8(value);
		this.recId_ = value.toStringUtf8();
	}

	public static SuggestionProto$Suggestion.Builder newBuilder() {
		return (SuggestionProto$Suggestion.Builder) DEFAULT_INSTANCE.createBuilder();
	}

	public static SuggestionProto$Suggestion.Builder newBuilder(SuggestionProto$Suggestion prototype) {
		return (SuggestionProto$Suggestion.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	public static SuggestionProto$Suggestion parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
		return (SuggestionProto$Suggestion) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static SuggestionProto$Suggestion parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException {
		return (SuggestionProto$Suggestion) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static SuggestionProto$Suggestion parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
		return (SuggestionProto$Suggestion) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static SuggestionProto$Suggestion parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return (SuggestionProto$Suggestion) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static SuggestionProto$Suggestion parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return (SuggestionProto$Suggestion) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static SuggestionProto$Suggestion parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return (SuggestionProto$Suggestion) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static SuggestionProto$Suggestion parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return (SuggestionProto$Suggestion) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static SuggestionProto$Suggestion parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return (SuggestionProto$Suggestion) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static SuggestionProto$Suggestion parseFrom(InputStream input) throws InvalidProtocolBufferException {
		return (SuggestionProto$Suggestion) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static SuggestionProto$Suggestion parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException {
		return (SuggestionProto$Suggestion) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static SuggestionProto$Suggestion parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
		return (SuggestionProto$Suggestion) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static SuggestionProto$Suggestion parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException {
		return (SuggestionProto$Suggestion) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE:
				return new SuggestionProto$Suggestion();
			case NEW_BUILDER:
				return new SuggestionProto$Suggestion.Builder(0);
			case BUILD_MESSAGE_INFO:
				Object[] objects = new Object[] {"ctxCmp_", "recId_", "action_", "isSugMod_", "isPromptMod_", "isCurMod_", "genCount_"};
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004"
						+ "\u0007\u0005\u0007\u0006\u0007\u0007\u000b", objects);
			case GET_DEFAULT_INSTANCE:
				return DEFAULT_INSTANCE;
			case GET_PARSER:
				Parser<SuggestionProto$Suggestion> parser = PARSER;
				if (parser == null) {
					synchronized (SuggestionProto$Suggestion.class) {
						parser = PARSER;
						if (parser == null) {
							parser = (Parser) new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
		case GET_MEMOIZED_IS_INITIALIZED:
			return (byte) 1;
		default:
			throw null;
		}
	}

	@Override
	public String getAction() {
		return this.action_;
	}

	@Override
	public ByteString getActionBytes() {
		return ByteString.copyFromUtf8(this.action_);
	}

	@Override
	public String getCtxCmp() {
		return this.ctxCmp_;
	}

	@Override
	public ByteString getCtxCmpBytes() {
		return ByteString.copyFromUtf8(this.ctxCmp_);
	}

	@Override
	public int getGenCount() {
		return this.genCount_;
	}

	@Override
	public boolean getIsCurMod() {
		return this.isCurMod_;
	}

	@Override
	public boolean getIsPromptMod() {
		return this.isPromptMod_;
	}

	@Override
	public boolean getIsSugMod() {
		return this.isSugMod_;
	}

	@Override
	public String getRecId() {
		return this.recId_;
	}

	@Override
	public ByteString getRecIdBytes() {
		return ByteString.copyFromUtf8(this.recId_);
	}

	static {
		DEFAULT_INSTANCE = new SuggestionProto$Suggestion();
		GeneratedMessageLite.registerDefaultInstance(SuggestionProto$Suggestion.class, DEFAULT_INSTANCE);
	}

	public static final class Builder
	extends GeneratedMessageLite.Builder
	implements SuggestionProto$SuggestionOrBuilder {

		@Override
		public final String getAction() {
			return ((SuggestionProto$Suggestion) this.instance).getAction();
		}

		@Override
		public final ByteString getActionBytes() {
			return ((SuggestionProto$Suggestion) this.instance).getActionBytes();
		}

		@Override
		public final String getCtxCmp() {
			return ((SuggestionProto$Suggestion) this.instance).getCtxCmp();
		}

		@Override
		public final ByteString getCtxCmpBytes() {
			return ((SuggestionProto$Suggestion) this.instance).getCtxCmpBytes();
		}

		@Override
		public final int getGenCount() {
			return ((SuggestionProto$Suggestion) this.instance).getGenCount();
		}

		@Override
		public final boolean getIsCurMod() {
			return ((SuggestionProto$Suggestion) this.instance).getIsCurMod();
		}

		@Override
		public final boolean getIsPromptMod() {
			return ((SuggestionProto$Suggestion) this.instance).getIsPromptMod();
		}

		@Override
		public final boolean getIsSugMod() {
			return ((SuggestionProto$Suggestion) this.instance).getIsSugMod();
		}

		@Override
		public final String getRecId() {
			return ((SuggestionProto$Suggestion) this.instance).getRecId();
		}

		@Override
		public final ByteString getRecIdBytes() {
			return ((SuggestionProto$Suggestion) this.instance).getRecIdBytes();
		}

		public Builder(int i) {
			this();
		}

		private Builder() {
			super(SuggestionProto$Suggestion.getBuilderDefaultInstance());
		}

	}

}
