// Stand-in for the vendor security SDK's HttpMethod, which no registry serves. Only the constant
// the code names is here.
package com.peltara.restclient;

public enum HttpMethod {
    POST
}
