// Stand-in for the vendor security SDK's ContentType, which no registry serves: the body type of a
// request. Only the constant the code names is here.
package com.peltara.restclient;

public enum ContentType {
    URL_ENCODED
}
