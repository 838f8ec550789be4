/*
 * Handles the results of favorite add and remove calls for TopToolbarController, using one class
 * in four roles chosen by the type number given at construction. Types 0 and 2 receive a Throwable
 * and show an error toast. Type 1 and every other value receive a success signal: they reload
 * favorites, log an analytics page view and make an accessibility announcement.
 */
package com.salesforce.chatter.tabbar.tab;

import com.salesforce.chatter.R;
import app.analytics4.LightningEventLogger;
import app.text2.StringHelper;
import app.feedback.ToastFlavor;

import analytics2.AnalyticsTracker;

import com.salesforce.chatter.favorites.FavoriteUtil;
import com.salesforce.util.NetworkUtils;

import io.reactivex.functions.Consumer;

public final class FavoriteChangeConsumer implements Consumer {
    public final TopToolbarController owner;
    public final int type;

    public FavoriteChangeConsumer(TopToolbarController toolbar, int i) {
        this.type = i;
        this.owner = toolbar;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                // Cases 0 and 2 cast obj to Throwable, so those types must only be attached as
                // error handlers; any other object fails the cast.
                Throwable error = (Throwable) obj;
                TopToolbarController toolbarController = this.owner;
                toolbarController.getClass();
                String errorMessage = error.getMessage();
                // The error's message is replaced by a fixed string resource when it is blank or
                // the device has no network. For example, a timeout with no connection shows the
                // resource text rather than the raw message.
                if (StringHelper.isBlank(errorMessage) || !NetworkUtils.isNetworkAvailable(toolbarController.activity)) {
                    errorMessage = toolbarController.activity.getResources().getString(R.string.favorite_change_consumer_text);
                }
                NetworkUtils.showToastWithAction(toolbarController.activity, errorMessage, ToastFlavor.ERROR, 0, false, true, null);
                return;
            case 1:
                TopToolbarController toolbarController2 = this.owner;
                // The favorites list is reloaded first, then the removal is logged and announced;
                // obj is ignored on this path.
                FavoriteUtil.refreshFavorites(toolbarController2.favoritesRepository, 0);
                AnalyticsTracker.getInstance().logEvent("Remove_Favorites", null, LightningEventLogger.defaultPageJson(), null, "pageview");
                FavoriteUtil.setA11yAnnouncement(toolbarController2.activity, R.string.favorite_change_consumer_a11y_announcement);
                return;
            case 2:
                Throwable error2 = (Throwable) obj;
                TopToolbarController toolbarController3 = this.owner;
                toolbarController3.getClass();
                String errorMessage2 = error2.getMessage();
                if (StringHelper.isBlank(errorMessage2) || !NetworkUtils.isNetworkAvailable(toolbarController3.activity)) {
                    errorMessage2 = toolbarController3.activity.getResources().getString(R.string.favorite_change_consumer_text_2);
                }
                NetworkUtils.showToastWithAction(toolbarController3.activity, errorMessage2, ToastFlavor.ERROR, 0, false, true, null);
                return;
            // Any type other than 0, 1 or 2 falls here, so 3 and any unexpected value both count
            // as an addition.
            default:
                TopToolbarController toolbarController4 = this.owner;
                FavoriteUtil.refreshFavorites(toolbarController4.favoritesRepository, 0);
                AnalyticsTracker.getInstance().logEvent("Add_Favorites", null, LightningEventLogger.defaultPageJson(), null, "pageview");
                FavoriteUtil.setA11yAnnouncement(toolbarController4.activity, R.string.favorite_change_consumer_a11y_announcement_2);
                return;
        }
    }
}
