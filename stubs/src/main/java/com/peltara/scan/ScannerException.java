// Stand-in for the vendor security SDK's ScannerException, which no registry serves.
package com.peltara.scan;

public class ScannerException extends Exception {

    private static final long serialVersionUID = 1L;

    public ScannerException(String message, Throwable cause) {
        super(message, cause);
    }
}
