/*
 * Immutable session record holding an instance URL, a refresh token, an access token and user and
 * org identifiers, returned through the AuthSessionData accessors. equals and hashCode cover all
 * five fields, and a null field matches only null.
 */
package com.salesforce.auth;

import identity.AuthIdentifier;
import identity.Identifier;

public final class DirectLoginEvent extends AuthSessionData {

    public final String instanceUrl;
    public final String refreshToken;
    public final String accessToken;
    public final AuthIdentifier userId;
    public final AuthIdentifier orgId;

    public DirectLoginEvent(
        String instanceUrl,
        String refreshToken,
        String accessToken,
        AuthIdentifier userId,
        AuthIdentifier orgId
    ) {
        this.instanceUrl = instanceUrl;
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
        this.userId = userId;
        this.orgId = orgId;
    }

    @Override
    public final String accessToken() {
        return accessToken;
    }

    @Override
    public final String instanceUrl() {
        return instanceUrl;
    }

    @Override
    public final AuthIdentifier orgId() {
        return orgId;
    }

    @Override
    public final String refreshToken() {
        return refreshToken;
    }

    @Override
    public final AuthIdentifier userId() {
        return userId;
    }

    @Override
    public final String toString() {
        return "DirectLoginEvent{" +
            "instanceUrl=" + instanceUrl +
            ", refreshToken=" + refreshToken +
            ", accessToken=" + accessToken +
            ", userId=" + userId +
            ", orgId=" + orgId +
            "}";
    }

    @Override
	public final boolean equals(Object o) {
	    if (o == this) {
	      return true;
	    } else if (o instanceof AuthSessionData) {
	      AuthSessionData that = (AuthSessionData) o;
	      // Fields are compared in declaration order and evaluation stops at the first mismatch;
	      // each null field on this side requires the other side's accessor to return null too.
	      return ((this.instanceUrl == null) ? (that.instanceUrl() == null) : this.instanceUrl.equals(that.instanceUrl()))
	           && ((this.refreshToken == null) ? (that.refreshToken() == null) : this.refreshToken.equals(that.refreshToken()))
	           && ((this.accessToken == null) ? (that.accessToken() == null) : this.accessToken.equals(that.accessToken()))
	           && ((this.userId == null) ? (that.userId() == null) : this.userId.equals(that.userId()))
	           && ((this.orgId == null) ? (that.orgId() == null) : this.orgId.equals(that.orgId()));
	    } else {
	      return false;
	    }
	}

    @Override
	public final int hashCode() {
	    // Starts at 1000003 and, for each field in the same order equals uses, XORs in its hash (0
	    // when null) and then multiplies by 1000003, so objects that are equal here always get the
	    // same hash.
	    int h = 1000003;
	    h ^= (this.instanceUrl == null) ? 0 : this.instanceUrl.hashCode();
	    h *= 1000003;
	    h ^= (this.refreshToken == null) ? 0 : this.refreshToken.hashCode();
	    h *= 1000003;
	    h ^= (this.accessToken == null) ? 0 : this.accessToken.hashCode();
	    h *= 1000003;
	    h ^= (this.userId == null) ? 0 : this.userId.hashCode();
	    h *= 1000003;
	    // orgId is XORed in last with no multiply after it, so its hash affects only the final
	    // mixing step.
	    h ^= (this.orgId == null) ? 0 : this.orgId.hashCode();
	    return h;
	}

}
