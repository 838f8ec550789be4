/*
 * Callbacks fired with the id of a group that was joined or left.
 */
package com.salesforce.database;

public interface GroupObserver {

    void joinedGroup(String groupId);
    void leftGroup(String groupId);
}
