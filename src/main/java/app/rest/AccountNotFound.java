/*
 * Subclass of the SDK's account-info-not-found exception that passes a message and cause straight
 * to it.
 */
package app.rest;

import com.salesforce.androidsdk.rest.ClientManager;

public final class AccountNotFound extends ClientManager.AccountInfoNotFoundException {
    public AccountNotFound(String message, Throwable cause) {
        super(message, cause);
    }
}
