/*
 * Restyles a platform SearchView by finding its internal children through the framework's id
 * names. The search plate gets a text-field background and the action-bar height. The text box
 * takes the plate's layout params, a custom text appearance, a size and left padding. The close
 * button loses its padding. Ids are resolved by name at run time, so each step is skipped when a
 * name does not resolve or the view is missing. The second constructor runs the first and then
 * replaces only the plate background.
 */
package com.salesforce.chatterbox.lib.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.salesforce.chatterbox.lib.R;

/**
 * Search view with custom styling of its elements.
 * 
 */
public class ChatterBoxSearchView extends SearchView {
    public ChatterBoxSearchView(Context context) {
        super(context);

        // A very large maximum lets the view take whatever width its parent offers instead of the
        // default cap.
        setMaxWidth(9999);

        // Set up elements in search view
        if (getContext() != null) {
            Resources resources = getResources();

            int searchPlateId = resources.getIdentifier("android:id/search_plate", null, null);
            if (searchPlateId != 0) {
                View searchPlate = findViewById(searchPlateId);
                if (searchPlate != null) {
                    // Set text field background
                    searchPlate.setBackgroundResource(R.drawable.abc_textfield_search_default_mtrl_alpha);

                    // Set search plate height
                    LinearLayout.LayoutParams plateParams = (LinearLayout.LayoutParams)searchPlate.getLayoutParams();
                    // Assumes the plate's parent is a LinearLayout. With any other parent this
                    // cast throws ClassCastException.
                    plateParams.height = resources.getDimensionPixelSize(R.dimen.atlas_action_bar_height);

                    // Set up text box
                    int textViewId = resources.getIdentifier("android:id/search_src_text", null, null);
                    if (textViewId == 0) {
                        // Returning here also skips the close-button step and the view's own
                        // layout params below.
                        return;
                    }
                    View textView = findViewById(textViewId);
                    if (textView != null && textView instanceof TextView) {
                        // The text box is given the plate's own params object, so both share the
                        // same height.
                        TextView text = (TextView)textView;

                        // Set height
                        text.setLayoutParams(searchPlate.getLayoutParams());

                        // Set text and padding
                        text.setTextAppearance(getContext(), R.style.ChatterBoxSearchTextAppearance);
                        // The size is set in raw pixels because getDimension has already converted
                        // the dimen resource to pixels.
                        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_normal));
                        text.setPadding(resources.getDimensionPixelOffset(R.dimen.spacing_xl), 0, 0, 0);
                        text.setGravity(Gravity.CENTER_VERTICAL);
                    }

                    // Align close button
                    int closeBtnId = resources.getIdentifier("android:id/search_close_btn", null, null);
                    if (closeBtnId == 0) {
                        // Returning here also skips setting the view's own layout params below.
                        return;
                    }
                    View closeBtnView = findViewById(closeBtnId);
                    if (closeBtnView != null) {
                        closeBtnView.setPadding(0, 0, 0, 0);
                    }
                }


                // Set search view size
                AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                        getResources().getDimensionPixelSize(R.dimen.atlas_list_item_height_double));
                // AbsListView params suit placing the view as a list row; this runs whether or not
                // the plate was found.
                setLayoutParams(params);
            }
        }
    }

    /**
     * The same view with another background for its search field (the feed's inline search).
     */
    public ChatterBoxSearchView(Context context, int searchFieldBackground) {
        this(context);
        // The plate is looked up again because the first constructor keeps no reference to it.
        final int searchPlateId = getResources().getIdentifier("android:id/search_plate", null, null);
        final View searchPlate = searchPlateId != 0 ? findViewById(searchPlateId) : null;
        if (searchPlate != null) {
            searchPlate.setBackgroundResource(searchFieldBackground);
        }
    }
}
