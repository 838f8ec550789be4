package com.salesforce.chatter;

/**
 * Basic interface to notify on accessTimeout/app policy changes.
 *
 */
public interface PasscodeObserver {

    /**
     * Notify on change of access timeout
     * @param oldTimeoutLong
     * @param newTimeoutLong
     */
    public void accessTimeoutChanged(long oldTimeoutLong, long newTimeoutLong);
    
    
    
    /**
     * Notify on app locking/unlocking state changes
     * @param isLocked
     *        true if the app is now "locked"
     */
    public void appLockedChanged(boolean isLocked);
}
