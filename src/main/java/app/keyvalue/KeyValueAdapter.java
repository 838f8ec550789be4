/*
 * List adapter that shows key/value entries as rows, each inflated from one layout that has
 * separate text views for the key and the value. The superclass counts rows from the list given to
 * the constructor, but getView reads each entry by position from the activity's g list. Both lists
 * must therefore match in order and length, or rows show the wrong entry or the lookup fails.
 */
package app.keyvalue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.salesforce.androidsdk.smartstore.ui.KeyValueStoreInspectorActivity;

import java.util.ArrayList;

    public final class KeyValueAdapter extends ArrayAdapter<KeyValueEntry> {

        public final KeyValueStoreInspectorActivity activity;

        /**
         * activity supplies the g list that getView reads, while context goes to ArrayAdapter for
         * inflation and resources.
         */
        public KeyValueAdapter(KeyValueStoreInspectorActivity activity, KeyValueStoreInspectorActivity context, ArrayList<KeyValueEntry> list) {
            super(context, R.layout.sf__selbedex_kv_store_list_item, R.id.sf__selbedex_kv_store_list_item_value, list);
            this.activity = activity;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            // Reuses a recycled row when one is given; otherwise it inflates a new row with no
            // parent, so no layout params are taken from the list.
            if (v == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                v = inflater.inflate(R.layout.sf__selbedex_kv_store_list_item, null);
            }
            // The position comes from the list view, so it must be a valid index into g.
            final KeyValueEntry kve = activity.g.get(position);
            ((TextView) v.findViewById(R.id.sf__selbedex_kv_store_list_item_value)).setText(kve.value);
            ((TextView) v.findViewById(R.id.sf__selbedex_kv_store_list_item_key)).setText(kve.key);
            return v;
        }
    }
