/*
 * Callback contract that receives a group id whenever a group is joined or left.
 */
package com.salesforce.contentproviders.database;

public interface GroupObserver {
	public void joinedGroup(String groupId);
	public void leftGroup(String groupId);

}
