package com.salesforce.chatter.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.salesforce.chatter.BasePersonRowBinder;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowTypeCursorAdapter;

/**
 * A simple people picker where the user can search for a person and we return a result to whichever parent
 * activity started it with the id and name of the selected person.
 *
 *
 */
public class PeoplePickerListFragment extends EveryoneListFragment implements TextWatcher {
    private Button clearButton;
    
    // intent result columns
    public static final String RES_AT_MENTION_ID = "at_mention_user_id";
    public static final String RES_AT_MENTION_NAME = "at_mention_user_name";
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // searchField is set by super.onCreateView, so these calls must come after it.
        searchField.setHint(R.string.mention_search_text_hint);
        clearButton = (Button) v.findViewById(R.id.clear_button);
        // The clear button's visibility follows the search text through afterTextChanged.
        searchField.addTextChangedListener(this);
        return v;
    }
    
    /**
     * When someone clicks on a row set the intent results and finish
     */
    @Override
    public void onListItemClicked(String id, String name) {
        // The caller reads the chosen person from RES_AT_MENTION_ID and RES_AT_MENTION_NAME.
        Intent result = new Intent();
        result.putExtra(RES_AT_MENTION_ID, id);
        result.putExtra(RES_AT_MENTION_NAME, name);
        
        getActivity().setResult(Activity.RESULT_OK, result);
        getActivity().finish();
    }

    /**
     * Static so one listener is shared by all rows; it forwards an image click to the row view so
     * both give the same result.
     */
    private static View.OnClickListener doParentClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ((View) v.getParent()).performClick();
        }
    };

    private class PeoplePickerRowBinder extends BasePersonRowBinder {

        PeoplePickerRowBinder(boolean bindMemberBadge) {
            super(bindMemberBadge, PeoplePickerListFragment.this, PeoplePickerListFragment.this.getScreen());
        }

        @Override
        protected void additionalPhotoImageViewBinding(Context ctx, ImageView imageView) {
            // set the on click listener to that of the parent's.  This makes it so when someone clicks on the image
            // the user gets the same result as if they clicked on the entire row instead.
            imageView.setOnClickListener(doParentClick);

        }
    }
    
    @Override
    protected RowTypeCursorAdapter.RowBinder getPersonRowBinder() {
        return new PeoplePickerRowBinder(getShouldBindMemberBadge());
    }
    
    private void updateClearButton() {
        // Whitespace-only text counts as empty, so "  " hides the clear button.
        clearButton.setVisibility(searchField.getText().toString().trim().length() > 0 ? View.VISIBLE : View.GONE);
    }
    
    public void onClearButtonClicked(View v) {
        searchField.setText("");
        // An ENTER key down is sent after clearing so the search runs again with empty text.
        searchField.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateClearButton();
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
