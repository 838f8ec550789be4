/*
 * Read access to the repeated query entries, shared by the message and its builder.
 */
package com.salesforce.instrumentation.uitelemetry.schema.spiff.shared;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface CustomActionQueryProto$CustomActionQueryOrBuilder extends MessageLiteOrBuilder {
    /**
     * Valid indexes run from zero to getQueriesCount() minus one.
     */
    CustomActionQueryProto$Query getQueries(int i);

    int getQueriesCount();

    List<CustomActionQueryProto$Query> getQueriesList();
}
