/*
 * Callbacks fired with the id of a user who was followed or unfollowed.
 */
package com.salesforce.database;

public interface UserInfoObserver {

    void followed(String userId);
    void unfollowed(String userId);
}
