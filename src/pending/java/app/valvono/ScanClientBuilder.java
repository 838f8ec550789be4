/*
 * Client factory that ValvoNoApi passes into its static API definition. Its override builds a
 * ScanClient on the given context and looper and forwards the client settings and both connection
 * callbacks.
 */
package app.valvono;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api$ApiOptions;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.mlkit_entity_extraction.Si_2;

public final class ScanClientBuilder extends com.google.android.gms.common.api.a_2 {

   @Override
   public final Api$Client a(Context context, Looper looper, Si_2 clientSettings, Api$ApiOptions.NotRequiredOptions options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
      // Each call constructs a new ScanClient; the integer 362 is passed on as given.
      return new ScanClient(context, looper, 362, clientSettings, connectionCallbacks, connectionFailedListener);
   }
}
