/*
 * Stand-in setting (no class of the platform's SDK): where the org's server is reached. The
 * org's server can't be had here, so it is the local stand-in server on this machine: system
 * property "app.orgServer.url", default http://127.0.0.1:18443.
 */
package com.salesforce.androidsdk.config;

public final class OrgServerSetting {

    public static final String PROPERTY = "app.orgServer.url";
    public static final int DEFAULT_PORT = 18443;

    private OrgServerSetting() {
    }

    public static String url() {
        return System.getProperty(PROPERTY, "http://127.0.0.1:" + DEFAULT_PORT);
    }
}
