/*
 * Sends synchronous GET revoke requests through FloatingBubbleService's current RestClient and
 * returns their responses in send order, with zero, one or two entries.
 */
package com.salesforce.auth;

import app.userauth.UserAccountData;

import com.salesforce.msdkabstraction.interfaces.RestClient;
import com.salesforce.msdkabstraction.interfaces.RestResponse;

import app.rest.HttpMethod;
import app.rest.RestRequestWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Revokes the given token if it differs from the account's token,
 * then revokes the token stored in the account.
 */
public final class RevokeTokensCallable implements Callable<List<RestResponse>> {
    public final FloatingBubbleService service;
    public final String token;
    public final UserAccountData user;

    public RevokeTokensCallable(final FloatingBubbleService service, final String token, final UserAccountData user) {
        this.service = service;
        this.token = token;
        this.user = user;
    }

    @Override
    public final List<RestResponse> call() {
        // The client is read once from the service's enhancedClientProvider, which must already be
        // injected; both requests then go through the same client.
        final RestClient client = service.enhancedClientProvider.peekRestClient();
        final ArrayList<RestResponse> responses = new ArrayList<>();

        // A null token, or one equal to the account token, sends nothing here, so one token is
        // never revoked twice; for example, token "a" with account token "b" gives two responses,
        // "a" first.
        if (token != null && !token.equals(user.getAuthToken())) {
            final String endpoint = "/services/oauth2/revoke?token=%1$s";
            final RestRequestWrapper request = new RestRequestWrapper(HttpMethod.GET, String.format(endpoint, token));
            responses.add(client.sendSync(request));
        }

        // A null account token adds nothing, so the list stays empty when both checks fail.
        if (user.getAuthToken() != null) {
            final String endpoint = "/services/oauth2/revoke?token=%1$s";
            final RestRequestWrapper request = new RestRequestWrapper(HttpMethod.GET, String.format(endpoint, user.getAuthToken()));
            responses.add(client.sendSync(request));
        }

        return responses;
    }
}
