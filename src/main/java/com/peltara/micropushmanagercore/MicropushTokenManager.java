package com.peltara.micropushmanagercore;

/**
 * Contract for registering the micropush token.
 */
public interface MicropushTokenManager {

    /**
     * Asks the implementation to register the micropush token.
     */
    void registerToken();
}
