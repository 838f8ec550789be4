/*
 * Stand-in for the platform's mobile SDK class LoginServerManager: the list of login servers and
 * the selected one, kept in the app's preferences. The default server is the org's server
 * stand-in on this machine (see OrgServerSetting).
 */
package com.salesforce.androidsdk.config;

import android.content.Context;
import android.content.SharedPreferences;

public class LoginServerManager {

    public static class LoginServer {
        /** Name shown to the user. */
        public final String a;
        /** The server's URL. */
        public final String b;
        /** Whether the user added it. */
        public final boolean c;

        public LoginServer(String name, String url, boolean isCustom) {
            a = name;
            b = url;
            c = isCustom;
        }
    }

    private static final String PREFS = "server_url_prefs";

    private final SharedPreferences prefs;

    public LoginServerManager(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The selected login server. */
    public LoginServer e() {
        String url = prefs.getString("server_url_current_selection", null);
        if (url == null) {
            return new LoginServer("Production", OrgServerSetting.url(), false);
        }
        return new LoginServer(prefs.getString("server_name_current_selection", url), url,
                prefs.getBoolean("is_custom", true));
    }

    /** Adds a server and selects it. */
    public void h(LoginServer server) {
        prefs.edit()
                .putString("server_name_current_selection", server.a)
                .putString("server_url_current_selection", server.b)
                .putBoolean("is_custom", server.c)
                .apply();
    }
}
