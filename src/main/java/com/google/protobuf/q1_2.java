/*
 * Unchecked exception with a fixed message saying required message fields were missing, without
 * naming which ones.
 */
package com.google.protobuf;

public final class q1_2 extends RuntimeException {
    public q1_2() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
