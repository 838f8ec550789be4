/*
 * Turns an exception into a local broadcast Intent whose action is ProviderError.PROVIDER_ERROR
 * and whose category names the kind of failure. broadcastError logs the exception, rethrows it to
 * branch on its type, builds the intent in the matching catch block, and then sends it.
 * isParcelable decides whether the exception itself may be attached as an extra. ProviderError
 * constants supply both the category strings and the extra keys.
 */
package app.data;

import android.content.Intent;
import android.os.Parcel;

import api.errors.ApiException2;
import app.log.AppLogger;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.salesforce.androidsdk.rest.ClientManager;

import java.io.IOException;
import java.util.Locale;

/**
 * Convenience class for the logic used to broadcast various exceptions.
 */
public class NetworkErrorBroadcaster
{
    /**
     * Sends an error broadcast describing the given exception.
     * @param t exception which caused the error
     */
    public static void broadcastError(LocalBroadcastManager localBroadcastManager, String broadcastEvent, Exception t)
    {
        // Logged first, so the file log gets every exception even when no broadcast manager is
        // passed.
        AppLogger.logExceptionToFile("", t);

        // This is only a warning; each branch below repeats the check before attaching the
        // throwable extra.
        if (!isParcelable(t))
        {
            AppLogger.logWarningWithCause("Exception " + t.getClass().getName() + " is not parcelable", t);
        }

        Intent updateIntent = null;

        try
        {
            // Rethrowing lets the catch clauses below choose the branch by exception type. They
            // are tried top to bottom, so a subtype must be caught before its supertype.
            throw t;
        }
        catch (ApiException2 e2)
        {
            updateIntent = new Intent();
            updateIntent.setAction(ProviderError.PROVIDER_ERROR);
            String errorMessage = e2.getMessage();
            // Status values other than 401, 403 and 400 fall through to the default unknown
            // category.
            switch (e2.status)
            {
                case 401:
                {
                    // A 401 whose message does not start with InactiveUserException gets no
                    // category at all, only the action and the extras.
                    if (errorMessage != null && errorMessage.startsWith("InactiveUserException"))
                    {
                        updateIntent.addCategory(ProviderError.PROVIDER_ERROR_INVALID_USER.getUri());
                    }
                    break;
                }
                // The message tests run in order and the first match wins. Any message containing
                // "connect", in any letter case, is reported as Connect not enabled, even if it
                // also mentions the REST API.
                case 403: // Access denied or Connect not enabled.
                {
                    // Connect not enabled.
                    if (errorMessage != null && errorMessage.toLowerCase(Locale.US).contains("connect"))
                    {
                        updateIntent.addCategory(ProviderError.PROVIDER_ERROR_CONNECT_NOT_ENABLED.getUri());
                    }
                    else if (errorMessage != null && errorMessage.toLowerCase(Locale.US).contains("user is not authorized at work.com"))
                    {
                        updateIntent.addCategory(ProviderError.PROVIDER_ERROR_NOT_AUTHORIZED_WORK_COM.getUri());
                    }
                    else if (errorMessage != null && errorMessage.toLowerCase(Locale.US).contains("rest api is not enabled"))
                    {
                        updateIntent.addCategory(ProviderError.PROVIDER_ERROR_REST_API_DISABLED.getUri());
                    }
                    else
                    {
                        updateIntent.addCategory(ProviderError.PROVIDER_ERROR_ACCESS_NOT_ALLOWED.getUri());
                    }
                    break;
                }
                // A 400 counts as a bad request only when it has a message; without one it falls
                // back to unknown.
                case 400:
                {
                    // http 400 bad request
                    if (errorMessage != null)
                    {
                        updateIntent.addCategory(ProviderError.PROVIDER_ERROR_BAD_REQUEST.getUri());
                    }
                    else
                    {
                        updateIntent.addCategory(ProviderError.PROVIDER_ERROR_UNKNOWN.getUri());
                    }
                    break;
                }
                default:
                {
                    updateIntent.addCategory(ProviderError.PROVIDER_ERROR_UNKNOWN.getUri());
                }
            }

            // The throwable extra is added only when isParcelable accepts it, while the message
            // extra is added whenever the message is non-null.
            if (isParcelable(e2))
            {
                updateIntent.putExtra(ProviderError.PROVIDER_ERROR_EXTRA_THROWABLE.getUri(), e2);
            }
            if (errorMessage != null)
            {
                updateIntent.putExtra(ProviderError.PROVIDER_ERROR_EXTRA_MESSAGE.getUri(), errorMessage);
            }
        }
        catch (ClientManager.AccountInfoNotFoundException e)
        {
            updateIntent = new Intent();
            updateIntent.setAction(ProviderError.PROVIDER_ERROR);
            // Missing account information always maps to AUTH_REQUIRED, whatever its message.
            updateIntent.addCategory(ProviderError.PROVIDER_ERROR_AUTH_REQUIRED.getUri());

            if (isParcelable(e))
            {
                updateIntent.putExtra(ProviderError.PROVIDER_ERROR_EXTRA_THROWABLE.getUri(), e);
            }
            if (e.getMessage() != null)
            {
                updateIntent.putExtra(ProviderError.PROVIDER_ERROR_EXTRA_MESSAGE.getUri(), e.getMessage());
            }
        }
        catch (IOException e)
        {
            // I/O failures are reported as radio errors
            updateIntent = new Intent();
            updateIntent.setAction(ProviderError.PROVIDER_ERROR);
            updateIntent.addCategory(ProviderError.PROVIDER_ERROR_RADIO.getUri());

            if (isParcelable(e))
            {
                updateIntent.putExtra(ProviderError.PROVIDER_ERROR_EXTRA_THROWABLE.getUri(), e);
            }
            if (e.getMessage() != null)
            {
                updateIntent.putExtra(ProviderError.PROVIDER_ERROR_EXTRA_MESSAGE.getUri(), e.getMessage());
            }
        }
        catch (Exception e)
        {
            // catch all
            updateIntent = new Intent();
            // Unlike the other branches, this one never attaches the exception, only its message.
            updateIntent.setAction(ProviderError.PROVIDER_ERROR);
            updateIntent.addCategory(ProviderError.PROVIDER_ERROR_UNKNOWN.getUri());
            if (e.getMessage() != null)
            {
                updateIntent.putExtra(ProviderError.PROVIDER_ERROR_EXTRA_MESSAGE.getUri(), e.getMessage());
            }
            AppLogger.logWarningWithCause("default intent made of exception", e);
        }

        // The intent is always built; with a null manager it is simply not sent.
        if (localBroadcastManager != null) localBroadcastManager.sendBroadcast(updateIntent);
    }

    /*
     * Returns whether the exception can be written to a Parcel.
     */
    public static boolean isParcelable(Exception e)
    {
        // Probes by writing to a throwaway Parcel; a RuntimeException means the exception type
        // cannot be written, and the parcel is recycled either way.
        Parcel parcel = Parcel.obtain();
        try
        {
            parcel.writeException(e);
            return true;
        }
        catch (RuntimeException re)
        {
            return false;
        }
        finally
        {
            parcel.recycle();
        }
    }
}
