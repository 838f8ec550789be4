// Stand-in for the vendor security SDK's BasicSmsMessage, which no registry serves: a text message,
// its sender and body.
package com.peltara.android.sms;

public class BasicSmsMessage {

    private final String sender;
    private final String body;

    public BasicSmsMessage(String sender, String body) {
        this.sender = sender;
        this.body = body;
    }
}
