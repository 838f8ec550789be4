package com.salesforce.feedsdk.ui.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.salesforce.feedsdk.R;
import com.salesforce.feedsdk.ui.branding.BrandingColor;
import com.salesforce.feedsdk.ui.branding.BrandingDrawable;
import com.salesforce.feedsdk.ui.branding.BrandingIcon;
import com.salesforce.feedsdk.ui.branding.FeedBranding;
import com.salesforce.feedsdk.util.MiscUtils;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Views for the feed search bar.
 */
public class SearchBarView extends LinearLayout implements TextView.OnEditorActionListener,
        TextWatcher, View.OnTouchListener {
    // Main elements
    private EditText searchView;
    private View borderSection;
    /**
     * Hidden in onFinishInflate and shown only through showLoadingIndicator.
     */
    private View laserBar; // Laser Progress bar

    // Dynamic Components
    private SearchView.OnQueryTextListener listener;

    private Drawable searchIcon;
    private Drawable clearIcon;
    /**
     * Recomputed from the default locale on every updateSearchDrawables call, and read by onTouch
     * to find the clear icon.
     */
    private boolean isRightToLeftLocale;

    public SearchBarView(Context context) {
        super(context);
    }

    public SearchBarView(Context context, @Nullable AttributeSet attr) {
        super(context, attr);
    }

    /**
     * Sets up branding for the search bar view
     * @param feedBranding holder of branding properties
     */
    public void applyBranding(FeedBranding feedBranding) {
        borderSection.setBackgroundColor(feedBranding.getColor(BrandingColor.BORDER));
        // The border colour switches to BACKGROUND_ALT while the field has focus and back to
        // BORDER when it loses focus.
        searchView.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    borderSection.setBackgroundColor(feedBranding.getColor(BrandingColor.BACKGROUND_ALT));
                } else {
                    borderSection.setBackgroundColor(feedBranding.getColor(BrandingColor.BORDER));
                }
            }
        });
        searchView.setBackground(feedBranding.getDrawable(BrandingDrawable.SEARCH_VIEW_BACKGROUND));
        searchView.setTextColor(feedBranding.getColor(BrandingColor.TEXT_WEAK));
        searchView.setHintTextColor(feedBranding.getColor(BrandingColor.TEXT_WEAK));
        // Icons are loaded off the main thread
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> loadBrandingIcons(feedBranding));
        executor.shutdown();
    }

    /**
     * Sets the text field to a non-editable state
     */
    public void disableSearchInput() {
        if (searchView == null) {
            return;
        }
        searchView.setFocusable(false);
        searchView.setActivated(false);
    }

    /**
     * Returns the string the user inputed in the search view
     * @return String the user search for
     */
    public String getQueryTerm() {
        if (searchView == null) {
            return "";
        }
        return searchView.getText().toString();
    }

    /**
     * Forces the keyboard and search view to be focused
     */
    public void requestSearchFocused() {
        if (searchView == null) {
            return;
        }
        searchView.requestFocus();
        MiscUtils.showKeyboard(searchView, this.getContext());
    }

    /**
     * Sometimes accessibility will need the search bar to have an onClick listener
     * @param listener Listener that is to be added to search view
     */
    public void setAccessibilityClickListener(OnClickListener listener) {
        if (searchView == null) {
            return;
        }
        searchView.setOnClickListener(listener);
    }

    /**
     * Set the hint text for the search box
     * @param text Hint text to display
     */
    public void setHint(CharSequence text) {
        // No null check, so calling this before inflation throws.
        searchView.setHint(text);
    }

    /**
     * Set the listeners for when a user submits their search query
     * @param listener
     */
    public void setOnQueryTextListener(SearchView.OnQueryTextListener listener) {
        this.listener = listener;
    }

    /**
     * Hide/Show search bar loading indicator
     * @param isVisible boolean to show if an indicator is visible
     */
    public void showLoadingIndicator(boolean isVisible) {
        if (laserBar == null) {
            return;
        }
        if (isVisible) {
            laserBar.setVisibility(VISIBLE);
        } else {
            laserBar.setVisibility(GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any text change, including clearing from onTouch, re-picks which icons to show.
        updateSearchDrawables();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // These ids must exist in the inflated layout. The listener setup below dereferences
        // searchView directly.
        searchView = findViewById(R.id.feedsdk_search_bar);
        borderSection = findViewById(R.id.feedsdk_search_bar_view);
        laserBar = findViewById(R.id.feedsdk_laser_progress_bar);

        searchView.setOnEditorActionListener(this);
        searchView.addTextChangedListener(this);
        searchView.setOnTouchListener(this);

        // The progress bar starts GONE until a caller shows it.
        showLoadingIndicator(false);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listener != null) {
            // Fires on every keystroke, and also when onTouch clears the text.
            listener.onQueryTextChange(s.toString());
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Index 2 is the right drawable, which holds the clear icon in left-to-right layouts. In
        // RTL the clear icon is on the left, so the tap is tested against the left edge.
        if (MotionEvent.ACTION_UP == event.getAction()) {
            Drawable[] drawables = searchView.getCompoundDrawables();
            if (drawables.length > 3 && drawables[2] != null) {
                if (isRightToLeftLocale) {
                    // The hit area is the icon width plus the end padding, measured from x = 0.
                    if (event.getX() <= (drawables[2].getBounds().width() + searchView.getPaddingEnd())) {
                        searchView.setText("");
                    }
                } else {
                    // For example, with a width of 600, a 48px icon and 16px end padding, taps at
                    // x >= 536 clear the text.
                    if (event.getX() >= (searchView.getWidth()
                            - drawables[2].getBounds().width() - searchView.getPaddingEnd())) {
                        searchView.setText("");
                    }
                }
            } // if (drawables.. )
        }
        // Always returns false so the EditText still handles the touch for focus and the cursor.
        return false;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME_NULL with a non-null event means a hardware Enter key. Its ACTION_DOWN is consumed,
        // and the submit fires only on ACTION_UP, so one press submits once.
        boolean isKeyEvent = (actionId == EditorInfo.IME_NULL && event != null);
        boolean isKeyboardDownEvent = isKeyEvent && event.getAction() == KeyEvent.ACTION_DOWN;
        boolean isKeyboardUpEvent = isKeyEvent && event.getAction() == KeyEvent.ACTION_UP;
        if (actionId == EditorInfo.IME_ACTION_DONE || isKeyboardUpEvent) {
            // The user has performed a search query
            if (listener != null && searchView != null) {
                // Nothing is submitted and false is returned when no query listener is set.
                listener.onQueryTextSubmit(searchView.getText().toString());
                // Clear the focus of the search view bar after the user has
                // submitted a query
                searchView.clearFocus();
                MiscUtils.dismissKeyboard(searchView, this.getContext());
                return true;
            }
        } else if (isKeyboardDownEvent) {
            return true;
        }
        return false;
    }

    /*
     * =============================================================================================
     * Private methods
     * =============================================================================================
     */
    /**
     * Loads the search and clear icons from the branding properties, then refreshes
     * the search drawables on the main thread.
     * @param branding holder for Branding properties
     */
    public static void applyBrandingIcons(SearchBarView view, FeedBranding branding) {
        view.loadBrandingIcons(branding);
    }

    private void loadBrandingIcons(FeedBranding branding) {
        searchIcon = branding.getIcon(getContext(), BrandingIcon.SEARCH);
        clearIcon = branding.getIcon(getContext(), BrandingIcon.CLEAR);

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(this::updateSearchDrawables);
    }

    private void updateSearchDrawables() {
        searchView.setCompoundDrawablePadding(getResources().
                getDimensionPixelSize(R.dimen.slds_spacing_xx_small));
        Locale currentLocale = Locale.getDefault();
        // Compound drawables are absolute left/right, so they are swapped by hand for RTL locales.
        isRightToLeftLocale = TextUtils.getLayoutDirectionFromLocale(currentLocale) == View.LAYOUT_DIRECTION_RTL;

        // The clear icon appears only when there is text. The search icon always sits at the start
        // side.
        if (searchView.getText().length() > 0) {
            if (isRightToLeftLocale) {

                searchView.setCompoundDrawablesWithIntrinsicBounds(
                        clearIcon,
                        null,
                        searchIcon,
                        null);
            } else {
                    searchView.setCompoundDrawablesWithIntrinsicBounds(
                            searchIcon,
                            null,
                            clearIcon,
                            null);
            }
        } else {
            if (isRightToLeftLocale) {
                searchView.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        searchIcon,
                        null);
            } else {
                searchView.setCompoundDrawablesWithIntrinsicBounds(
                        searchIcon,
                        null,
                        null,
                        null);
            }
        }
    }
}
