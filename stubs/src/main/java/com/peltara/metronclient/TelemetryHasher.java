/*
 * Stand-in for the telemetry client library's TelemetryHasher: computes the hash a telemetry
 * message is identified by.
 */
package com.peltara.metronclient;

import androidx.annotation.NonNull;

import com.squareup.wire.Message;

public interface TelemetryHasher {

    int getTelemetryHash(@NonNull Message wireMessage);
}
