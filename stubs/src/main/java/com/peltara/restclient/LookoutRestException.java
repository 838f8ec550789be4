// Stand-in for the vendor security SDK's REST client exception, which no registry serves.
package com.peltara.restclient;

public class LookoutRestException extends Exception {

    public LookoutRestException(String message, Throwable cause) {
        super(message, cause);
    }
}
