/*
 * On a long press of an inspector row, copies that row's value to the system clipboard as plain
 * text, labels the clip with the row's key, and shows a short confirmation toast.
 */
package app.keyvalue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.salesforce.androidsdk.smartstore.ui.KeyValueStoreInspectorActivity;

    public final class KeyValueLongClickListener implements AdapterView.OnItemLongClickListener {

        public final KeyValueStoreInspectorActivity activity;

        public KeyValueLongClickListener(KeyValueStoreInspectorActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            final ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The entry is read from the activity's g list by the pressed position, the same
            // lookup the adapter uses, so rows and copied values stay aligned.
            final String label = "Value for key: " + activity.g.get(position).key;
            final String text = activity.g.get(position).value;
            ClipData clip = ClipData.newPlainText(label, text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(parent.getContext(), "Value copied to clipboard.", Toast.LENGTH_SHORT).show();
            // Returning true marks the long click as consumed, so the list does no further
            // long-click handling.
            return true;
        }
    }
