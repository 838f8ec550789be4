package com.salesforce.chatter.fragment;

import android.database.Cursor;
import android.widget.CursorAdapter;

import com.salesforce.chatter.RowType;
import com.salesforce.chatter.RowTypeCursorAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public abstract class MultiRowLayoutListFragment extends AbstractListFragment implements RowTypeCursorAdapter.RowTypeResolver{

    protected List<RowType> rowTypes = new ArrayList<RowType>();
 
    protected void addRowType(RowType rt){
        // Type indexes are 0-based and follow registration order, which matches the index the
        // adapter uses for view types.
        rt.setTypeIndex(rowTypes.size());       // the type index is the row type's position in the list
        rowTypes.add(rt);
    }

    @Override
    protected void addSelectList(List<String> columns) {
        addSelectList(columns,rowTypes);
    }

    protected void addSelectList(List<String> columns, Collection<RowType> rTypes) {
        // The columns are collected into a set, so a column that appears in more than one row type
        // is selected only once. Its order is unspecified.
        HashSet<String>cols = new HashSet<String>(); // we queue the fields up in a hashset so we ensure no duplicates
        for(RowType rt : rTypes){
            for(String f : rt.columns.getColumns()){
                cols.add(f);
            }
        }
        columns.addAll(cols);
    }

    /**
     * Removes all row types registered by this fragment.
     */
    protected void clearRowTypeColumns() {
        // This also resets the next type index to 0, because indexes are derived from the list
        // size.
        rowTypes.clear();
    }
    
    /** Make the cursor adapter for the registered row types.
     */
    @Override
    protected CursorAdapter makeAndBindAdapter(Cursor cursor, boolean cursorChange){
    	
       // A new adapter is created on every call, using the currently registered row types.
       return new RowTypeCursorAdapter(getActivity(), cursor, rowTypes, this);
       
    }
}
