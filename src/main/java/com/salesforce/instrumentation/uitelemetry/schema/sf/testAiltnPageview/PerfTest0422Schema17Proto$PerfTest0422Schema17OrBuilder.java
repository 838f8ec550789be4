package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by the message and its Builder; unset fields return "", and each Bytes getter
 * re-encodes the stored String as UTF-8 on every call.
 */
public interface PerfTest0422Schema17Proto$PerfTest0422Schema17OrBuilder extends
    MessageLiteOrBuilder {

  /**
   * string global_id = 1;
   * @return The globalId.
   */
  String getGlobalId();
  /**
   * string global_id = 1;
   * @return The bytes for globalId.
   */
  ByteString
      getGlobalIdBytes();

  /**
   * string meta_record_layout_qualified_name = 2;
   * @return The metaRecordLayoutQualifiedName.
   */
  String getMetaRecordLayoutQualifiedName();
  /**
   * string meta_record_layout_qualified_name = 2;
   * @return The bytes for metaRecordLayoutQualifiedName.
   */
  ByteString
      getMetaRecordLayoutQualifiedNameBytes();
}
