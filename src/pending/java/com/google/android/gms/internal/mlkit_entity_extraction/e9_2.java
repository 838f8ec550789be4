/*
 * Gathers per-client state for a named module: the package name, an identity string from
 * AppIdentity, the client key, and the listener. The constructor uses TaskScheduler to schedule
 * one y_2 task built from the module name and one built from the client key, and keeps the
 * returned handles in e and f. k maps module names to optional module identifiers; when the module
 * name is a key of k, h holds the result of the dynamite lookup on that identifier.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;

import components.AppIdentity;
import components.TaskClock;
import components.TaskScheduler;

import java.util.HashMap;

public final class e9_2 {
    /**
     * k is built once at class load from the name pair listed here.
     */
    public static final N1_2 k = N1_2.f(1, new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"}, null);
    public static I1_2 j;
    public final HashMap i = new HashMap();
    public final TaskClock d;
    public final String a;
    public final String b;
    public final com.google.android.gms.tasks.p_2 e;
    public final com.google.android.gms.tasks.p_2 f;
    public final String g;
    public final d9_2 c;
    public final int h;

    public e9_2(Context context, TaskClock clientKey, d9_2 listener, String moduleName) {
        new HashMap();
        this.a = context.getPackageName();
        this.b = AppIdentity.get(context);
        this.d = clientKey;
        this.c = listener;
        this.g = moduleName;
        TaskScheduler scheduler = TaskScheduler.getInstance();
        y_2 moduleTask = new y_2(moduleName, 3);
        scheduler.getClass();
        this.e = TaskScheduler.schedule(moduleTask);
        TaskScheduler taskScheduler = TaskScheduler.getInstance();
        // clientKey is null-checked before the second task captures it, so a null key throws
        // NullPointerException here.
        clientKey.getClass();
        y_2 clientTask = new y_2(clientKey, 2);
        taskScheduler.getClass();
        this.f = TaskScheduler.schedule(clientTask);
        N1_2 map = k;
        // -1 when the module has no optional dynamite counterpart
        this.h = map.containsKey(moduleName) ? com.google.android.gms.dynamite.a_2.d(context, (String) map.get(moduleName), false) : -1;
    }
}
