// Stands in for the shrunk class q_2 of Firebase Messaging's proxy-notification code: a(context)
// gives the preferences file in which that code records "proxy_notification_initialized" and
// "proxy_retention" (the library's own file name, read from the application context when there is one).
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

public final class q_2 {
    private q_2() {
    }

    public static SharedPreferences a(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
