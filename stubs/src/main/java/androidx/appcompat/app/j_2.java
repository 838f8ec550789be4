// Stands in for the shrunk class j_2 under appcompat's package into which the shrinker merged the
// settings screens' list adapter (kind 1, the only kind the code makes): each SettingsListItem is a
// two-line row, its title string (layoutId) with the offline drafts count (position) when there is
// one, under it the label or else the subtitle string (viewType), the mark drawable (selectedId) at
// the end, and the row id (parentId); an item with no title (-1) is a divider.
package androidx.appcompat.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.salesforce.chatter.settings.SettingsListItem;

import java.util.List;

public final class j_2 extends ArrayAdapter<SettingsListItem> {
    private static final int ROW = 0;
    private static final int DIVIDER = 1;

    @SuppressWarnings("unchecked")
    public j_2(Context context, int resource, List<?> objects, int kind) {
        super(context, resource, (List<SettingsListItem>) objects);
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown adapter kind " + kind);
        }
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).layoutId == -1 ? DIVIDER : ROW;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItemViewType(position) == ROW;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SettingsListItem item = getItem(position);
        Context context = getContext();
        if (item.layoutId == -1) {
            View divider = convertView;
            if (divider == null) {
                divider = new View(context);
                int height = Math.round(context.getResources().getDisplayMetrics().density);
                divider.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                divider.setBackgroundColor(0x1f000000);
            }
            return divider;
        }
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        if (item.parentId != -1) {
            row.setId(item.parentId);
        }
        TextView title = row.findViewById(android.R.id.text1);
        TextView subtitle = row.findViewById(android.R.id.text2);
        CharSequence titleText = context.getText(item.layoutId);
        title.setText(item.position > 0 ? titleText + " (" + item.position + ")" : titleText);
        title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, item.selectedId == -1 ? 0 : item.selectedId, 0);
        CharSequence subtitleText = item.label != null ? item.label
                : item.viewType != -1 ? context.getText(item.viewType) : null;
        subtitle.setText(subtitleText);
        subtitle.setVisibility(subtitleText == null ? View.GONE : View.VISIBLE);
        return row;
    }
}
