/*
 * Turns an exception from a provider into an error broadcast: handle logs it, picks one of the
 * make*Intent builders by the exception's runtime type, and sends the resulting intent through the
 * given Context. Every intent carries the PROVIDER_ERROR action and one or two category strings
 * from ProviderDefs that tell receivers what kind of failure happened. All but the fallback
 * builder also attach the exception itself as an extra.
 */
package com.salesforce.chatter.provider;

import android.content.Context;
import android.content.Intent;

import com.salesforce.auth.ClientManager;
import com.salesforce.mocha.HttpJsonException;
import com.salesforce.util.ChatterLoggingUtil;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.logging.Level;

public class ExceptionHelper {
    public static void handle(Context context, String logTag, Exception ex) {
        ChatterLoggingUtil.getInstance(context).getLogger().logp(Level.INFO, "ExceptionHelper", "handle", "", ex);
        Intent intent = null;
        try {
            // Rethrowing makes the catch clauses below act as a type switch, tried from top to
            // bottom. A null ex becomes a NullPointerException here and lands in the generic
            // branch.
            throw ex;
        }
        catch (HttpJsonException e) {
            intent = makeHttpJsonErrorIntent(e, null);
        }
        catch (ClientManager.AccountInfoNotFoundException e) {
            intent = makeAccountErrorIntent(e);
        }
        catch (IOException e) {
            intent = makeNetworkErrorIntent(e);
        }
        catch (Exception e) {
            intent = makeDefaultIntent(e);
            // Only the fallback branch writes this second, WARNING-level record, and only when a
            // tag is passed.
            if (logTag != null)
                ChatterLoggingUtil.getInstance(context).getLogger().logp(Level.WARNING, "ExceptionHelper", "handle", "", e);
        }

        if (intent != null) {
            context.sendBroadcast(intent);
        }
    }

    static Intent makeAccountErrorIntent(ClientManager.AccountInfoNotFoundException e) {
        Intent intent = new Intent();
        intent.setAction(ProviderDefs.PROVIDER_ERROR);
        intent.addCategory(ProviderDefs.PROVIDER_ERROR_AUTH_REQUIRED.getUri());
        intent.putExtra(ProviderDefs.PROVIDER_ERROR_EXTRA_THROWABLE.getUri(),e);
        return intent;
    }

    static Intent makeNetworkErrorIntent(IOException e) {
        Intent intent = new Intent();
        intent.setAction(ProviderDefs.PROVIDER_ERROR);
        intent.addCategory(ProviderDefs.PROVIDER_ERROR_RADIO.getUri());
        // The exception goes under PROVIDER_ERROR_EXTRA_THROWABLE, like the other error intents.
        intent.putExtra(ProviderDefs.PROVIDER_ERROR_EXTRA_THROWABLE.getUri(), e);
        return intent;
    }

    static Intent makeHttpJsonErrorIntent(HttpJsonException e, ProviderDefs providerError) {
        Intent intent = new Intent();
        intent.setAction(ProviderDefs.PROVIDER_ERROR);
        // A caller-chosen category overrides the status-code mapping. handle always passes null,
        // so it always uses the mapping.
        if (providerError != null) {
            intent.addCategory(providerError.getUri());
        } else {
            // For example, 401 yields both the EXPIRED_TOKEN and AUTH_REQUIRED categories, 403
            // yields INVALID_SALESFORCE_CONFIG, and 500 falls through to UNKNOWN.
            switch (e.getStatusCode()) {
                case HttpURLConnection.HTTP_UNAUTHORIZED:
                    intent.addCategory(ProviderDefs.PROVIDER_ERROR_EXPIRED_TOKEN.getUri());
                    intent.addCategory(ProviderDefs.PROVIDER_ERROR_AUTH_REQUIRED.getUri());
                    break;
                case HttpURLConnection.HTTP_FORBIDDEN:
                    intent.addCategory(ProviderDefs.PROVIDER_ERROR_INVALID_SALESFORCE_CONFIG.getUri());
                    break;
                default:
                    intent.addCategory(ProviderDefs.PROVIDER_ERROR_UNKNOWN.getUri());
                    break;
            }
        }
        intent.putExtra(ProviderDefs.PROVIDER_ERROR_EXTRA_THROWABLE.getUri(),e);
        return intent;
    }

    /**
     * Unlike the other builders, this one sets no throwable extra, so receivers see only the
     * UNKNOWN category.
     */
    static Intent makeDefaultIntent(Exception e) {
        Intent intent = new Intent();
        intent.setAction(ProviderDefs.PROVIDER_ERROR);
        intent.addCategory(ProviderDefs.PROVIDER_ERROR_UNKNOWN.getUri());
        return intent;
    }
}
