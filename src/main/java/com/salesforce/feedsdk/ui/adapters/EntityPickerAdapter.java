/*
 * Shows mention and topic entities as laid-out rows. The constructor asks the layout coordinator
 * to lay out each EntityViewModel, storing the results in the inherited layoutCollection in the
 * same order as the entities. Every data row uses one view type, bound by a LayoutRowBinder with
 * the coordinator and the click listener. Rows are keyed by the first data identifier of their
 * root cell, which drives stable ids and index lookups, while getEntityForDataIdentifier maps an
 * identifier back to an entity by comparing it with each entity's own identifier.
 */
package com.salesforce.feedsdk.ui.adapters;

import com.salesforce.feedsdk.EntityViewModel;
import com.salesforce.feedsdk.ui.layout.FeedLayoutCoordinator;
import com.salesforce.feedsdk.ui.layout.LayoutRowBinder;
import com.salesforce.layout.CellClickListener;
import com.salesforce.layout.LayoutComponentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for mention and topic pickers
 */
public class EntityPickerAdapter extends MoreAdapter<LayoutComponentModel> {

    // View types
    private final int VIEWTYPE_GENERIC_ITEM = 1;

    // list of context elements
    private List<EntityViewModel> elementEntityViewModels;

    private final FeedLayoutCoordinator layoutCoordinator;
    protected CellClickListener feedCellClickListener;


    /**
     * Constructor for the adapter
     * @param elementEntityViewModels      list of entities to be shown
     * @param layoutCoordinator             layout coordinator that handles layout generation and view binding
     * @param feedCellClickListener         listener to be called when one of the rows is clicked
     * @param layoutScale                   scaling value for the different layouts
     */
    public EntityPickerAdapter(List<EntityViewModel> elementEntityViewModels, FeedLayoutCoordinator layoutCoordinator, CellClickListener feedCellClickListener, float layoutScale) {
        this.elementEntityViewModels = elementEntityViewModels;
        this.layoutCoordinator = layoutCoordinator;
        this.feedCellClickListener = feedCellClickListener;

        // Generate layouts for the entity list
        layoutCollection = new ArrayList<>();
        for (int i = 0; i < elementEntityViewModels.size(); i ++) {
            // Layout i matches entity i only as built here; later swapData or addData calls change
            // layoutCollection but not the entity list.
            layoutCollection.add(layoutCoordinator.performMentionLayout(elementEntityViewModels.get(i), layoutScale));
        }
    }

    @Override
    public RowBinder getNewBinderForViewType(int viewType) {
        switch (viewType) {
            case VIEWTYPE_GENERIC_ITEM:
                return new LayoutRowBinder(layoutCoordinator, feedCellClickListener);
            default:
                // Any other type, such as the more row at type 0, is resolved by MoreAdapter.
                return super.getNewBinderForViewType(viewType);
        }
    }

    @Override
    public String getDataIdentifierAt(int position) {
        return layoutCollection.get(position).getRootCell().getDataIdentifiers().get(0);
    }

    @Override
    public int getIndexOfElement(LayoutComponentModel element) {
        int size = layoutCollection.size();
        for (int i = 0; i < size; i ++) {
            // Only the first data identifier is compared and the first match wins; -1 makes
            // swapData(Model) ignore unknown elements.
            if (layoutCollection.get(i).getRootCell().getDataIdentifiers().get(0).equals(element.getRootCell().getDataIdentifiers().get(0))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public LayoutComponentModel getElementAt(int position) {
        return layoutCollection.get(position);
    }

    @Override
    public long getStableId(int position) {
        // The id comes from the identifier string's hashCode, so a row keeps its id across swaps
        // as long as its identifier is unchanged.
        return layoutCollection.get(position).getRootCell().getDataIdentifiers().get(0).hashCode();
    }

    @Override
    public int getViewType(int position) {
        // Positions past the end of the collection get the more-row type from MoreAdapter before
        // this is consulted.
        return VIEWTYPE_GENERIC_ITEM;
    }

    public EntityViewModel getEntityForDataIdentifier(String dataIdentifer) {
        int size = elementEntityViewModels.size();
        for (int i = 0; i < size; i ++) {
            EntityViewModel currentModel = elementEntityViewModels.get(i);
            if (dataIdentifer.equals(currentModel.getIdentifier())) {
                return currentModel;
            }
        }

        // Null when no entity matches, including when the entity list is empty.
        return null;
    }
}
