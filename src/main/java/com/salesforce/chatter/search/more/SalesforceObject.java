package com.salesforce.chatter.search.more;

import android.database.Cursor;
import android.text.Spannable;
import android.view.View;

import com.salesforce.common.collections.CursorItem;

/**
 * Abstract Salesforce object shown in the "Find More Objects" list, read from a cursor row by its factory.
 *
 */
public abstract class SalesforceObject extends androidx.databinding.BaseObservable {
    public static class SalesforceObjectFactory implements CursorItem {
        @Override
        public final SalesforceObject create(Cursor cursor) {
            // Throws if the cursor has no apiName or pluralLabel column; null values are rejected
            // by the constructor.
            String apiName = cursor.getString(cursor.getColumnIndexOrThrow("apiName"));
            String pluralLabel = cursor.getString(cursor.getColumnIndexOrThrow("pluralLabel"));
            return new BindableSalesforceObject(apiName, pluralLabel);
        }
    }

    public abstract String getApiName();

    public abstract String getPluralLabel();

    /**
     * Rows start visible.
     */
    public int visibility = View.VISIBLE;
    public Spannable spannableLabel;

}
