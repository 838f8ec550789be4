package com.salesforce.instrumentation.uitelemetry.schema.sf.formula;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so callers can read action_name and
 * error_message without knowing which one they hold; both getters return an empty string, never
 * null, when the field is unset.
 */
public interface FormulaSyntaxViewerProto$FormulaSyntaxViewerOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string action_name = 1;</code>
   * @return The actionName.
   */
  String getActionName();
  /**
   * <code>string action_name = 1;</code>
   * @return The bytes for actionName.
   */
  ByteString
      getActionNameBytes();

  /**
   * <code>string error_message = 2;</code>
   * @return The errorMessage.
   */
  String getErrorMessage();
  /**
   * <code>string error_message = 2;</code>
   * @return The bytes for errorMessage.
   */
  ByteString
      getErrorMessageBytes();
}
