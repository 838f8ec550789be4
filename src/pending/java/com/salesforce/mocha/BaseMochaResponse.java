package com.salesforce.mocha;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * What every JSON response of the org's server carries besides its payload: the security token
 * for the next state-changing call (null when the response gives none) and the server's
 * processing time in milliseconds. Unknown JSON fields are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseMochaResponse {
    public String securityToken;
    public long serverTime;
}
