/*
 * Abstract read-only view of one session's access and refresh tokens, instance URL, and org and
 * user identifiers.
 */
package com.salesforce.auth;

import identity.AuthIdentifier;

public abstract class AuthSessionData {

    public abstract static class Builder {
    }

    public abstract String accessToken();

    public abstract String instanceUrl();

    public abstract AuthIdentifier orgId();

    public abstract String refreshToken();

    public abstract AuthIdentifier userId();

}
