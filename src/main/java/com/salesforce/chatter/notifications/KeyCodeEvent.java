package com.salesforce.chatter.notifications;
import com.google.common.collect.ImmutableSet;


public final class KeyCodeEvent {
    public static final ImmutableSet KEY_CODES = ImmutableSet.of(135, 4);
    public int keyCode;
}
