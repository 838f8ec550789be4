/*
 * Pairs one REST request with its response; the constructor stores both, and this class itself
 * never reads them back.
 */
package com.peltara.metronclient;

import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.LookoutRestResponse;

public class MetronRestEvent {
    private LookoutRestRequest request;
    private LookoutRestResponse response;

    public MetronRestEvent(LookoutRestRequest request, LookoutRestResponse response) {
        this.request = request;
        this.response = response;

    }

}
