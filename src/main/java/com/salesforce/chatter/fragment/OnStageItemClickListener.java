package com.salesforce.chatter.fragment;

/**
 * Implemented by an activity that may hold back a stage item's action: the navigation list asks
 * its activity before it acts on a tapped row.
 */
public interface OnStageItemClickListener {
    /**
     * Returns true when the item may act now, false when the activity has held it back.
     */
    boolean onStageItemClick(StageItemClick itemClick);
}
