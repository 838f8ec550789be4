/*
 * Entity feed variant that returns false from isEmptyWithNoRows regardless of the rows loaded.
 */
package com.salesforce.chatter.fragment;

public class EntityFeedListFragmentPhone extends EntityFeedListFragment {
	@Override
	protected boolean isEmptyWithNoRows() {return false;}
}
