package com.salesforce.feedsdk.ui.adapters;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.feedsdk.FeedResources;
import com.salesforce.layout.LayoutComponentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter that adds support for "loading more" to the base RecyclerView adapter
 * implementation
 *
 * <i>A note about data identifiers:</i>
 * <i>Data identifiers should uniquely identify data across the entire application. This allows us to update a cell in
 * the UI even if it is outside the context of it's layout.</i>
 *
 * <i>For example, a feed cell in {@link com.salesforce.feedsdk.ui.views.FeedListView} contains a mention. Because the
 * mention can contain information from
 * another object, the parent object's data identifier must also be assigned to that mention. For chatter feeds,
 * we choose to use the C1 tag. It makes deserializing the tag easier. In this example,
 * our mention would have a data identifier formatted like: {c1focustag of mention}:{c1focustag of object}</i>
 *
 */
public abstract class MoreAdapter<Model> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // View types
    protected static final int VIEWTYPE_MORE_ROW = 0;

    /**
     * Negative so it cannot collide with a real row's id except through a hash that happens to
     * equal it.
     */
    protected static final int MORE_ROW_STABLE_ID = -6;

    /**
     * The trailing more row is not stored here; it exists only while hasNextPage is true.
     */
    protected List<Model> layoutCollection;
    /**
     * One binder per view type, created lazily and reused for every row of that type.
     */
    SparseArray<RowBinder> binderList = new SparseArray<>();
    protected boolean hasNextPage;

    /**
     * Default constructor for the MoreAdapter
     */
    public MoreAdapter() {
        this(new ArrayList<Model>());
    }

    /**
     * Constructor for a new MoreAdapter
     */
    public MoreAdapter(List<Model> layoutCollection) {
        this.layoutCollection = layoutCollection;
    }

    /**
     * Update and redraw the current elements in the layout collection
     * @param newLayouts    list of new elements to show
     */
    public void swapData (List<Model> newLayouts) {
        // The new list is used as is, so later changes to it affect the adapter without
        // notification.
        layoutCollection = newLayouts;
        notifyDataSetChanged();
    }

    /**
     * Update the dataset representation of the provided item
     * @param element element to be updated
     */
    public void swapData (Model element) {
        // Does nothing when the element is not in the list.
        int i = getIndexOfElement(element);
        if (i >= 0) {
            layoutCollection.set(i, element);
            notifyItemChanged(i);
        }
    }

    /**
     * Update the dataset representation of the provided item
     * @param element element to be updated
     * @param position index in the adapter to be updated
     */
    public void swapData(Model element,@IntRange(from = 0) int position) {
        // Positions outside the stored items, including the more row, are ignored.
        if (position >= 0 && layoutCollection.size() > position) {
            layoutCollection.set(position, element);
            notifyItemChanged(position);
        }
    }

    /**
     * Adds a row binder for the specified view type
     * @param viewType      int specifying the view type
     * @param binder        RowBinder to associate with that viewtype
     */
    public void addBinder(int viewType, RowBinder binder) {
        binderList.put(viewType, binder);
    }

    /**
     * Adds a list of elements to be shown. This will notify the adapter that data has changed, and that the view should
     * be redrawn
     * @param layouts   elements to be added
     */
    public void addData(List<Model> layouts) {
        // Throws if the list passed to the constructor cannot grow.
        layoutCollection.addAll(layouts);
        notifyDataSetChanged();
    }

    /**
     * Gets the data identifier of the object at a given position
     * @param position  index inside the layout collection
     * @return          tag uniquely identifying this object
     */
    public abstract String getDataIdentifierAt(int position);

    /**
     * Gets the view type that should be displayed as the default
     * @return integer value representing the default view type
     */
    public int getDefaultViewType() {
        return VIEWTYPE_MORE_ROW;
    }

    /**
     * Gets the object inside the layout collection used to generate the layout at the provided index
     * @param position index where the object is located
     * @return          object that will be used to lay out the content
     */
    public Model getElementAt(int position) {
        // Positions past the stored items are the more row, which binds with a null element.
        if (position >= layoutCollection.size()) {
            return null;
        }
        return layoutCollection.get(position);
    }

    /**
     * Gets the index where an object is represented as a row in the list being shown
     * @param element   object being queried for index
     * @return          index where that object is located
     */
    public abstract int getIndexOfElement(Model element);

    @Override
    public int getItemCount() {
        if (hasNextPage) {
            // One extra position at the end for the loading row.
            return layoutCollection.size() + 1;
        }
        return layoutCollection.size();
    }

    @Override
    public long getItemId(int position) {
        // Any position at or past the stored size is the more row.
        if (position >= layoutCollection.size()) {
            return MORE_ROW_STABLE_ID;
        }
        else {
            return getStableId(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= layoutCollection.size()) {
            return VIEWTYPE_MORE_ROW;
        }
        else {
            return getViewType(position);
        }
    }

    /**
     * Method used to bind data for a new RowBinder with a view type. This should be overrided with new arms of the
     * switch
     * @param viewType  view type being bound
     * @return          instance of RowBinder to use for that viewtype
     */
    public RowBinder getNewBinderForViewType(int viewType) {
        switch (viewType) {
            case VIEWTYPE_MORE_ROW:
                return new MoreRowBinder();
            default:
                // Unknown types reuse the default type's binder; if the default type is itself
                // unknown this recurses without end.
                return getCachedRowBinderForViewtype(getDefaultViewType());
        }
    }

    /**
     * Gets a stable id for the object at a given position
     * @param position  index inside the layout collection
     * @return          long representing a stable id that uniquely identifies that object
     */
    public abstract long getStableId(int position);

    /**
     * Gets the current view type associated with the object at a given position
     * @param position  index inside the layout collection
     * @return          integer representing the view type being drawn
     */
    public abstract int getViewType(int position);

    /**
     * Returns whether or not the given feed has another page
     * @return  boolean representing whether or not the given feed has another page
     */
    public boolean hasNextPage() {
        return hasNextPage;
    }


    /**
     * Inserts objects into the layout collection at the specified index.
     * @param data          objects to be inserted
     * @param index         index to insert into
     * @param insertAsRange whether to do a range insert or a complete data set change
     */
    public void insertData(@NonNull List<Model> data, int index, boolean insertAsRange) {
        // An index past the end is clamped to append; a negative index throws. Example: size 3,
        // index 7 inserts at 3.
        if(index > layoutCollection.size())
            index = layoutCollection.size();
        layoutCollection.addAll(index, data);
        // Range inserts let RecyclerView animate only the new rows.
        if(insertAsRange)
            notifyItemRangeInserted(index, data.size());
        else
            notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Derived from position, so the binder always matches the type the holder was created for.
        int itemViewType = getItemViewType(position);
        RowBinder rowBinder = getCachedRowBinderForViewtype(itemViewType);
        rowBinder.bindRow(holder,getElementAt(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RowBinder binder = getCachedRowBinderForViewtype(viewType);
        return binder.createViewHolder(inflater, parent);
    }

    /**
     * Attempts to get a row binder for a given view type, and if it's not found, create a new one
     * @param viewtype  view type to get the RowBinder for
     * @return          RowBinder associated with the view type
     */
    public RowBinder getCachedRowBinderForViewtype(int viewtype) {
        // Looked up first so each view type gets a single binder instance.
        RowBinder binder = getBinder(viewtype);
        if (binder == null) {
            binder = getNewBinderForViewType(viewtype);
            addBinder(viewtype, binder);
        }
        return binder;
    }

    /**
     * Gets the current row binder for the view type. Note: This will return null if it hasn't been created yet
     * @param viewtype  view type to get the RowBinder for
     * @return          RowBinder associated with the view type
     */
    public RowBinder getBinder(int viewtype) {
        return binderList.get(viewtype);
    }

    public boolean removeItemAt(int index) {
        if(index >= 0 && index < layoutCollection.size()){
            // No notify call is made, so the caller must tell RecyclerView the row at index is
            // gone.
            layoutCollection.remove(index);
            return true;
        }
        return false;
    }

    public void setHasNextPage(boolean morePage) {
        // Notifies only on change, so repeated calls with the same value do not add or remove the
        // more row twice.
        boolean didChange = hasNextPage != morePage;
        hasNextPage = morePage;
        if (didChange) {
            if (hasNextPage) {
                // The more row sits at index size, right after the last stored item.
                notifyItemInserted(layoutCollection.size());
            } else {
                notifyItemRemoved(layoutCollection.size());
            }
        }
    }

    public static class MoreRowViewHolder extends RecyclerView.ViewHolder {
        public MoreRowViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Interface used to map view holders to objects being displayed in those view holders
     * @param <VH>      view holder type to use
     * @param <Model>   object type to use
     */
    public static abstract class RowBinder <VH extends RecyclerView.ViewHolder, Model> {

        /**
         * Method used to map the data in the object to the view holder
         * @param holder    view holder to be populate
         * @param element   data to display in the view holder
         */
        public abstract void bindRow(VH holder, Model element);

        /**
         * Method used to create a view holder with the given inflater
         * @param inflater  LayoutInflater to use to inflate the view
         * @param parent    Parent view for the view holder
         * @return          ViewHolder created
         */
        public abstract VH createViewHolder(LayoutInflater inflater, ViewGroup parent);
    }

    /**
     * The more row shows only a fixed loading view; it binds no data.
     */
    public static class MoreRowBinder extends RowBinder<RecyclerView.ViewHolder,LayoutComponentModel> {

        @Override
        public void bindRow(RecyclerView.ViewHolder holder, LayoutComponentModel element) {
            // No-op
        }

        @Override
        public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
            View moreView = inflater.inflate(FeedResources.layout.feedsdk_more_row, parent, false);
            return new MoreRowViewHolder(moreView);
        }
    }
}
