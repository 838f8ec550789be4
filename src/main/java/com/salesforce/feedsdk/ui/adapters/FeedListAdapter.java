package com.salesforce.feedsdk.ui.adapters;

import com.salesforce.feedsdk.ui.layout.FeedLayoutCoordinator;
import com.salesforce.feedsdk.ui.layout.LayoutRowBinder;
import com.salesforce.layout.CellClickListener;
import com.salesforce.layout.LayoutComponentModel;

import java.util.List;

/**
 * Adapter for the list of root feed items
 */
public class FeedListAdapter extends MoreAdapter<LayoutComponentModel> {

    // View types
    protected static final int VIEWTYPE_TEXT_POST = 1;

    protected CellClickListener mFeedCellClickListener;
    protected final FeedLayoutCoordinator layoutCoordinator;

    /** Constructor for the adapter
     * @param layoutComponentModels         layouts for the feed list
     * @param layoutCoordinator             layout coordinator that handles layout generation and view binding
     */
    public FeedListAdapter(List<LayoutComponentModel> layoutComponentModels, FeedLayoutCoordinator layoutCoordinator) {
        // The list is shared with the caller, not copied.
        super(layoutComponentModels);
        this.layoutCoordinator = layoutCoordinator;
    }

    /** Constructor for the adapter
     * @param layoutComponentModels         layouts for the feed list
     * @param layoutCoordinator             layout coordinator that handles layout generation and view binding
     * @param cellClickListener             listener that will be used to propogate click events if not handled by the layoutCoordinator
     */
    public FeedListAdapter(List<LayoutComponentModel> layoutComponentModels, CellClickListener cellClickListener, FeedLayoutCoordinator layoutCoordinator) {
        // Without this constructor the listener stays null.
        this(layoutComponentModels, layoutCoordinator);
        mFeedCellClickListener = cellClickListener;
    }

    @Override
    public RowBinder getNewBinderForViewType(int viewType) {
        switch (viewType) {
            case VIEWTYPE_TEXT_POST:
                return new LayoutRowBinder(layoutCoordinator, mFeedCellClickListener);
            default:
                return super.getNewBinderForViewType(viewType);
        }
    }

    @Override
    public String getDataIdentifierAt(int position) {
        // Rows are keyed by the first data identifier of the root cell; a cell with none throws.
        return layoutCollection.get(position).getRootCell().getDataIdentifiers().get(0);
    }

    @Override
    public int getIndexOfElement(LayoutComponentModel element) {
        int size = layoutCollection.size();
        for (int i = 0; i < size; i ++) {
            // Matches on identifier, not reference, so swapData can find rows by a rebuilt model.
            if (layoutCollection.get(i).getRootCell().getDataIdentifiers().get(0).equals(element.getRootCell().getDataIdentifiers().get(0))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getViewType(int position) {
        return VIEWTYPE_TEXT_POST;
    }

    @Override
    public long getStableId(int position) {
        // Identifier hash as id; colliding hashes give colliding ids.
        return layoutCollection.get(position).getRootCell().getDataIdentifiers().get(0).hashCode();
    }

    @Override
    public int getDefaultViewType() {
        // Unknown view types fall back to the text post binder.
        return VIEWTYPE_TEXT_POST;
    }
}
