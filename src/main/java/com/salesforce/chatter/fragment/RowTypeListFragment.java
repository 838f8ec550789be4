package com.salesforce.chatter.fragment;

import android.database.Cursor;
import android.widget.CursorAdapter;

import com.salesforce.chatter.ChatterRowCursorAdapter;
import com.salesforce.chatter.RowBindingSpec;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Fragment superclass for "row type" lists.  This class manages a collection of RowBindingSpec
 * implementations that define the row types and the cursor columns they bind to.
 */
public abstract class RowTypeListFragment extends CursorListFragment
    implements ChatterRowCursorAdapter.RowTypeResolver {

    public final ArrayList<RowBindingSpec> rows = new ArrayList<RowBindingSpec>();

    @Override
    public final void addProjection(ArrayList<String> baseProjection) {
        // collect the distinct columns of all row types
        HashSet<String> fields = new HashSet<>();
        Iterator<RowBindingSpec> iterator = rows.iterator();
        while (iterator.hasNext()) {
            for (String field : (List<String>) iterator.next().fieldFilter.getColumns()) {
                fields.add(field);
            }
        }
        baseProjection.addAll(fields);
    }

    @Override
    public CursorAdapter createAdapter(Cursor newCursor) {
        return new ChatterRowCursorAdapter(getActivity(), newCursor, rows, this);
    }

    public final void addRow(RowBindingSpec newRow) {
        newRow.position = rows.size();
        rows.add(newRow);
    }

    public final void addRowType(RowBindingSpec newRow) {
        addRow(newRow);
    }

}
