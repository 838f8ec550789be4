/*
 * Takes a favorites list and an error from a fetch and posts wrapped results, tagged with a
 * FavoritesSource, to the view model's stateLiveData. The mode chosen at construction decides
 * which branch runs for every call.
 */
package app.favorites;

import androidx.lifecycle.MutableLiveData;

import com.salesforce.favorites.viewmodel.FavoritesViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Publishes fetched favorites. Mode 0 handles cached results; any other mode
 * handles network results and failures.
 */
public final class FavoritesResultHandler implements Function2<List, Throwable, Unit> {
    public final int mode;
    public final FavoritesViewModel viewModel;

    public FavoritesResultHandler(FavoritesViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(List favorites, Throwable exception) {
        switch (mode) {
            case 0: {
                // A null cache result posts nothing.
                if (favorites != null) {
                    this.viewModel.stateLiveData.postValue(new FavoriteDataWrapper(favorites, FavoritesSource.CACHE));
                }

                // Called whether or not a cached list arrived, so a cache miss still leads on to
                // loadFavorites(false).
                this.viewModel.loadFavorites(false);
                return Unit.INSTANCE;
            }
            default: {
                MutableLiveData liveDataValue = this.viewModel.stateLiveData;
                if (favorites != null) {
                    liveDataValue.postValue(new FavoriteDataWrapper(favorites, FavoritesSource.NETWORK));
                }

                // Checked independently of favorites. A call with both a list and an error posts
                // NETWORK and then FAILURE, and because postValue keeps only the latest pending
                // value, observers may see only FAILURE.
                if (exception != null) {
                    liveDataValue.postValue(new FavoriteDataWrapper(null, FavoritesSource.FAILURE));
                }

                return Unit.INSTANCE;
            }
        }
    }
}
