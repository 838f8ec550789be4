package com.salesforce.feedsdk.ui.adapters;

import com.salesforce.layout.FlexboxView;
import com.salesforce.layout.LayoutCoordinator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Generic adapter to manage viewtype that can be displayed in a list.
 */
public class GenericAdapter<Model, LayoutCoordinatorClass
        extends LayoutCoordinator,
        ViewType extends FlexboxView<Model, LayoutCoordinatorClass>>
{
    /**
     * Always starts empty; filled only through addAll. There is no change notification.
     */
    List<Model> items = new ArrayList<>();
    private final LayoutCoordinatorClass layoutCoordinator;

    /**
     * @param layoutCoordinator for the new view
     */
    public GenericAdapter(LayoutCoordinatorClass layoutCoordinator) {
        this.layoutCoordinator = layoutCoordinator;
    }

    /**
     * @param models to be displayed
     */
    public void addAll(Collection<Model> models) {
        items.addAll(models);
    }

    /**
     * clear the adapter
     */
    public void clear() {
        items.clear();
    }

    /**
     * @return number of items in the adapter
     */
    public int getCount() {
        return items.size();
    }

    /**
     * @param position of the item
     * @return the item model
     */
    public Model getItem(int position) {
        return items.get(position);
    }

    /**
     * @param position of the item
     * @param view to be displayed
     * @return the view item
     */
    public FlexboxView<Model, LayoutCoordinatorClass> getView(int position, ViewType view) {
        // Throws if position is outside 0 until getCount().
        Model model = items.get(position);
        // The coordinator is set before the model so the view can lay out with it when the model
        // arrives.
        view.setLayoutCoordinator(layoutCoordinator);
        view.setViewModel(model);
        return view;
    }
}
