/*
 * A list group with a single text row, used in a file details list. Its text is trimmed on
 * creation. It reports having content only when some non-blank text remains. Its adapter is an
 * empty ArrayAdapter, so the row is drawn through getView rather than through adapter items.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.salesforce.chatterbox.lib.R;

public final class DetailRowItem extends ListGroup {
    public String text;
    public final ArrayAdapter adapter;
    public final FileDetailsAdapter owner;

    public DetailRowItem(FileDetailsAdapter fileDetailRowBuilder, String text) {
        super(0);
        this.owner = fileDetailRowBuilder;
        // Trimming means whitespace-only text, such as "  ", becomes "" and makes hasCursor false.
        this.text = text == null ? null : text.trim();
        this.adapter = new ArrayAdapter(this.owner.activity, 0);
    }

    @Override
    public final BaseAdapter getAdapter() {
        return adapter;
    }

    @Override
    public final boolean hasCursor() {
        // For example, null gives false, " a " (trimmed to "a") gives true, and "   " gives false.
        return text != null && text.length() > 0;
    }

    @Override
    public final View getView(boolean selectItem, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // keep the text view as the tag for later lookups
            convertView = owner.inflater.inflate(R.layout.row_single_text, parent, false);
            // The TextView is stored as the view's tag, so recycled rows skip findViewById.
            convertView.setTag(convertView.findViewById(R.id.text));
        }
        ((TextView) convertView.getTag()).setText(text);
        return convertView;
    }
}
