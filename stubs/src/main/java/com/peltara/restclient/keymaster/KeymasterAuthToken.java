// Stand-in for the vendor security SDK's KeymasterAuthToken, which no registry serves: an auth
// token that makes the request for a service's device token and reads the token back from the
// response.
package com.peltara.restclient.keymaster;

import com.peltara.restclient.LookoutRestException;
import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.LookoutRestResponse;

public abstract class KeymasterAuthToken {

    public abstract LookoutRestRequest createDeviceTokenRequest(String baseUrl, String serviceName);

    public abstract String parseResponse(LookoutRestResponse response, String serviceName)
            throws LookoutRestException;
}
