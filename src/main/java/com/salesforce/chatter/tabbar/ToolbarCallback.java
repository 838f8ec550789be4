/*
 * Serves as an RxJava Action and Consumer whose behaviour is picked by callbackType. As an Action,
 * type 0 refreshes the toolbar's favorites through its repository and subscribes a type 2 instance
 * to the result on the main thread, while any other type rebuilds the remote client and
 * repository. As a Consumer, type 2 handles the favorites list, type 3 sets the star from an
 * optional lookup, and other types treat the value as an error. All state lives on the shared
 * S1TopToolbar.
 */
package com.salesforce.chatter.tabbar;

import android.database.sqlite.SQLiteException;

import app.log.AppLogger;
import app.logging.ErrorCodes;
import app.callbacks2.FavoritesRepository;

import schedulers.MainThreadScheduler;

import io.reactivex.Observable;

import com.salesforce.chatter.favorites.FavoriteUtil;
import com.salesforce.chatter.favorites.RefreshFavoritesEvent;
import com.salesforce.chatter.launchplan.MultiCallbackHandler;

import optional.OptionalResult;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class ToolbarCallback implements Action, Consumer {
    public final int callbackType;
    public final S1TopToolbar toolbar;

    public ToolbarCallback(S1TopToolbar toolbar, int callbackType) {
        this.callbackType = callbackType;
        this.toolbar = toolbar;
    }

    @Override
    public void run() {
        switch (callbackType) {
            case 0:
                // All three checks must pass, otherwise the callback does nothing: a repository
                // must exist, favorites must be enabled for the user and org, and a user account
                // must be current.
                if (toolbar.getUpdateFavService() != null && FavoriteUtil.isFavoritesEnabled(toolbar.userProvider,
                        toolbar.orgSettingsProvider) && toolbar.userProvider.getCurrentUserAccount() != null) {
                    // We need to re-set Rest Client if favoritesDataProvider is stale.
                    if (toolbar.getFavDataStale()) {
                        AppLogger.logDebug("Reset favoritesDataProvider to peek RestClient.");
                        // The client is re-peeked before the repository is rebuilt, because the
                        // new repository is built from that client; the stale flag is cleared
                        // afterwards.
                        toolbar.setConnectRemoteClient(toolbar.enhancedClientProvider.peekSalesforceRemoteClient(toolbar.chatterApp));
                        toolbar.setUpdateFavService(new FavoritesRepository(toolbar.getConnectRemoteClient(), toolbar.dataStoreProvider.getDataStore()));
                        toolbar.setFavDataStale(false);
                    }
                    Observable favCollectionObservable = null;
                    try {
                        favCollectionObservable = toolbar.getUpdateFavService().fetchFavorites(0);
                    } catch (SQLiteException e) {
                        // On a database error the store is deleted, an error event is posted and
                        // the repository is rebuilt on the fresh store; the observable stays null,
                        // so this run fetches nothing.
                        AppLogger.logWarningWithCause("Reset DataStore due to: ", e);
                        toolbar.dataStoreProvider.deleteDatabase(toolbar.activity);
                        toolbar.eventBus.post(ErrorCodes.create
                                ("SQLiteException in favoritesDataProvider.getAllFavorites()"));

                        // Recreate the favorites repository with the current client.
                        toolbar.setUpdateFavService(new FavoritesRepository(toolbar.getConnectRemoteClient(), toolbar.dataStoreProvider
                                .getDataStore()));
                    }
                    if (null != favCollectionObservable) {
                        // Handle the favorites result on the main thread.
                        favCollectionObservable.observeOn(MainThreadScheduler.get())
                                .subscribe(new ToolbarCallback(toolbar, 2), new MultiCallbackHandler(25), new MultiCallbackHandler(26));
                    }
                }
                
                break;
            default:
                // Refresh the remote client and the favorites repository.
                toolbar.setConnectRemoteClient(toolbar.enhancedClientProvider.peekSalesforceRemoteClient(toolbar.chatterApp));
                // Unlike type 0, this rebuilds unconditionally, without the favorites, user or
                // stale checks.
                toolbar.setUpdateFavService(new FavoritesRepository(toolbar.getConnectRemoteClient(), toolbar.dataStoreProvider
                        .getDataStore()));
                break;
        }
    }

    /**
     * Handles the favorites list, the favorite state or an error, depending on the callback type.
     *
     * @param content the received value
     */
    @Override
    public void accept(Object content) {
        switch (callbackType) {
            case 2:
                // A null list still updates the star and posts the refresh event; only the log
                // shows null instead of a size, e.g. five items log 5.
                List favorites = (List) content;
                toolbar.updateFavoriteState(toolbar.tabStack.getCurrentTabFragment(), toolbar.bridgeProvider.getCordovaController().getCurrentEntity(), toolbar.bridgeProvider.getCordovaController().getComponentEvent());
                toolbar.eventBus.post(new RefreshFavoritesEvent());

                AppLogger.logDebug("Refresh Favorites received " + (null == favorites ? "null" :
                        String.valueOf(favorites.size())));
                break;
            case 3:
                final OptionalResult result = (OptionalResult) content;
                // Type 3 expects an OptionalResult: a favorite found for the target sets the star.
                toolbar.setFavoriteIcon(result.isPresent());
                break;
            default:
                // Content must be a Throwable here, otherwise the cast fails; any error clears the
                // star.
                final Throwable ignored = (Throwable) content;
                toolbar.setFavoriteIcon(false);
                break;
        }
    }
}
