// Stands in for the shrunk holder Q5_2 of the app's asset-link helpers: c() normalises an id to its
// 18-character form, b() opens a web address, a() opens a record in the main app through its
// record link (the form the app's links use: salesforce1://sObject/<id>/view?s1oid=<org id>).
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.text2.IdUtils;

public final class Q5_2 {
    private Q5_2() {
    }

    public static void a(Activity activity, String recordId, String orgId) {
        String link = "salesforce1://sObject/" + recordId + "/view";
        if (orgId != null && !orgId.isEmpty()) {
            link = link + "?s1oid=" + orgId;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    public static void b(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static String c(String id) {
        return IdUtils.to18CharId(id);
    }
}
