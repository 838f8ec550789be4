package com.peltara.micropushcommandcore;

/**
 * Contract for fetching commands from micropush.
 */
public interface MicropushCommandFetcherServiceController {

    /**
     * Asks the implementation to fetch pending commands from micropush.
     */
    void fetchCommandsFromMicropush();
}
