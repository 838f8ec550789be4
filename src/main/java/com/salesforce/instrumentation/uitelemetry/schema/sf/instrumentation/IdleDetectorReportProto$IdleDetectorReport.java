package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class IdleDetectorReportProto$IdleDetectorReport extends GeneratedMessageLite
	implements IdleDetectorReportProto$IdleDetectorReportOrBuilder {
	private static final IdleDetectorReportProto$IdleDetectorReport DEFAULT_INSTANCE;

	public static final int MAX_DURATION_FIELD_NUMBER = 1;
	private double maxDuration_;
	public static final int LOG_THRESHOLD_FIELD_NUMBER = 2;
	private double logThreshold_;
	public static final int LISTENER_COUNT_FIELD_NUMBER = 3;
	private int listenerCount_;
	public static final int POLLABLE_COUNT_FIELD_NUMBER = 4;
	private int pollableCount_;
	public static final int BUSY_TASKS_FIELD_NUMBER = 5;
	private Internal.ProtobufList<String> busyTasks_ =
		GeneratedMessageLite.emptyProtobufList();
	public static final int BUSY_DURATIONS_FIELD_NUMBER = 6;
	private Internal.DoubleList busyDurations_ =
		GeneratedMessageLite.emptyDoubleList();
	private int busyDurationsMemoizedSerializedSize = -1;
	public static final int POLLABLES_FIELD_NUMBER = 7;
	private Internal.ProtobufList<String> pollables_ =
		GeneratedMessageLite.emptyProtobufList();
	public static final int POLL_COUNTS_FIELD_NUMBER = 8;
	private Internal.DoubleList pollCounts_ =
		GeneratedMessageLite.emptyDoubleList();
	private int pollCountsMemoizedSerializedSize = -1;

	private IdleDetectorReportProto$IdleDetectorReport() {
	}

	public double getMaxDuration() {
		return maxDuration_;
	}

	private void setMaxDuration(double value) {
		maxDuration_ = value;
	}

	private void clearMaxDuration() {
		maxDuration_ = 0;
	}

	public double getLogThreshold() {
		return logThreshold_;
	}

	private void setLogThreshold(double value) {
		logThreshold_ = value;
	}

	private void clearLogThreshold() {
		logThreshold_ = 0;
	}

	public int getListenerCount() {
		return listenerCount_;
	}

	private void setListenerCount(int value) {
		listenerCount_ = value;
	}

	private void clearListenerCount() {
		listenerCount_ = 0;
	}

	public int getPollableCount() {
		return pollableCount_;
	}

	private void setPollableCount(int value) {
		pollableCount_ = value;
	}

	private void clearPollableCount() {
		pollableCount_ = 0;
	}

	public List<String> getBusyTasksList() {
		return busyTasks_;
	}

	public int getBusyTasksCount() {
		return busyTasks_.size();
	}

	public String getBusyTasks(int index) {
		return busyTasks_.get(index);
	}

	public ByteString getBusyTasksBytes(int index) {
		return ByteString.copyFromUtf8(busyTasks_.get(index));
	}

	private void ensureBusyTasksIsMutable() {
		if (!busyTasks_.isModifiable()) {
			busyTasks_ =
				GeneratedMessageLite.mutableCopy(busyTasks_);
		}
	}

	private void setBusyTasks(int index, String value) {
		value.getClass();
		ensureBusyTasksIsMutable();
		busyTasks_.set(index, value);
	}

	private void addBusyTasks(String value) {
		value.getClass();
		ensureBusyTasksIsMutable();
		busyTasks_.add(value);
	}

	private void addAllBusyTasks(Iterable<String> values) {
		ensureBusyTasksIsMutable();
		AbstractMessageLite.addAll(values, busyTasks_);
	}

	private void clearBusyTasks() {
		busyTasks_ = GeneratedMessageLite.emptyProtobufList();
	}

	private void addBusyTasksBytes(ByteString value) {
		checkByteStringIsUtf8(value);
		ensureBusyTasksIsMutable();
		busyTasks_.add(value.toStringUtf8());
	}

	public List<Double> getBusyDurationsList() {
		return busyDurations_;
	}

	public int getBusyDurationsCount() {
		return busyDurations_.size();
	}

	public double getBusyDurations(int index) {
		return busyDurations_.getDouble(index);
	}

	private void ensureBusyDurationsIsMutable() {
		if (!busyDurations_.isModifiable()) {
			busyDurations_ =
				GeneratedMessageLite.mutableCopy(busyDurations_);
		}
	}

	private void setBusyDurations(int index, double value) {
		ensureBusyDurationsIsMutable();
		busyDurations_.setDouble(index, value);
	}

	private void addBusyDurations(double value) {
		ensureBusyDurationsIsMutable();
		busyDurations_.addDouble(value);
	}

	private void addAllBusyDurations(Iterable<? extends Double> values) {
		ensureBusyDurationsIsMutable();
		AbstractMessageLite.addAll(values, busyDurations_);
	}

	private void clearBusyDurations() {
		busyDurations_ = GeneratedMessageLite.emptyDoubleList();
	}

	public List<String> getPollablesList() {
		return pollables_;
	}

	public int getPollablesCount() {
		return pollables_.size();
	}

	public String getPollables(int index) {
		return pollables_.get(index);
	}

	public ByteString getPollablesBytes(int index) {
		return ByteString.copyFromUtf8(pollables_.get(index));
	}

	private void ensurePollablesIsMutable() {
		if (!pollables_.isModifiable()) {
			pollables_ =
				GeneratedMessageLite.mutableCopy(pollables_);
		}
	}

	private void setPollables(int index, String value) {
		value.getClass();
		ensurePollablesIsMutable();
		pollables_.set(index, value);
	}

	private void addPollables(String value) {
		value.getClass();
		ensurePollablesIsMutable();
		pollables_.add(value);
	}

	private void addAllPollables(Iterable<String> values) {
		ensurePollablesIsMutable();
		AbstractMessageLite.addAll(values, pollables_);
	}

	private void clearPollables() {
		pollables_ = GeneratedMessageLite.emptyProtobufList();
	}

	private void addPollablesBytes(ByteString value) {
		checkByteStringIsUtf8(value);
		ensurePollablesIsMutable();
		pollables_.add(value.toStringUtf8());
	}

	public List<Double> getPollCountsList() {
		return pollCounts_;
	}

	public int getPollCountsCount() {
		return pollCounts_.size();
	}

	public double getPollCounts(int index) {
		return pollCounts_.getDouble(index);
	}

	private void ensurePollCountsIsMutable() {
		if (!pollCounts_.isModifiable()) {
			pollCounts_ =
				GeneratedMessageLite.mutableCopy(pollCounts_);
		}
	}

	private void setPollCounts(int index, double value) {
		ensurePollCountsIsMutable();
		pollCounts_.setDouble(index, value);
	}

	private void addPollCounts(double value) {
		ensurePollCountsIsMutable();
		pollCounts_.addDouble(value);
	}

	private void addAllPollCounts(Iterable<? extends Double> values) {
		ensurePollCountsIsMutable();
		AbstractMessageLite.addAll(values, pollCounts_);
	}

	private void clearPollCounts() {
		pollCounts_ = GeneratedMessageLite.emptyDoubleList();
	}

	public static IdleDetectorReportProto$IdleDetectorReport parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
		return (IdleDetectorReportProto$IdleDetectorReport) GeneratedMessageLite.parseFrom(
			DEFAULT_INSTANCE,
			data);
	}

	public static IdleDetectorReportProto$IdleDetectorReport parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return (IdleDetectorReportProto$IdleDetectorReport) GeneratedMessageLite.parseFrom(
			DEFAULT_INSTANCE,
			data,
			extensionRegistry);
	}

	public static IdleDetectorReportProto$IdleDetectorReport parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return (IdleDetectorReportProto$IdleDetectorReport) GeneratedMessageLite.parseFrom(
			DEFAULT_INSTANCE,
			data);
	}

	public static IdleDetectorReportProto$IdleDetectorReport parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return (IdleDetectorReportProto$IdleDetectorReport) GeneratedMessageLite.parseFrom(
			DEFAULT_INSTANCE,
			data,
			extensionRegistry);
	}

	public static IdleDetectorReportProto$IdleDetectorReport parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return (IdleDetectorReportProto$IdleDetectorReport) GeneratedMessageLite.parseFrom(
			DEFAULT_INSTANCE,
			data);
	}

	public static IdleDetectorReportProto$IdleDetectorReport parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return (IdleDetectorReportProto$IdleDetectorReport) GeneratedMessageLite.parseFrom(
			DEFAULT_INSTANCE,
			data,
			extensionRegistry);
	}

	public static IdleDetectorReportProto$IdleDetectorReport parseFrom(InputStream input) throws InvalidProtocolBufferException {
		return (IdleDetectorReportProto$IdleDetectorReport) GeneratedMessageLite.parseFrom(
			DEFAULT_INSTANCE,
			input);
	}

	public static IdleDetectorReportProto$IdleDetectorReport parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return (IdleDetectorReportProto$IdleDetectorReport) GeneratedMessageLite.parseFrom(
			DEFAULT_INSTANCE,
			input,
			extensionRegistry);
	}

	public static IdleDetectorReportProto$IdleDetectorReport parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
		return (IdleDetectorReportProto$IdleDetectorReport) GeneratedMessageLite.parseDelimitedFrom(
			DEFAULT_INSTANCE,
			input);
	}

	public static IdleDetectorReportProto$IdleDetectorReport parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return (IdleDetectorReportProto$IdleDetectorReport) GeneratedMessageLite.parseDelimitedFrom(
			DEFAULT_INSTANCE,
			input,
			extensionRegistry);
	}

	public static IdleDetectorReportProto$IdleDetectorReport parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
		return (IdleDetectorReportProto$IdleDetectorReport) GeneratedMessageLite.parseFrom(
			DEFAULT_INSTANCE,
			input);
	}

	public static IdleDetectorReportProto$IdleDetectorReport parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return (IdleDetectorReportProto$IdleDetectorReport) GeneratedMessageLite.parseFrom(
			DEFAULT_INSTANCE,
			input,
			extensionRegistry);
	}

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}
	public static Builder newBuilder(IdleDetectorReportProto$IdleDetectorReport prototype) {
		return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	public static final class Builder extends
		GeneratedMessageLite.Builder
		implements
		IdleDetectorReportProto$IdleDetectorReportOrBuilder {
		private Builder() {
			super(DEFAULT_INSTANCE);
		}

		public double getMaxDuration() {
			return ((IdleDetectorReportProto$IdleDetectorReport) instance)
				.getMaxDuration();
		}

		public double getLogThreshold() {
			return ((IdleDetectorReportProto$IdleDetectorReport) instance)
				.getLogThreshold();
		}

		public int getListenerCount() {
			return ((IdleDetectorReportProto$IdleDetectorReport) instance)
				.getListenerCount();
		}

		public int getPollableCount() {
			return ((IdleDetectorReportProto$IdleDetectorReport) instance)
				.getPollableCount();
		}

		public List<String> getBusyTasksList() {
			return Collections.unmodifiableList(
				((IdleDetectorReportProto$IdleDetectorReport) instance)
					.getBusyTasksList());
		}

		public int getBusyTasksCount() {
			return ((IdleDetectorReportProto$IdleDetectorReport) instance)
				.getBusyTasksCount();
		}

		public String getBusyTasks(int index) {
			return ((IdleDetectorReportProto$IdleDetectorReport) instance)
				.getBusyTasks(index);
		}

		public ByteString getBusyTasksBytes(int index) {
			return ((IdleDetectorReportProto$IdleDetectorReport) instance)
				.getBusyTasksBytes(index);
		}

		public List<Double> getBusyDurationsList() {
			return Collections.unmodifiableList(
				((IdleDetectorReportProto$IdleDetectorReport) instance)
					.getBusyDurationsList());
		}

		public int getBusyDurationsCount() {
			return ((IdleDetectorReportProto$IdleDetectorReport) instance)
				.getBusyDurationsCount();
		}

		public double getBusyDurations(int index) {
			return ((IdleDetectorReportProto$IdleDetectorReport) instance)
				.getBusyDurations(index);
		}

		public List<String> getPollablesList() {
			return Collections.unmodifiableList(
				((IdleDetectorReportProto$IdleDetectorReport) instance)
					.getPollablesList());
		}

		public int getPollablesCount() {
			return ((IdleDetectorReportProto$IdleDetectorReport) instance)
				.getPollablesCount();
		}

		public String getPollables(int index) {
			return ((IdleDetectorReportProto$IdleDetectorReport) instance)
				.getPollables(index);
		}

		public ByteString getPollablesBytes(int index) {
			return ((IdleDetectorReportProto$IdleDetectorReport) instance)
				.getPollablesBytes(index);
		}

		public List<Double> getPollCountsList() {
			return Collections.unmodifiableList(
				((IdleDetectorReportProto$IdleDetectorReport) instance)
					.getPollCountsList());
		}

		public int getPollCountsCount() {
			return ((IdleDetectorReportProto$IdleDetectorReport) instance)
				.getPollCountsCount();
		}

		public double getPollCounts(int index) {
			return ((IdleDetectorReportProto$IdleDetectorReport) instance)
				.getPollCounts(index);
		}

	}

	@Override
	@SuppressWarnings({ "unchecked", "fallthrough" })
	public final Object dynamicMethod(
		GeneratedMessageLite.MethodToInvoke method,
		Object arg0,
		Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new IdleDetectorReportProto$IdleDetectorReport();
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case BUILD_MESSAGE_INFO: {
				java.lang.Object[] objects = new java.lang.Object[] {
					"maxDuration_",
					"logThreshold_",
					"listenerCount_",
					"pollableCount_",
					"busyTasks_",
					"busyDurations_",
					"pollables_",
					"pollCounts_"
				};
				java.lang.String info =
					"\u0000\b\u0000\u0000\u0001\b\b\u0000\u0004\u0000\u0001\u0000\u0002"
						+ "\u0000\u0003\u000b\u0004\u000b\u0005\u021a\u0006#\u0007\u021a\b#";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				com.google.protobuf.Parser<IdleDetectorReportProto$IdleDetectorReport> parser =
					PARSER;
				if (parser == null) {
					synchronized (IdleDetectorReportProto$IdleDetectorReport.class) {
						parser = PARSER;
						if (parser == null) {
							parser =
								new GeneratedMessageLite.DefaultInstanceBasedParser(
									DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			}
			case GET_MEMOIZED_IS_INITIALIZED: {
				return (byte) 1;
			}
		}
		throw null;
	}

	private static volatile com.google.protobuf.Parser<IdleDetectorReportProto$IdleDetectorReport> PARSER;

	public static IdleDetectorReportProto$IdleDetectorReport getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static com.google.protobuf.Parser<IdleDetectorReportProto$IdleDetectorReport> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	static {
		IdleDetectorReportProto$IdleDetectorReport defaultInstance =
			new IdleDetectorReportProto$IdleDetectorReport();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(
			IdleDetectorReportProto$IdleDetectorReport.class,
			defaultInstance);
	}

}
