// Stand-in for the vendor security SDK's REST client response, which no registry serves: the body
// of a response, held as given.
package com.peltara.restclient;

public class LookoutRestResponse {

    private final byte[] body;

    public LookoutRestResponse(byte[] body) {
        this.body = body;
    }

    public byte[] getBody() {
        return body;
    }
}
