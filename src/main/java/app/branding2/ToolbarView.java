/*
 * Vertical toolbar layout that inflates its own bar, title, save button, shadow view and content
 * slot, then exposes them through the CommonToolbar methods, most of which return this for
 * chaining. Show and hide calls toggle view visibility, and the shadow follows both the
 * container's visibility and the flag set by showElevation. Hiding navigation caches the icon and
 * restores the title's start padding; showing it zeroes that padding and puts the cached or
 * default icon back. Navigation clicks go to the NavClickHolder's relay, whose listener
 * setOnNavigationClickListener swaps. After construction, addView routes exactly one child into
 * the content container.
 */
package app.branding2;

import com.salesforce.chatter.R;
import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;

import com.google.common.base.Optional;
import com.salesforce.android.uicommon.elevation.ElevationView;
import com.salesforce.android.uicommon.toolbar.CommonToolbar;
import com.salesforce.android.uicommon.toolbar.OnNavigationClickListener;

/**
 * {@link CommonToolbar} implementation that wraps an AppCompat {@link Toolbar}
 * and hosts a single content view below it.
 */
public abstract class ToolbarView extends LinearLayout implements CommonToolbar
{

    public final TextView titleView;
    public final TextView saveButton;
    public final ViewGroup container;
    public final Toolbar toolbar;
    public final FrameLayout contentContainer;
    public final View elevationView;
    public final NavClickHolder navClickHolder;
    /**
     * The same transition object is set on this layout at construction and again on every
     * setContainerVisible call.
     */
    public final LayoutTransition transition = new LayoutTransition();
    /**
     * Kept by showElevation so that setContainerVisible(true) shows the shadow only if elevation
     * was last enabled.
     */
    public boolean elevationVisible = true;
    /**
     * Set once the first content child is added after construction; any later addView then throws.
     */
    public boolean contentAttached = false;
    /**
     * Title start padding saved while the navigation icon shows, and put back on the title when
     * navigation is hidden.
     */
    public int titleStartPadding;
    /**
     * Icon taken off the toolbar when navigation is hidden and put back when it is shown; null
     * means the default drawable is used.
     */
    public Drawable cachedNavigationIcon;

    /**
     * Throws if inflation returns null or if any of the six required views is missing from the
     * layout, so every final view field is non-null afterwards.
     */
    public ToolbarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        // Inflate layout, cache views, set listeners and the initial visibility of the UI elements
        View root = LayoutInflater.from(context).inflate(R.layout.toolbar_view, this, true);
        if (root == null) {
            throw new IllegalStateException("Layout could not be inflated");
        }

        this.container = root.findViewById(R.id.ui_toolbar_container);
        if (this.container == null) {
            throw new IllegalArgumentException("Toolbar container view does not exist");
        }

        this.toolbar = root.findViewById(R.id.s1_toolbar);
        if (this.toolbar == null) {
            throw new IllegalArgumentException("Toolbar view does not exist");
        }

        this.titleView = root.findViewById(R.id.title_view_5);
        if (this.titleView == null) {
            throw new IllegalArgumentException("Title view does not exist");
        }

        this.saveButton = root.findViewById(R.id.save_button);
        if (this.saveButton == null) {
            throw new IllegalArgumentException("Button view does not exist");
        }

        this.contentContainer = root.findViewById(R.id.content_container);
        if (this.contentContainer == null) {
            throw new IllegalArgumentException("Content container view does not exist");
        }

        this.elevationView = root.findViewById(R.id.elevation_view);
        if (this.elevationView == null) {
            throw new IllegalArgumentException("Elevation view does not exist");
        }

        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        super.setLayoutParams(params);
        super.setOrientation(VERTICAL);
        super.setLayoutTransition(transition);

        // Captured here, and again inside setNavigationVisible(true) below, before that call sets
        // the start padding to zero.
        this.titleStartPadding = titleView.getPaddingStart();
        this.navClickHolder = new NavClickHolder();

        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // A later setOnNavigationClickListener changes only the holder's listener, not this
        // registration on the toolbar.
        toolbar.setNavigationOnClickListener(navClickHolder.clickListener);

        // Starting state: bar, navigation, title and menu are shown, and the save button is hidden
        // with no click listener.
        this.setContainerVisible(true);
        this.setNavigationVisible(true);
        this.setTitleVisible(true);
        this.setMenuVisible(true);
        this.setSaveButtonVisible(false, null);
    }

    // ========================================================================================
    // visibility methods
    // ========================================================================================

    @NonNull
    @Override
    public final CommonToolbar show() {
        this.setContainerVisible(true);
        return this;
    }

    @NonNull
    @Override
    public final CommonToolbar hide() {
        this.setContainerVisible(false);
        return this;
    }

    public final void setContainerVisible(boolean visible) {
        container.setVisibility(visible ? VISIBLE : GONE);
        // The shadow shows only when the bar is visible and elevation is enabled. Hiding the bar
        // with elevation on and then showing it again brings the shadow back.
        elevationView.setVisibility(elevationVisible && visible ? VISIBLE : GONE);
        this.setLayoutTransition(transition);
    }

    /**
     * setContainerVisible under the name the top toolbar controller calls: it shows or hides the
     * bar for an update event and puts the layout transition back afterwards.
     */
    public final void setDrawerEnabled(boolean visible) {
        setContainerVisible(visible);
    }

    @NonNull
    @Override
    public final CommonToolbar showElevation(boolean visible) {
        // Stores the flag for setContainerVisible and applies it at once, without checking whether
        // the bar is currently visible.
        elevationVisible = visible;
        elevationView.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /**
     * The toolbar's shadow is its elevation view, so this is showElevation under the name
     * subclasses call.
     */
    public final void setShadowEnabled(boolean enabled) {
        showElevation(enabled);
    }

    /**
     * The only blur the toolbar draws is its elevation shadow's; without it the shadow keeps no
     * offset, as the elevation view does in the layout editor.
     */
    public final void setBlurEnabled(boolean enabled) {
        // Does nothing when the layout's elevation view is some other View type.
        if (elevationView instanceof ElevationView) {
            ElevationView shadow = (ElevationView) elevationView;
            shadow.shadowPaint.setMaskFilter(enabled
                    ? new BlurMaskFilter(shadow.blurRadius, BlurMaskFilter.Blur.NORMAL)
                    : null);
            // With blur on, the shadow is offset by twice its blur radius, so a radius of 4 gives
            // an offset of 8. With blur off, the offset is 0.
            shadow.shadowOffset = enabled ? shadow.blurRadius * 2.0f : 0f;
            shadow.invalidate();
        }
    }

    @NonNull
    @Override
    public final CommonToolbar setTitle(int id) {
        titleView.setText(id);
        // Make the toolbar title the same as the view title for accessibility purposes.
        titleView.setContentDescription(titleView.getText());
        // An empty or null title hides the title view, and a non-empty one re-shows a title that
        // hideTitle had hidden.
        setTitleVisible(!TextUtils.isEmpty(titleView.getText()));
        return this;
    }

    @NonNull
    @Override
    public final CommonToolbar setTitle(CharSequence title) {
        titleView.setText(title);
        // Make the toolbar title the same as the view title for accessibility purposes.
        titleView.setContentDescription(titleView.getText());
        setTitleVisible(!TextUtils.isEmpty(titleView.getText()));
        return this;
    }

    @NonNull
    @Override
    public final CommonToolbar hideTitle() {
        setTitleVisible(false);
        return this;
    }

    @NonNull
    @Override
    public final CommonToolbar showTitle() {
        setTitleVisible(true);
        return this;
    }

    public void setTitleActionable(boolean isActionable) {
        // Marks the title view with a string tag, or clears the tag. The tag is the only thing
        // this method changes; the view's click listener is left alone.
        titleView.setTag(isActionable ? "tagActionableTitle" : null);
    }

    @NonNull
    @Override
    public final CommonToolbar setTitleDrawableRight(@Nullable Drawable icon) {
        // The gap between the title text and the icon comes from a dimension resource, truncated
        // to whole pixels. Passing null removes any right-hand icon.
        int drawablePadding = (int)getResources().getDimension(R.dimen.slds_spacing_xx_small);
        titleView.setCompoundDrawablePadding(drawablePadding);
        titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
        return this;
    }

    @NonNull
    @Override
    public final CommonToolbar setTitleClicklistener(@Nullable OnClickListener listener) {
        titleView.setOnClickListener(listener);
        return this;
    }

    @NonNull
    @Override
    public final CommonToolbar showNavigation() {
        this.setNavigationVisible(true);
        return this;
    }

    @NonNull
    @Override
    public final CommonToolbar hideNavigation() {
        this.setNavigationVisible(false);
        return this;
    }

    @NonNull
    @Override
    public final CommonToolbar setElevationBackground(int colorInt) {
        elevationView.setBackgroundColor(colorInt);
        return this;
    }

    @NonNull
    @Override
    public final CommonToolbar showMenu() {
        this.setMenuVisible(true);
        return this;
    }

    @NonNull
    @Override
    public final CommonToolbar hideMenu() {
        this.setMenuVisible(false);
        return this;
    }

    // =======================================================================================
    // menu methods
    // =======================================================================================

    @NonNull
    @Override
	public Menu getMenu() {
        return this.toolbar.getMenu();
    }

    @NonNull
    @Override
	public final CommonToolbar inflateMenu(int id) {
        // Clear the current items and flag the menu builder before inflating the new menu.
        Menu menu = toolbar.getMenu();
        // Clearing first means the menu holds only the new resource's items instead of adding them
        // to the old ones.
        menu.clear();
        // The cast is guarded because getMenu only promises a Menu; other implementations skip the
        // icon flag.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        toolbar.inflateMenu(id);
        return this;
    }

	@Override
	public final CommonToolbar setOnMenuItemClickListener(
            @Nullable Toolbar.OnMenuItemClickListener listener) {
        toolbar.setOnMenuItemClickListener(listener);
        return this;
    }

    // =======================================================================================
    // navigation methods
    // =======================================================================================

    @NonNull
    @Override
	public final CommonToolbar setOnNavigationClickListener(
            @Nullable OnNavigationClickListener listener) {
        // fromNullable turns a null listener into an absent Optional, which clears any previous
        // one.
        navClickHolder.listener = Optional.fromNullable(listener);
        return this;
    }

    @Nullable
    public ImageButton getNavButtonView() {
        // Scans the toolbar's direct children in order and returns the first ImageButton, or null
        // when none is present.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton)
                return (ImageButton)toolbar.getChildAt(i);
        }

        return null;
    }

    // ======================================================================================
    // save button methods
    // ======================================================================================

    @NonNull
    @Override
	public final CommonToolbar showSaveButton(OnClickListener listener) {
        setSaveButtonVisible(true, listener);
        return this;
    }

    @NonNull
    @Override
	public final CommonToolbar hideSaveButton() {
        setSaveButtonVisible(false, null);
        return this;
    }

    @NonNull
    @Override
	public final CommonToolbar setSaveButtonText(CharSequence text) {
        saveButton.setText(text);
        saveButton.setContentDescription(saveButton.getText());
        return this;
    }

    @NonNull
    @Override
	public final CommonToolbar setSaveButtonWidth(int min_width) {
        // Sets both the exact width and the minimum width to the same pixel value.
        saveButton.setWidth(min_width);
        saveButton.setMinimumWidth(min_width);
        return this;
    }

    // ========================================================================================
    // view methods
    // ========================================================================================

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The content container is still null while the layout itself is being inflated.
        if (contentContainer == null) {
            super.addView(child, index, params);
            return;
        }

        // After the first content child, any further addView throws, including the overloads that
        // funnel into this one.
        if (contentAttached) {
            throw new IllegalArgumentException("Only one child content view is allowed");
        }

        contentAttached = true;
        // Removes whatever sits at index 0 of the content container before the child takes that
        // slot.
        contentContainer.removeView(contentContainer.getChildAt(0));
        // A view that still has a parent cannot be added elsewhere, so the child is detached from
        // its old parent first.
        ViewGroup parent = (ViewGroup) child.getParent();
        if (parent != null) {
            parent.removeView(child);
        }
        // Always inserts at index 0 with the caller's params, ignoring the index passed in.
        contentContainer.addView(child, 0, params);
    }

    // ================================
    // visibility helpers
    // ================================
    public final void setMenuVisible(boolean visible) {
        // Affects only items already in the menu; items added later by inflateMenu keep their own
        // visibility.
        Menu menu = toolbar.getMenu();

        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(visible);
        }
    }

    public final void setTitleVisible(boolean visible) {
        titleView.setVisibility(visible ? VISIBLE : GONE);
    }

    public final void setSaveButtonVisible(boolean visible, @Nullable OnClickListener listener) {
        saveButton.setVisibility(visible ? VISIBLE : GONE);
        saveButton.setOnClickListener(listener);
    }

    public final void setNavigationVisible(boolean visible) {
        if (visible) {
            // Showing navigation saves the current start padding and zeroes it. It then puts back
            // the cached icon or, when none was cached, the default navigation drawable.
            titleStartPadding = titleView.getPaddingStart();
            titleView.setPaddingRelative(
                    0,
                    titleView.getPaddingTop(),
                    titleView.getPaddingEnd(),
                    titleView.getPaddingBottom());

            if (cachedNavigationIcon == null) {
                toolbar.setNavigationIcon(R.drawable.toolbar_navigation_icon);
            } else {
                toolbar.setNavigationIcon(cachedNavigationIcon);
            }

        } else {
            // Hiding restores the saved start padding and caches the current icon before removing
            // it, so a later show returns the same icon.
            titleView.setPaddingRelative(
                    titleStartPadding,
                    titleView.getPaddingTop(),
                    titleView.getPaddingEnd(),
                    titleView.getPaddingBottom());

            cachedNavigationIcon = toolbar.getNavigationIcon();
            toolbar.setNavigationIcon(null);
        }
    }

}
