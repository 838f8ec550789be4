package app.valvono;

import android.content.Context;

import com.google.android.gms.common.api.Api$ApiOptions;
import com.salesforce.nimbus.plugin.locationservice.LocationPermissionActivity;

import app.api.ApiCallbacks;
import app.api.ClientBuilder;

/**
 * Exposes one static API definition named MlKitValvoNoUI.API, built from a ScanClientBuilder,
 * which creates ScanClient instances, and a ClientBuilder. The constructor adds no state of its
 * own.
 */
public final class ValvoNoApi extends com.google.android.gms.common.api.c_2 {

   public static final com.google.android.gms.common.api.b_2 API;

   /**
    * Each argument goes to the superclass constructor unchanged and in the same order.
    */
   public ValvoNoApi(Context context, LocationPermissionActivity activity, com.google.android.gms.common.api.b_2 api, Api$ApiOptions.NotRequiredOptions options, ApiCallbacks callbacks) {
      super(context, activity, api, options, callbacks);
   }

   static {
      // Both builders are created before the b_2 constructor call below, which takes the scan
      // builder second and the ClientBuilder third.
      ClientBuilder clientBuilder = new ClientBuilder();
      ScanClientBuilder scanClientBuilder = new ScanClientBuilder();
      // API is created once when the class loads and shared by all ValvoNoApi instances under the
      // name MlKitValvoNoUI.API.
      API = new com.google.android.gms.common.api.b_2("MlKitValvoNoUI.API", scanClientBuilder, clientBuilder);
   }
}
