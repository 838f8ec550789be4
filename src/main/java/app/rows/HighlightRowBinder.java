/*
 * Binds search-result rows whose cells are label/value pairs, marking case-insensitive matches of
 * a query with a background span. A subclass supplies the pairs through getColumns. bindFields
 * walks them in map order, grows the holder's key and value view lists on demand through addRows,
 * and binds each cell with bindCell. It then hides the whole table when no label is left visible.
 * setQuery must run before binding for highlighting to apply, since setHighlightedText reads the
 * lowercase query and length stored there, while showIfMatches uses matchValue to show a view only
 * for one value.
 */
package app.rows;

import android.content.Context;
import android.database.Cursor;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import app.text2.StringHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.chatter.RowBindingSpec;
import com.salesforce.ui.binders.BaseRowBinder;

import java.util.ArrayList;
import java.util.Map;
import com.google.common.collect.ImmutableMap;

public class HighlightRowBinder extends BaseRowBinder {
    public final int highlightColor;
    public final boolean highlightEnabled;
    /**
     * Lowercased once by setQuery, so each bind only lowercases the cell text before searching.
     */
    public String lowerQuery;
    public String matchValue;
    public int queryLength;

    public HighlightRowBinder() {
        this.highlightEnabled = true;
        this.highlightColor = -256;
    }

    /**
     * Inflates count new key/value rows into the holder's table. Each row is inflated without
     * attaching and then added explicitly, and its two views are recorded in keyViews and
     * valueViews at the same index.
     */
    public static void addRows(int count, Context context, ViewHolder holder) {
        for (int i = 0; i < count; i++) {
            View rowView = LayoutInflater.from(context).inflate(R.layout.search_dashboard_community_results_item_row, holder.rowTable, false);
            TextView keyView = (TextView) rowView.findViewById(R.id.feed_row_key);
            TextView valueView = (TextView) rowView.findViewById(R.id.feed_row_value);
            holder.keyViews.add(keyView);
            holder.valueViews.add(valueView);
            holder.rowTable.addView(rowView);
        }
    }

    public final void bindFields(ViewHolder holder, Context context, Cursor cursor, RowBindingSpec rowBindingSpec) {
        int rowIndex = 0;
        // getColumns returns null in this class, so bindFields requires a subclass that returns an
        // ImmutableMap; its entry order sets the row order.
        for (Object item : ((ImmutableMap) getColumns()).entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            int rowIndex2 = rowIndex + 1;
            String labelColumnName = (String) entry.getKey();
            String valueColumnName = (String) entry.getValue();
            // A recycled holder keeps the rows from earlier binds, so a row is inflated only when
            // the index passes the rows already present; five entries on a fresh holder add five
            // rows, one per pass.
            if (rowIndex >= holder.keyViews.size()) {
                addRows(1, context, holder);
            }
            TextView labelKey = (TextView) holder.keyViews.get(rowIndex);
            TextView labelValue = (TextView) holder.valueViews.get(rowIndex);
            // Only the value cell is highlighted; the label is set as plain text.
            bindCell(labelKey, labelColumnName, cursor, rowBindingSpec, false);
            bindCell(labelValue, valueColumnName, cursor, rowBindingSpec, true);
            // A label and its value are hidden together when either is empty.
            if (labelKey.getVisibility() == View.GONE) {
                labelValue.setVisibility(View.GONE);
            } else if (labelValue.getVisibility() == View.GONE) {
                labelKey.setVisibility(View.GONE);
            }
            rowIndex = rowIndex2;
        }
        if (holder.rowTable == null) {
            return;
        }
        // The table is shown only while at least one label is visible.
        boolean anyFieldVisible = false;
        if (holder.keyViews != null) {
            int n = holder.keyViews.size();
            for (int j = 0; j < n; j++) {
                if (((TextView) holder.keyViews.get(j)).getVisibility() == View.VISIBLE) {
                    anyFieldVisible = true;
                    break;
                }
            }
        }
        holder.rowTable.setVisibility(anyFieldVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads the column through the spec's field filter and strips HTML; the view ends GONE when
     * the stripped value is empty or null and VISIBLE otherwise.
     */
    public final void bindCell(TextView view, String cursorColumnName, Cursor cursor, RowBindingSpec rowBindingSpec, boolean ishighlightText) {
        int index = rowBindingSpec.fieldFilter.getColumnIndex(cursor, cursorColumnName);
        String value = StringHelper.stripHtml(cursor.getString(index));
        if (ishighlightText) {
            setHighlightedText(view, value);
        } else if (view != null) {
            view.setText(value);
        }
        if (TextUtils.isEmpty(value)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mapping of label column to value column; null here, and subclasses override it.
     */
    public Map<String, String> getColumns() {
        return null;
    }

    /**
     * A null matchValue hides the view whatever the value.
     */
    public final void showIfMatches(TextView view, String value) {
        if (matchValue != null && matchValue.equals(value)) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public final void setQuery(String queryText) {
        if (queryText != null) {
            lowerQuery = queryText.toLowerCase();
            // The length comes from the query as given, and each match is marked over that many
            // characters of the text.
            queryLength = queryText.length();
            return;
        }
        lowerQuery = null;
        queryLength = 0;
    }

    public final void setHighlightedText(TextView view, String text) {
        CharSequence result = null;
        int startIndex = 0;
        // With no query or empty text, the plain text is set unchanged.
        if (!TextUtils.isEmpty(lowerQuery) && !TextUtils.isEmpty(text)) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            result = stringBuilder;
            stringBuilder.append(text);
            String lowerText = text.toLowerCase();
            // Mark every case-insensitive occurrence of the query.
            do {
                int foundAtIndex = lowerText.indexOf(lowerQuery, startIndex);
                if (foundAtIndex == -1) {
                    break;
                }
                int endIndex = foundAtIndex + queryLength;
                if (highlightEnabled) {
                    stringBuilder.setSpan(new BackgroundColorSpan(highlightColor), foundAtIndex, endIndex, 33);
                }
                // The search resumes after the match, so overlapping matches are skipped: query
                // "an" in "Banana" marks 1 to 3 and 3 to 5, then indexOf from 5 returns -1 and the
                // loop ends.
                startIndex = foundAtIndex + queryLength;
            } while (startIndex != -1);
        }
        if (result == null) {
            result = text;
        }
        view.setText(result);
        // The content description gets the text without spans.
        view.setContentDescription(text);
    }

    /**
     * Shared holder; keyViews and valueViews are parallel lists, and index i holds the label and
     * the value of the same row.
     */
    public static class ViewHolder {
        public SimpleDraweeView avatarView;
        public TableLayout rowTable;
        public ArrayList<TextView> keyViews;
        public ArrayList<TextView> valueViews;
        public TextView titleView;
    }
}
