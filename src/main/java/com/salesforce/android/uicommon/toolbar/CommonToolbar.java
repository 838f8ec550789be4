/*
 * Toolbar contract whose setters and show/hide calls each return a non-null CommonToolbar, so
 * calls can be chained. The menu, navigation, title, elevation and save button are each toggled
 * separately.
 */
package com.salesforce.android.uicommon.toolbar;

import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

public interface CommonToolbar {

    @NonNull
    Menu getMenu();

    @NonNull
    CommonToolbar inflateMenu(int menuResId);

    @NonNull
    CommonToolbar setOnMenuItemClickListener(@Nullable Toolbar.OnMenuItemClickListener listener);

    /**
     * Takes this package's own listener interface rather than a Toolbar listener, and null is
     * allowed.
     */
    @NonNull
    CommonToolbar setOnNavigationClickListener(@Nullable OnNavigationClickListener listener);

    /**
     * Resource id overload of setTitle; the CharSequence overload follows.
     */
    @NonNull
    CommonToolbar setTitle(int titleResId);

    @NonNull
    CommonToolbar setTitle(CharSequence title);

    @NonNull
    CommonToolbar setTitleClicklistener(View.OnClickListener listener);

    @NonNull
    CommonToolbar hide();

    @NonNull
    CommonToolbar show();

    @NonNull
    CommonToolbar showMenu();

    @NonNull
    CommonToolbar hideMenu();

    @NonNull
    CommonToolbar showNavigation();

    @NonNull
    CommonToolbar hideNavigation();

    @NonNull
    CommonToolbar showTitle();

    @NonNull
    CommonToolbar hideTitle();

    /**
     * Takes a flag instead of the separate show and hide pair used for the other parts.
     */
    @NonNull
    CommonToolbar showElevation(boolean show);

    /**
     * Showing the save button also takes its click listener, so the button is not shown without
     * one.
     */
    @NonNull
    CommonToolbar showSaveButton(View.OnClickListener listener);

    @NonNull
    CommonToolbar hideSaveButton();

    @NonNull
    CommonToolbar setSaveButtonText(CharSequence text);

    @NonNull
    CommonToolbar setSaveButtonWidth(int width);

    @NonNull
    CommonToolbar setElevationBackground(int backgroundColorResId);

    @NonNull
    CommonToolbar setTitleDrawableRight(Drawable drawable);
}
