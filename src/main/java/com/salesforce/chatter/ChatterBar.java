/*
 * Static tab-bar and search-header controller shared by the app's screens. TabDef maps each tab to
 * its icon view, an optional search-hint string and the activity classes that count as that tab,
 * and the static methods react to header clicks and lifecycle callbacks. Process-wide state (the
 * last selected tab, the search-mode flag and the search term) lives in static fields. A screen's
 * onPause saves the typed term and the next screen's onResume restores it into its own search
 * field. Click handlers reset or keep search mode before launching the target screen, and
 * computeSelectedTab falls back to the remembered tab when the current activity belongs to no tab.
 */
package com.salesforce.chatter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.salesforce.chatter.screen.ChatterScreen;
import com.salesforce.chatter.screen.FeedListDetailScreen;
import com.salesforce.chatter.screen.GroupDetailScreen;
import com.salesforce.chatter.screen.GroupsScreen;
import com.salesforce.chatter.screen.ISearchScreen;
import com.salesforce.chatter.screen.LandingScreen;
import com.salesforce.chatter.screen.PeopleScreen;
import com.salesforce.chatter.screen.SearchScreen;
import com.salesforce.chatter.screen.SettingsActivity;
import com.salesforce.chatter.screen.SettingsScreen;
import com.salesforce.chatter.screen.TabChildGridFragmentActivity;
import com.salesforce.chatter.screen.TabHostScreen;
import com.salesforce.chatter.screen.ToMeFeedListDetailScreen;
import com.salesforce.chatter.screen.UserInfoDetailScreen;

public class ChatterBar {

    /**
     * Each constant pairs a position, the header icon's view id, a search-hint string id (-1 when
     * absent) and one or two screen classes. The first class is the screen launched for the tab,
     * and any listed class marks that tab as current.
     */
    public static enum TabDef {

        my_chatter(0, R.id.all_chatter_icon, LandingScreen.class),
        to_me(1, R.id.atme_icon, ToMeFeedListDetailScreen.class),
        people(2, R.id.people_icon, R.string.search_people, PeopleScreen.class, UserInfoDetailScreen.class),
        groups(3, R.id.group_icon, R.string.search_groups, GroupsScreen.class, GroupDetailScreen.class);

        /**
         * Cached per constant for the life of the process, because enum constants are singletons.
         * It is computed the first time to_me is selected and reused afterwards, so repeated
         * selections don't keep shrinking the header.
         */
        private int expectedWidth = 0;
        public final int index;
        private final int iconId;
        private final Class<? extends Activity>[] screenClasses;
        public final int searchHintId;

        TabDef(int index, int iconId, int searchHintId, Class<? extends Activity> primaryScreenClass, Class<? extends Activity> secondaryScreenClass) {
            this.index = index;
            this.iconId = iconId;
            this.searchHintId = searchHintId;
            // A null secondary class yields a one-element array, so screenClasses holds at least
            // the primary entry, which getPrimaryScreen reads at index 0.
            this.screenClasses = secondaryScreenClass == null
                    ? new Class[]{primaryScreenClass}
                    : new Class[]{primaryScreenClass, secondaryScreenClass};
        }

        TabDef(int index, int iconId, Class<? extends Activity> primaryScreenClass) {
            // Tabs built this way have no search hint; -1 is the sentinel that
            // restoreSearchTermInSearchField checks before calling setHint.
            this(index, iconId, -1, primaryScreenClass, null);
        }

        public Class<? extends Activity> getPrimaryScreen() {
            return screenClasses[0];
        }


        /**
         * Compares class names exactly, so a subclass of a listed screen does not match. Constants
         * are scanned in declaration order and the first hit wins; for example,
         * UserInfoDetailScreen yields people. Returns null for a screen outside every tab.
         */
        public static TabDef getTabSelected(Activity activity) {
            final String activityClassName = activity.getClass().getName();
            for (TabDef def : values()) {
                for (Class<? extends Activity> screenClass : def.screenClasses) {
                    if (activityClassName.equals(screenClass.getName())) {
                        return def;
                    }
                }
            }
            return null;
        }

        public int getSearchHintId() {
            return searchHintId;
        }

        /**
         * A missing icon is ignored, so this does nothing on layouts without the tab bar. Only the
         * icon's selected state is cleared; the border views set by setSelected are not touched.
         */
        public void unSelect(Activity activity) {
            final ImageView icon = (ImageView) activity.findViewById(iconId);
            if (icon != null) {
                icon.setSelected(false);
            }
        }

        /**
         * Highlights this tab's icon, then toggles the highlight and inactive border views around
         * it. Only the icon lookup is null-checked, so any layout containing the icon must also
         * contain every border and back-icon id used below.
         */
        public void setSelected(Activity activity) {
            final ImageView icon = (ImageView) activity.findViewById(iconId);
            if (icon != null) {
                icon.setSelected(true);
                // Every tab except my_chatter shows the back icon and switches the back/my-chatter
                // border to its inactive form.
                if (this != my_chatter) {
                    activity.findViewById(R.id.back_icon).setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.back_mychatter_highlight_border).setVisibility(View.GONE);
                    activity.findViewById(R.id.back_mychatter_inactive_borders).setVisibility(View.VISIBLE);
                }

                if (this == to_me) {
                    View headerLeftPart = activity.findViewById(R.id.header_left_part);
                    if (headerLeftPart != null) {
                        // Example: a layout width of 200 px becomes 199 on the first selection.
                        // Later calls reuse 199 instead of reading the already-changed width and
                        // subtracting one again.
                        if (expectedWidth == 0) {
                            expectedWidth = headerLeftPart.getLayoutParams().width - 1;
                        }
                        final LinearLayout.LayoutParams layoutParms = new LinearLayout.LayoutParams(expectedWidth, ViewGroup.LayoutParams.MATCH_PARENT);

                        headerLeftPart.setLayoutParams(layoutParms);
                    }
                    activity.findViewById(R.id.atme_people_highlight_border).setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.atme_people_inactive_borders).setVisibility(View.GONE);
                } else if (this == people) {
                    activity.findViewById(R.id.mychatter_atme_highlight_border).setVisibility(View.GONE);
                    activity.findViewById(R.id.mychatter_atme_inactive_borders).setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.atme_people_highlight_border).setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.people_groups_highlight_border).setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.atme_people_inactive_borders).setVisibility(View.GONE);
                    activity.findViewById(R.id.people_groups_inactive_borders).setVisibility(View.GONE);
                } else if (this == groups) {
                    activity.findViewById(R.id.mychatter_atme_highlight_border).setVisibility(View.GONE);
                    activity.findViewById(R.id.mychatter_atme_inactive_borders).setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.groups_space_highlight_border).setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.people_groups_highlight_border).setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.people_groups_inactive_borders).setVisibility(View.GONE);
                    activity.findViewById(R.id.groups_space_inactive_borders).setVisibility(View.GONE);
                } else if (this == my_chatter && !(activity instanceof LandingScreen)) {
                    activity.findViewById(R.id.back_icon).setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.back_mychatter_highlight_border).setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.back_mychatter_inactive_borders).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Shared by all activities. It starts on my_chatter so that screens outside every tab have a
     * fallback before any tab has been chosen.
     */
    private static TabDef lastTabSelected = TabDef.my_chatter;
    /**
     * Changed only through setSearchMode, which also clears searchTerm.
     */
    private static boolean isSearchMode = false;
    /**
     * null means no saved term. saveSearchTermFromSearchField stores null for a blank field, while
     * clearPreviousSearchText sets the empty string.
     */
    private static String searchTerm= null;

    /**
     * When the caller passes null, the tab is derived from the activity's class, falling back to
     * lastTabSelected. Either way the chosen tab is remembered, so later screens outside every tab
     * keep showing it. Returns the tab that was highlighted.
     */
    public static TabDef computeSelectedTab(Activity activity, TabDef tabSelected) {

        if (tabSelected == null) {
            final TabDef newTabSelected = TabDef.getTabSelected(activity);
            // Retain last selected tab if this screen does not belong to any tab.
            tabSelected = newTabSelected == null ? lastTabSelected : newTabSelected;
            lastTabSelected = tabSelected;
        } else {
            lastTabSelected = tabSelected;
        }

        tabSelected.setSelected(activity);

        // Hide the masks over the tab screens.
        if (isSearchMode) {
            // Only tab children hosted inside a parent activity touch the masks, and the masks are
            // looked up in the parent's layout, not the child's.
            if (activity instanceof TabChildGridFragmentActivity) {
                final Activity parent = activity.getParent();
                if (parent != null) {
                    parent.findViewById(R.id.left_mask).setVisibility(View.GONE);
                    parent.findViewById(R.id.right_mask).setVisibility(View.GONE);
                }
            }
        } else {
            if (activity instanceof TabChildGridFragmentActivity) {
                final Activity parent = activity.getParent();
                if (parent != null) {
                    parent.findViewById(R.id.left_mask).setVisibility(View.GONE);
                    parent.findViewById(R.id.right_mask).setVisibility(View.GONE);
                }
            }
        }
        return tabSelected;
    }

    /**
     * Clears all four icons before highlighting the requested one, so exactly one tab icon ends up
     * selected; tab must be non-null.
     */
    public static void setSelectedTab(Activity activity, TabDef tab) {
        TabDef.my_chatter.unSelect(activity);
        TabDef.to_me.unSelect(activity);
        TabDef.groups.unSelect(activity);
        TabDef.people.unSelect(activity);
        tab.setSelected(activity);
    }

    /**
     * Only a feed screen showing the MY_CHATTER list handles this: it runs its own exit animation,
     * and a true result tells the caller not to launch another screen. Every other activity gets
     * false.
     */
    public static boolean exitWithAnimation(Activity activity) {
        if (activity instanceof FeedListDetailScreen) {
            FeedListDetailScreen screen = (FeedListDetailScreen) activity;
            if (screen.getFeedListType() == FeedListDetailScreen.FeedListType.MY_CHATTER) {
                screen.exitWithAnimation();
                return true;
            }
        }
        return false;
    }

    public static void onMyChatterClick(Activity activity, View v) {
        // Search mode is dropped first so the destination screen's onResume sees it turned off.
        setSearchMode(false);

        if (exitWithAnimation(activity)) {
            return;
        }

        ActivityHelpers.launchActivity(activity, LandingScreen.class);
    }

    public static void onAtMeClick(Activity activity, View v) {
        setSearchMode(false);
        ActivityHelpers.launchActivity(activity, ToMeFeedListDetailScreen.class);
    }

    public static void onPeopleClick(Activity activity, View v) {
        // Keep search mode when switching over from the groups screen.
        if (!(activity instanceof GroupsScreen)) {
            // Besides leaving search, this discards the saved term. Skipping it on a switch from
            // GroupsScreen lets the people screen's onResume restore the same text.
            setSearchMode(false);
        }
        ActivityHelpers.launchActivity(activity, PeopleScreen.class);
    }

    public static void onGroupClick(Activity activity, View v) {
        // Keep search mode when switching over from the people screen.
        if (!(activity instanceof PeopleScreen)) {
            // Skipped for the same reason as in onPeopleClick, so the term typed on the people
            // screen carries over to the groups screen.
            setSearchMode(false);
        }
        ActivityHelpers.launchActivity(activity, GroupsScreen.class);
    }

    public static void onSettingsClick(Activity activity, View v) {
        setSearchMode(false);
        // Tablets open the settings screen, and phones open the settings activity.
        if (ChatterApp.isTablet()) {
            ActivityHelpers.launchActivity(activity, SettingsScreen.class);
        } else {
            ActivityHelpers.launchActivity(activity, SettingsActivity.class);
        }
    }

    /**
     * Call this from onResume of any screen with the search header; on phones it does nothing. In
     * search mode it restores the saved term, rewires the field's listeners and disables the
     * header icons so that only the search controls respond. Outside search mode the icons are
     * re-enabled, and the post icon shows only when showPostOutsideSearch is true.
     */
    public static void onResumeScreenSupportingSearch(Activity activity, boolean showPostOutsideSearch) {
        if (ChatterApp.isTablet()) {
            ChatterScreen.showHideSearchHeader(activity, isSearchMode);
            ChatterScreen.showHideSearchIcon(activity, !isSearchMode);
            ChatterScreen.showHidePostIcon(activity, !isSearchMode && showPostOutsideSearch);

            if (isSearchMode) {
                restoreSearchTermInSearchField(activity);
                hookupSearchFieldActionListener(activity);
                // On the groups tab the run-search button needs at least two characters; the other
                // tabs show it from one character (see hookupTextWatcher).
                if (lastTabSelected == TabDef.groups) {
                    hookupTextWatcher(activity, true);
                } else {
                    hookupTextWatcher(activity, false);
                }
                enableDisableHeaderIcons(activity, false);
            } else {
                enableDisableHeaderIcons(activity, true);
            }
        }
    }

    /**
     * Pairs with onResumeScreenSupportingSearch: the field's text is copied into the static term
     * before the next screen resumes and restores it.
     */
    public static void onPauseScreenSupportingSearch(Activity activity) {
        if (ChatterApp.isTablet()) {
            if (isSearchMode) {
                saveSearchTermFromSearchField(activity);
            }
        }
    }

    /**
     * Back while searching leaves search through the screen's own handler instead of closing the
     * activity, so the activity must implement ISearchScreen. Returns true when the key was
     * consumed.
     */
    public static boolean onKeyDownScreenSupportingSearch(Activity activity, int keyCode) {
        if (isSearchMode && keyCode == KeyEvent.KEYCODE_BACK) {
            ((ISearchScreen) activity).onExitSearchClick(null);
            return true;
        }
        return false;
    }

    /**
     * Search mode is set before SearchScreen launches so that its onResume shows the search
     * header. When the field exists, it is emptied and searchTerm becomes the empty string rather
     * than null.
     */
    public static void onSearchClick(Activity activity, View v) {
        setSearchMode(true);
        clearPreviousSearchText(activity);
        ActivityHelpers.launchActivity(activity, SearchScreen.class);
    }

    public static void onExitSearchClick(Activity activity, View v) {
        setSearchMode(false);
        // setSearchMode has just nulled the term, so this writes an empty string into the field
        // and reapplies the remembered tab's hint.
        restoreSearchTermInSearchField(activity);
        ChatterScreen.hideSearchKeyboard(activity);
        ChatterScreen.showHideSearchHeader(activity, false);
        ChatterScreen.showHideSearchIcon(activity, true);
        ChatterScreen.showHideSync(activity, true);
        // TabHostScreen holds the masks in its own layout; tab children clear them in their parent
        // through computeSelectedTab.
        if (activity instanceof TabHostScreen) {
            activity.findViewById(R.id.left_mask).setVisibility(View.GONE);
            activity.findViewById(R.id.right_mask).setVisibility(View.GONE);
        }
        enableDisableHeaderIcons(activity, true);
    }

    public static void onRunSearchClick(Activity activity, View v) {
        // The trimmed text, or null when it is blank, becomes the value getSearchTerm returns to
        // the running search.
        saveSearchTermFromSearchField(activity);
        clearSearchFieldFocus(activity);
    }

    /**
     * None of these ids is null-checked, so every layout passed here must contain all five icons.
     */
    public static void enableDisableHeaderIcons(Activity activity, boolean enabled) {
        activity.findViewById(R.id.all_chatter_icon).setEnabled(enabled);
        activity.findViewById(R.id.atme_icon).setEnabled(enabled);
        activity.findViewById(R.id.search_ico).setEnabled(enabled);
        activity.findViewById(R.id.sync_icon).setEnabled(enabled);
        activity.findViewById(R.id.settings_icon).setEnabled(enabled);
    }

    /**
     * Surrounding whitespace is trimmed: "  bob " is saved as "bob", and "   " as null. Without
     * the field, the previous term is kept.
     */
    private static void saveSearchTermFromSearchField(Activity activity) {
        TextView textView = (TextView) activity.findViewById(R.id.search_text);
        if (textView != null) {
            String s = textView.getText().toString().trim();
            searchTerm = s.isEmpty() ? null : s;
        }
    }

    private static void clearPreviousSearchText(Activity activity) {
        TextView textView = (TextView) activity.findViewById(R.id.search_text);
        if (textView != null) {
            searchTerm = "";
            textView.setText(searchTerm);
        }
    }

    /**
     * The hint comes from the remembered tab, so it matches the tab highlighted last, which is not
     * necessarily this activity's own tab.
     */
    private static void restoreSearchTermInSearchField(Activity activity) {
        TextView textView = (TextView) activity.findViewById(R.id.search_text);
        if (textView != null) {
            textView.setText(searchTerm == null ? "" : searchTerm);
            if (lastTabSelected.searchHintId != -1) {
                textView.setHint(lastTabSelected.searchHintId);
            }
        }
    }

    /**
     * Handles only the keyboard's search action. That action is always consumed, but a search runs
     * only when the field has text; other actions return false so default handling applies. The
     * activity must implement ISearchScreen.
     */
    private static void hookupSearchFieldActionListener(final Activity activity) {
        TextView textView = (TextView) activity.findViewById(R.id.search_text);
        if (textView != null) {
            final TextView textView1 = textView;
            textView1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if (textView1.getText().length() > 0) {
                            ((ISearchScreen) activity).onRunSearchClick(v);
                        }
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Each call replaces the TextWatcher added to the same field by an earlier call.
     */
    private static void hookupTextWatcher(final Activity activity, final boolean handleRunSearch) {
        // The watcher is stored as a view tag keyed by R.id.search_text, so the next call can find
        // and remove it and only one watcher stays active per field.
        final SearchEditText textView = (SearchEditText) activity.findViewById(R.id.search_text);

        if (textView != null) {
            final SearchEditText textView1 = textView;
            // The button starts hidden until the first edit, even when restored text is already in
            // the field.
            textView1.showHideRunSearchButton(false);
            final Object previousWatcher = textView1.getTag(R.id.search_text);
            if (previousWatcher instanceof TextWatcher) {
                textView1.removeTextChangedListener((TextWatcher) previousWatcher);
            }
            final TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    /* do nothing */
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    /* do nothing */
                }

                @Override
                public void afterTextChanged(final Editable s) {
                    // A lone leading whitespace character is deleted, so the field can't start
                    // with a space. The deletion re-enters afterTextChanged with an empty
                    // Editable.
                    if (s.length() == 1 && (Character.isWhitespace(s.charAt(0)))) {
                        s.delete(0, 1);
                    }

                    // Example: with one character typed, the groups tab (handleRunSearch true)
                    // hides the button and the other tabs show it; at two characters every tab
                    // shows it.
                    if (handleRunSearch) {
                        textView1.showHideRunSearchButton(s.length() > 1);
                    } else {
                        textView1.showHideRunSearchButton(s.length() >= 1);
                    }
                    // The cancel icon looks active whenever the field has any text, independent of
                    // the run-search button rule.
                    if (s.length() >= 1) {
                        ImageView iv = (ImageView) activity.findViewById(R.id.exit_search_button);
                        iv.setImageResource(R.drawable.searchwidget_cancel_active);
                    } else {
                        ImageView iv = (ImageView) activity.findViewById(R.id.exit_search_button);
                        iv.setImageResource(R.drawable.searchwidget_cancel_inactive);
                    }
                }
            };
            textView1.addTextChangedListener(watcher);
            textView1.setTag(R.id.search_text, watcher);
        }
    }

    public static String getSearchTerm() {
        return searchTerm;
    }

    public static boolean isSearchMode() {
        return isSearchMode;
    }

    /**
     * Every mode change discards the saved term, whether entering or leaving search.
     */
    private static void setSearchMode(boolean wantSearchMode) {
        isSearchMode = wantSearchMode;
        searchTerm = null;
    }

    private static void clearSearchFieldFocus(Activity activity) {
        TextView textView = (TextView) activity.findViewById(R.id.search_text);
        if (textView != null) {
            textView.clearFocus();
        }
    }
}
