/*
 * Per-fragment Dagger component that injects the favorites fragment, adapter, item click handlers
 * and tab-bar fragment. It draws on the application component and on a module holding the hosting
 * activity, and it exposes the data store provider and that activity.
 */
package com.salesforce.chatter.favorites;

import android.app.Activity;

import com.salesforce.chatter.providers.dagger.components.Salesforce1ApplicationComponent;

import dagger.Component;
import dagger.Module;
import dagger.Provides;

@FavoriteFragmentScope
@Component(
    dependencies = {Salesforce1ApplicationComponent.class},
    modules = {FavoriteFragmentComponent.FavoriteFragmentModule.class}
)
public interface FavoriteFragmentComponent {

    void inject(FavoriteFragment favoriteFragment);

    void inject(FavoriteAdapter favoriteAdapter);

    void inject(FavoriteItemClickHandlers favoriteItemClickHandlers);

    void inject(FavoriteTabBarFragment favoriteTabBarFragment);

    DataStoreProvider dataStoreProvider();

    Activity context();

    @Module
    class FavoriteFragmentModule {

        private Activity context;

        public FavoriteFragmentModule(Activity context) {
            this.context = context;
        }

        /**
         * Scoped, so each component hands out the one activity passed to the module's constructor.
         */
        @FavoriteFragmentScope
        @Provides
        public Activity providesContext() {
            return this.context;
        }

    }

}
