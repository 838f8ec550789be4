/*
 * Callback contract that receives a user id whenever that user is followed or unfollowed.
 */
package com.salesforce.contentproviders.database;

public interface UserInfoObserver {
	public void followed(String userId);
	public void unfollowed(String userId);
}
