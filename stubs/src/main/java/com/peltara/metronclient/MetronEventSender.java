// Stand-in for the vendor security SDK's MetronEventSender, which no registry serves. The real one
// sends telemetry messages to the vendor's cloud, which can't be had: this one sends nothing off
// this machine and drops each message.
package com.peltara.metronclient;

import com.squareup.wire.Message;

public class MetronEventSender {

    public void send(Message message) {
    }
}
