/*
 * Plain holder for one list entry's position, label and repository.
 */
package com.salesforce.chatterbox.lib.ui.list;

import com.salesforce.mocha.data.Repository;

public final class ListItemState {
    public int position;
    public String label;
    public Repository repository;
}
