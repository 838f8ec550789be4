/*
 * Read-only getters shared by the report message and its Builder, which answers each call from the
 * message it wraps; the Builder's list getters return unmodifiable views.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface IdleDetectorReportProto$IdleDetectorReportOrBuilder extends
	MessageLiteOrBuilder {

	double getMaxDuration();

	double getLogThreshold();

	int getListenerCount();

	int getPollableCount();

	List<String> getBusyTasksList();

	int getBusyTasksCount();

	String getBusyTasks(int index);

	/**
	 * Returns the element at index encoded as UTF-8 bytes.
	 */
	ByteString getBusyTasksBytes(int index);

	List<Double> getBusyDurationsList();

	int getBusyDurationsCount();

	double getBusyDurations(int index);

	List<String> getPollablesList();

	int getPollablesCount();

	String getPollables(int index);

	ByteString getPollablesBytes(int index);

	List<Double> getPollCountsList();

	int getPollCountsCount();

	/**
	 * Reads the element at index from the list that getPollCountsList returns.
	 */
	double getPollCounts(int index);

}
