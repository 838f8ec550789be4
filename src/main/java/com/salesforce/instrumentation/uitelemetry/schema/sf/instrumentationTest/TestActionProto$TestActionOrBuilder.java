package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentationTest;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so callers can read fields without knowing
 * which one they hold. String fields are never null: they start as empty strings, setters reject
 * null, and each has a Bytes form that re-encodes the stored String as UTF-8 on every call.
 * Unsigned uint32 values come back in a Java int, so counts above 2147483647 read as negative
 * numbers. Numeric and boolean getters return 0 or false when the field was never set.
 */
public interface TestActionProto$TestActionOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    String getId();
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    ByteString
    getIdBytes();

    /**
     * <code>double xhr_wait = 2;</code>
     * @return The xhrWait.
     */
    double getXhrWait();

    /**
     * <code>double enqueue_wait = 3;</code>
     * @return The enqueueWait.
     */
    double getEnqueueWait();

    /**
     * <code>double callback_time = 4;</code>
     * @return The callbackTime.
     */
    double getCallbackTime();

    /**
     * <code>double srvtime_xhr = 5;</code>
     * @return The srvtimeXhr.
     */
    double getSrvtimeXhr();

    /**
     * <code>bool abortable = 6;</code>
     * @return The abortable.
     */
    boolean getAbortable();

    /**
     * <code>bool storable = 7;</code>
     * @return The storable.
     */
    boolean getStorable();

    /**
     * <code>bool background = 8;</code>
     * @return The background.
     */
    boolean getBackground();

    /**
     * <code>string cmp = 9;</code>
     * @return The cmp.
     */
    String getCmp();
    /**
     * <code>string cmp = 9;</code>
     * @return The bytes for cmp.
     */
    ByteString
    getCmpBytes();

    /**
     * <code>string state = 10;</code>
     * @return The state.
     */
    String getState();
    /**
     * <code>string state = 10;</code>
     * @return The bytes for state.
     */
    ByteString
    getStateBytes();

    /**
     * <code>bool cache = 11;</code>
     * @return The cache.
     */
    boolean getCache();

    /**
     * <code>double srvtime_total = 12;</code>
     * @return The srvtimeTotal.
     */
    double getSrvtimeTotal();

    /**
     * <code>double srvtime_db = 13;</code>
     * @return The srvtimeDb.
     */
    double getSrvtimeDb();

    /**
     * <code>uint32 srvtime_boxcar_count = 14;</code>
     * @return The srvtimeBoxcarCount.
     */
    int getSrvtimeBoxcarCount();

    /**
     * <code>string def = 15;</code>
     * @return The def.
     */
    String getDef();
    /**
     * <code>string def = 15;</code>
     * @return The bytes for def.
     */
    ByteString
    getDefBytes();
}
