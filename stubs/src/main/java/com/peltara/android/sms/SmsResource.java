// Stand-in for the vendor security SDK's SmsResource, which no registry serves: a text message as a
// scannable resource, named by its URI.
package com.peltara.android.sms;

import com.peltara.scan.BasicScannableResource;

public class SmsResource extends BasicScannableResource {

    private final BasicSmsMessage message;

    public SmsResource(String uri, BasicSmsMessage message) {
        super(uri);
        this.message = message;
    }
}
