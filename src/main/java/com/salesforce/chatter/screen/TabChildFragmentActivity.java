package com.salesforce.chatter.screen;

/**
 * The content of one tab of a {@link TabHostScreen}: a Chatter list screen (the list that
 * buildListFragment gives), run by the tab host as its child.
 */
public abstract class TabChildFragmentActivity extends ChatterListScreen {
}
