package com.salesforce.auth;

import identity.Identifier;

/**
 * Mutable holder for session ids and token info.
 */
public final class AccountDetails extends AuthSessionData.Builder {
  public String userId;
  public String orgId;
  public String communityId;
  public Identifier tokenInfo;

}
