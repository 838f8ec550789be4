package com.salesforce.chatter.testcontext;

/**
 * Constants used for the integration test context.
 */
public class TestContextConstants {
    /**
     * Key for disabling the usage of the network
     * in calls in the Chatter UI.
     */
    public static final String DISABLE_NETWORK = "Disable_network";
}
