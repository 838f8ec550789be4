package com.salesforce.chatter.search.base;

import app.di3.ComponentBootstrap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.encoding2.EventBusFactory;

import com.salesforce.chatter.R;

/**
 * A bar that represents a search button.
 */
public class SearchBar extends LinearLayout {

    public Animation slideInAnimation;
    public Animation slideOutAnimation;
    public ImageView searchIcon;
    public View searchDivider;
    public TextView searchHint;
    /**
     * The unread notification count on the bar, and its show and hide animations (SearchFragment
     * updates it).
     */
    public TextView badge;
    /**
     * The navigation buttons at either end of the bar (the menu, the notifications), which the
     * search screen hides while its type-ahead shows.
     */
    public View leftNav;
    public View rightNav;
    public Animation badgeShowAnimation;
    public Animation badgeHideAnimation;

    /**
     * Field lookups happen in onFinishInflate, so all view fields stay null until the layout has
     * been inflated.
     */
    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Animations are reloaded on every attach, so each attach replaces the previous instances.
        slideInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.search_bar_slide_in);
        slideOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.search_bar_slide_out);
        badgeShowAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.show_stage_left_badge);
        badgeHideAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.hide_stage_left_badge);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        searchIcon = (ImageView) findViewById(R.id.search_bar_icon);
        searchDivider = findViewById(R.id.search_bar_divider);
        // The icon and divider are hidden when the component holder is unset; the hint is looked
        // up either way.
        if (EventBusFactory.isNative(ComponentBootstrap.holder)) {
            searchIcon.setVisibility(View.GONE);
            searchDivider.setVisibility(View.GONE);
        }
        searchHint = (TextView) findViewById(R.id.search_bar_hint);
        badge = (TextView) findViewById(R.id.notifications_badge);
        leftNav = findViewById(R.id.search_bar_left_nav);
        rightNav = findViewById(R.id.search_bar_right_nav);
    }

}
