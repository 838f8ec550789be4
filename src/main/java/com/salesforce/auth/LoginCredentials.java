/*
 * Immutable holder for a test sign-in: instance URL, client id, refresh token, user and org ids,
 * and access token, any of which may be null. The constructor takes userId before orgId.
 */
package com.salesforce.auth;

import identity.AuthIdentifier;

public final class LoginCredentials {
    public final String accessToken;
    public final String clientId;
    public final String instanceUrl;
    public final AuthIdentifier orgId;
    public final String refreshToken;
    public final AuthIdentifier userId;

    public LoginCredentials(String str, String str2, String str3, AuthIdentifier authIdentifier, AuthIdentifier authIdentifier2, String str4) {
        this.instanceUrl = str;
        this.clientId = str2;
        this.refreshToken = str3;
        this.userId = authIdentifier;
        this.orgId = authIdentifier2;
        this.accessToken = str4;
    }
}
