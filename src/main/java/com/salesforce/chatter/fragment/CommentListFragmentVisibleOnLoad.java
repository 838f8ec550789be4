/*
 * Makes the comment list view visible once loading finishes, before the superclass completion
 * handling.
 */
package com.salesforce.chatter.fragment;

import android.view.View;

public class CommentListFragmentVisibleOnLoad extends CommentListFragment {
	@Override
	protected void onDone() {
		getListView().setVisibility(View.VISIBLE);
		super.onDone();
	}

}
