package com.salesforce.instrumentation.uitelemetry.schema.sf.content;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FileUploadFlowProto$FileUploadFlow extends GeneratedMessageLite
    implements FileUploadFlowProto$FileUploadFlowOrBuilder {

	public static final int FILES_COUNT_FIELD_NUMBER = 1;
	private static final FileUploadFlowProto$FileUploadFlow DEFAULT_INSTANCE;
	private static volatile Parser<FileUploadFlowProto$FileUploadFlow> PARSER;
	private int filesCount_;

	private FileUploadFlowProto$FileUploadFlow() {
	}

	private void clearFilesCount() {
		this.filesCount_ = 0;
	}

	public static FileUploadFlowProto$FileUploadFlow getBuilderDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static FileUploadFlowProto$FileUploadFlow getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static Parser<FileUploadFlowProto$FileUploadFlow> parser() {
		return (Parser) DEFAULT_INSTANCE.getParserForType();
	}

	private void setFilesCount(int value) {
		this.filesCount_ = value;
	}

	public static FileUploadFlowProto$FileUploadFlow.Builder newBuilder() {
		return (FileUploadFlowProto$FileUploadFlow.Builder) DEFAULT_INSTANCE.createBuilder();
	}

	public static FileUploadFlowProto$FileUploadFlow.Builder newBuilder(FileUploadFlowProto$FileUploadFlow prototype) {
		return (FileUploadFlowProto$FileUploadFlow.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	public static FileUploadFlowProto$FileUploadFlow parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
		return (FileUploadFlowProto$FileUploadFlow) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static FileUploadFlowProto$FileUploadFlow parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException {
		return (FileUploadFlowProto$FileUploadFlow) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static FileUploadFlowProto$FileUploadFlow parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
		return (FileUploadFlowProto$FileUploadFlow) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static FileUploadFlowProto$FileUploadFlow parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException {
		return (FileUploadFlowProto$FileUploadFlow) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static FileUploadFlowProto$FileUploadFlow parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return (FileUploadFlowProto$FileUploadFlow) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static FileUploadFlowProto$FileUploadFlow parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException {
		return (FileUploadFlowProto$FileUploadFlow) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static FileUploadFlowProto$FileUploadFlow parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return (FileUploadFlowProto$FileUploadFlow) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static FileUploadFlowProto$FileUploadFlow parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException {
		return (FileUploadFlowProto$FileUploadFlow) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static FileUploadFlowProto$FileUploadFlow parseFrom(InputStream input) throws InvalidProtocolBufferException {
		return (FileUploadFlowProto$FileUploadFlow) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static FileUploadFlowProto$FileUploadFlow parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException {
		return (FileUploadFlowProto$FileUploadFlow) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static FileUploadFlowProto$FileUploadFlow parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
		return (FileUploadFlowProto$FileUploadFlow) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static FileUploadFlowProto$FileUploadFlow parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
	    throws InvalidProtocolBufferException {
		return (FileUploadFlowProto$FileUploadFlow) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE:
				return new FileUploadFlowProto$FileUploadFlow();
			case NEW_BUILDER:
				return new FileUploadFlowProto$FileUploadFlow.Builder(0);
			case BUILD_MESSAGE_INFO:
				Object[] objects = new Object[] {"filesCount_"};
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", objects);
			case GET_DEFAULT_INSTANCE:
				return DEFAULT_INSTANCE;
			case GET_PARSER:
				Parser<FileUploadFlowProto$FileUploadFlow> parser = PARSER;
				if (parser == null) {
					synchronized (FileUploadFlowProto$FileUploadFlow.class) {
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
	public int getFilesCount() {
		return this.filesCount_;
	}

	static {
		DEFAULT_INSTANCE = new FileUploadFlowProto$FileUploadFlow();
		GeneratedMessageLite.registerDefaultInstance(FileUploadFlowProto$FileUploadFlow.class, DEFAULT_INSTANCE);
	}

	public static final class Builder
	extends GeneratedMessageLite.Builder
	implements FileUploadFlowProto$FileUploadFlowOrBuilder {

		@Override
		public final int getFilesCount() {
			return ((FileUploadFlowProto$FileUploadFlow) this.instance).getFilesCount();
		}

		public Builder(int i) {
			this();
		}

		private Builder() {
			super(FileUploadFlowProto$FileUploadFlow.getBuilderDefaultInstance());
		}

	}

}
