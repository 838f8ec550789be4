/*
 * Adapts a JSRuntimeMobileDashboard to a no-argument function that passes the stored dashboard to
 * a matching static fetch method and returns either the dashboard runtime or its metadata.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2;

import kotlin.jvm.functions.Function0;

// Lazily fetches dashboard data; kind selects which part.
public final class MobileDashboardSupplier implements Function0 {
 public final int kind;
 public final JSRuntimeMobileDashboard dashboard;

 public MobileDashboardSupplier(JSRuntimeMobileDashboard dashboard, int kind) {
    this.kind = kind;
    this.dashboard = dashboard;
 }

 @Override
 public final Object invoke() {
    int kind = this.kind;
    JSRuntimeMobileDashboard dashboard = this.dashboard;
    // Kind 0 selects fetchDashboardRuntime; every other kind selects fetchDashboardMetadata.
    switch (kind) {
       case 0:
          return JSRuntimeMobileDashboard.fetchDashboardRuntime(dashboard);
       default:
          return JSRuntimeMobileDashboard.fetchDashboardMetadata(dashboard);
    }
 }
}
