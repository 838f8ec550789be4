/*
 * Callback for a person item clicked, given by id and display name.
 */
package com.salesforce.chatter.fragment;

public interface IPeopleFragment {

	public void onItemClicked(String id, String name);
}
