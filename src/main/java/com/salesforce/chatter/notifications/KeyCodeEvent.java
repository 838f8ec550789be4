package com.salesforce.chatter.notifications;

import com.google.common.collect.S0_2;

public final class KeyCodeEvent {
    public static final S0_2 KEY_CODES = S0_2.i(2, 135, 4);
    public int keyCode;
}
