/*
 * Mutable auth-session builder subtype whose only additions are public fields for tokens, the
 * instance URL and the user, org and community ids.
 */
package com.salesforce.auth;

import identity.AuthIdentifier;
import identity.Identifier;

public final class AccountDetails extends AuthSessionData.Builder {
  public String instanceUrl;
  public String refreshToken;
  public String accessToken;
  public AuthIdentifier userId;
  public String orgId;
  public String communityId;
  public Identifier tokenInfo;

}
