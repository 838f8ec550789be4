/*
 * Getter shared by the message and its Builder; an unset or cleared count reads 0.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PerfTest0422Schema16Proto$PerfTest0422Schema16OrBuilder extends MessageLiteOrBuilder {
    int getItemCount();
}
