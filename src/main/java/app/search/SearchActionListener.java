/*
 * Opens global search when the object list's search field is submitted. It passes a new
 * NavMenuItem, the field's current text and the query given at construction to the global search
 * navigator.
 */
package app.search;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.salesforce.nitro.data.model.NavMenuItem;

import navigation.NavigationItemClickListener;

public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final ObjectListFragment owner;

    public final String query;

    public SearchActionListener(ObjectListFragment owner, String str) {
        this.owner = owner;
        this.query = str;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        ObjectListFragment owner = this.owner;
        // 5 = IME next, 6 = IME done, 66 = enter key
        if (actionId != 5 && actionId != 6) {
            // Any other action id counts only as an enter key event, and returning false leaves
            // every other action to the view's default handling.
            if (keyEvent == null || keyEvent.getKeyCode() != 66) {
                return false;
            }
            // The enter key's up event ends the press that its down event already acted on.
            if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                return true;
            }
        }
        NavigationItemClickListener.GlobalSearchNavigator globalSearchNavigator = NavigationItemClickListener.GlobalSearchNavigator;
        NavMenuItem navMenuItem = new NavMenuItem();
        AppCompatEditText searchField = owner.getMSearchView();
        // String.valueOf turns a missing field or missing text into the four-letter text "null",
        // not an empty string.
        String valueOf = String.valueOf(searchField != null ? searchField.getText() : null);
        String str = this.query;
        globalSearchNavigator.getClass();
        globalSearchNavigator.navigateToGlobalSearch(navMenuItem, valueOf, str);
        // Returning true marks the action consumed, so the view runs no default handling for it.
        return true;
    }
}
