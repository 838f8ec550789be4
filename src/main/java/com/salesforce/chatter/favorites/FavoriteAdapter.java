/*
 * Drives a RecyclerView of favorites and filters it by name. Two lists are kept: favoriteFullList,
 * the list given at construction, and favoriteList, the one on screen, which each filter publish
 * replaces. When the shown list is empty, the adapter reports one placeholder item. Its layout
 * depends on whether the full list has items (a search with no match) and on the offline flag.
 * Each row binds its model through data binding and starts a background support check. The result
 * is applied on the main thread and can mark the row unsupported.
 */
package com.salesforce.chatter.favorites;

import app.model.FavoriteModel;
import app.log.AppLogger;
import app.analytics4.LightningEventLogger;
import databinding.FavoriteItemBinding;
import analytics2.AnalyticsTracker;
import icons.glyph.IconDrawables;
import icons.glyph.UtilityIcon;
import navigation.NavigationTarget;
import uithread.MainThreadScheduler;
import workers.WorkerSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.android.plugins.PluginCenter;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.imagemgr.ImageMgr;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.util.ColorUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * FavoriteFragment adapter implements the RecyclerView and filterable feature
 */
public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.ViewHolder> implements Filterable {
    /**
     * Tag that bindIcon puts on every row thumbnail it binds.
     */
    public static final String ICON_TAG = "iconTag";

    // An empty view is shown when there are no favorites or no search result
    private static final int VIEW_TYPE_EMPTY = 0;
    /**
     * A list holds one view type only: all rows are VIEW_TYPE_LIST when favoriteList has items,
     * otherwise the single placeholder is VIEW_TYPE_EMPTY.
     */
    private static final int VIEW_TYPE_LIST = 1;

    /**
     * Items now shown. It starts as the constructor list and each publishResults replaces it.
     * getItemCount and getItemViewType read it without a null check, so it must not be null.
     */
    @VisibleForTesting
    List<FavoriteModel> favoriteList;

    /**
     * Unfiltered source. Every filter searches it, and whether it is empty decides between the
     * no-match layout and the no-favorites layouts.
     */
    List<FavoriteModel> favoriteFullList;

    /**
     * Last non-empty filter text, or null after a filter with empty text. It feeds the no-match
     * message and the analytics event.
     */
    String searchTerm;

    /**
     * Read only when a placeholder view is created. When false, that layout's image_view is
     * hidden, and changing it later leaves existing holders as they are.
     */
    boolean showLaser;

    /**
     * Holds one row's binding and its pending support-check subscription. The View constructor
     * serves the placeholder, whose binding stays null, so bind must never be called on it.
     */
    @UiThread
    public class ViewHolder extends RecyclerView.ViewHolder {
        private FavoriteItemBinding binding;
        /**
         * Kept so that rebinding a recycled holder can cancel the previous item's check before its
         * result reaches these views.
         */
        private Disposable supportDisposable;

        public ViewHolder(FavoriteItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Error path of the support check. It logs the cause and then shows the row as
         * unsupported, so a failed check looks the same as a negative one.
         */
        private void reportBindError(final TextView unsupportedLabel,
                                     final TextView manageFavoriteButton,
                                     final Throwable throwable) {
            AppLogger.logWarningWithCause("Unable to find if the target is supported.", throwable);
            bindUnsupportedFavorite(unsupportedLabel, manageFavoriteButton);
        }

        /**
         * Success path of the support check. Only a false result changes the UI, and the value is
         * returned unchanged so the mapped Single still emits it.
         */
        private Boolean applySupportResult(final TextView unsupportedLabel,
                                           final TextView manageFavoriteButton,
                                           final Boolean isFavoriteSupported) {
            if (!isFavoriteSupported) {
                bindUnsupportedFavorite(unsupportedLabel, manageFavoriteButton);
            }

            return isFavoriteSupported;
        }

        /**
         * Clears the unsupported label and the manage-button icon first, because a recycled holder
         * may still show them from the item it showed before.
         */
        public void bind(FavoriteModel favoriteModel) {
            final SimpleDraweeView objectImage = binding.getRoot().findViewById(R.id.thumbnail);
            final TextView unsupportedLabel = binding.getRoot().findViewById(R.id.unsupported_type);
            final TextView manageFavoriteButton = binding.getRoot().findViewById(R.id.button_manage_favorite);

            // After this, only the most recent item's check can update the row.
            if (supportDisposable != null) {
                supportDisposable.dispose();
            }

            unsupportedLabel.setVisibility(View.GONE);
            manageFavoriteButton.setCompoundDrawables(null, null, null, null);

            bindIcon(favoriteModel, objectImage);

            // A null target gives false without asking the plugin center. Otherwise the plugin
            // center decides from the target and object type together.
            final boolean canHandleFavorite =
                    favoriteModel.getTarget() != null && pluginCenter.canHandle(
                            new NavigationTarget(
                                    favoriteModel.getTarget(),
                                    favoriteModel.getObjectType()
                            )
                    );

            // The support check runs in the background; its result is applied on the main thread
            final Single isFavoriteTypeSupported = FavoriteUtil.isFavoriteSupported(
                    favoriteModel, favoriteEntityMatcher, canHandleFavorite
            ).subscribeOn(WorkerSchedulers.BACKGROUND).observeOn(MainThreadScheduler.mainThread());

            // map is placed after observeOn, so applySupportResult changes the views on the main
            // thread.
            final Single supportResult = isFavoriteTypeSupported.map(
                    isSupported -> applySupportResult(unsupportedLabel, manageFavoriteButton, (Boolean) isSupported));
            // The success consumer does nothing because map already did the UI work, and any error
            // goes to reportBindError.
            supportDisposable = supportResult.subscribe(Functions.emptyConsumer(),
                    error -> reportBindError(unsupportedLabel, manageFavoriteButton, (Throwable) error));

            // executePendingBindings applies the model and handlers right away instead of on the
            // next frame, so a recycled row does not briefly show the old item.
            binding.setFavorite(favoriteModel);
            binding.setClickHandlers(favoriteClickHandlers);
            binding.executePendingBindings();
        }
    }

    /**
     * These fields are filled by injector.inject in the constructor. chatterApp is the context
     * used for inflation, strings and resources.
     */
    @Inject
    ChatterApp chatterApp;
    @Inject
    ImageMgr chatterImageMgr;
    @Inject
    PluginCenter pluginCenter;
    @Inject
    FavoriteItemClickHandlers favoriteClickHandlers;
    @Inject
    FavoriteEntityMatcher favoriteEntityMatcher;
    @Inject
    FeatureManager featureManager;

    /**
     * Both fields get the same list reference, and nothing is copied. Injection runs last, but
     * still before RecyclerView can ask for any view.
     */
    public FavoriteAdapter(List<FavoriteModel> favoriteList, FavoriteFragmentComponent injector) {
        this.favoriteList = favoriteList;
        this.favoriteFullList = favoriteList;
        injector.inject(this);
    }

    // Binding adapter that applies a font resource to a TextView
    @BindingAdapter("font")
    public static void setFont(TextView textView, @FontRes int fontRes) {
        Context context = textView.getContext();
        Typeface typeface = ResourcesCompat.getFont(context, fontRes);
        textView.setTypeface(typeface);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both branches inflate with the injected application context, not the parent's context.
        if (viewType == VIEW_TYPE_LIST) {
            LayoutInflater inflater = LayoutInflater.from(chatterApp);
            FavoriteItemBinding binding = FavoriteItemBinding.inflate(inflater, parent, false);
            return new ViewHolder(binding);
        } else {
            // empty view; favorites exist but none matches the search
            boolean isEmptySearchResult = favoriteFullList != null && !favoriteFullList.isEmpty();

            // With no favorites at all, the offline flag picks the layout. For example, an empty
            // full list with offline allowed inflates no_offline_favorite_list_item, and with
            // offline not allowed it inflates empty_favorite_view.
            int layout = featureManager.isOfflineAllowed() ? R.layout.no_offline_favorite_list_item : R.layout.empty_favorite_view;

            View v = LayoutInflater.from(chatterApp).inflate(
                    isEmptySearchResult ? R.layout.empty_search_favorite_view : layout,
                    parent, false
            );

            // The null check lets empty layouts that have no image_view go through unchanged.
            View laser = v.findViewById(R.id.image_view);
            if (!showLaser && laser != null) {
                laser.setVisibility(View.GONE);
            }

            // Plain-view holder: its binding stays null.
            return new ViewHolder(v);
        }
    }

    /**
     * A null URL or a null color skips that step and leaves the view as it already is. The tag is
     * set in every case.
     */
    public void bindIcon(FavoriteModel favoriteModel, SimpleDraweeView objectImage) {
        String iconUrl = favoriteModel.getIconUrl();

        if (iconUrl != null) {
            objectImage.setImageURI(iconUrl);
        }

        String iconColor = favoriteModel.getIconColor();
        if (iconColor != null) {
            objectImage.setBackgroundColor(ColorUtils.parseColor(iconColor));
        }

        objectImage.setTag(ICON_TAG);
    }

    /**
     * Shows the unsupported label and places a desktop utility icon on the right of the manage
     * button, sized to medium_icon_size and tinted dark gray.
     */
    public void bindUnsupportedFavorite(final TextView unsupportedLabel,
                                        final TextView manageFavoriteButton) {
        AppLogger.logWarning("Unsupported target context.");

        unsupportedLabel.setVisibility(View.VISIBLE);

        // For disabled favorite, the Manage button needs a different icon, padding
        // between the text and the icon, and color
        final int PADDING = Math.round(
                chatterApp.getResources().getDimension(R.dimen.x_small_8)
        );

        // getDimension gives a float pixel value, which is rounded above to the nearest int before
        // use here.
        manageFavoriteButton.setCompoundDrawablePadding(PADDING);

        // Intrinsic bounds keep the drawable at the size it was created with. bind removes it
        // again through setCompoundDrawables with all nulls.
        manageFavoriteButton.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                IconDrawables.INSTANCE.createDrawable(
                        chatterApp,
                        UtilityIcon.UtilityDesktop,
                        chatterApp.getResources().getDimensionPixelSize(R.dimen.medium_icon_size),
                        chatterApp.getResources().getColor(R.color.dark_gray)),
                null
        );
    }

    /**
     * Each call returns a new Filter. The Android Filter base class runs performFiltering on a
     * worker thread and delivers publishResults on the UI thread.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public Filter.FilterResults performFiltering(CharSequence constraint) {
                Filter.FilterResults results = new Filter.FilterResults();

                // Null or empty text restores the full list.
                if (constraint == null || constraint.length() == 0) {
                    // The full-list reference itself is published, so after this favoriteList and
                    // favoriteFullList are the same object again.
                    results.values = favoriteFullList;
                    results.count = favoriteFullList.size();
                } else {
                    List<FavoriteModel> foundFavoriteList = new ArrayList<>();
                    // Apply constraint to favoriteFullList
                    for (FavoriteModel favoriteModel : favoriteFullList) {
                        if (favoriteModel.getName() != null &&
                                favoriteModel.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            foundFavoriteList.add(favoriteModel);
                        }
                    }

                    results.values = foundFavoriteList;
                    results.count = foundFavoriteList.size();
                }

                return results;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // searchTerm is updated before notifyDataSetChanged, so the no-match message that
                // binds afterwards uses the current text.
                searchTerm = (constraint == null || constraint.length() == 0) ? null : constraint.toString();
                // The cast holds because performFiltering above always stores a
                // List<FavoriteModel> in values.
                favoriteList = (List<FavoriteModel>) results.values;
                notifyDataSetChanged();

                // Every publish logs a Favorites_Filter pageview, including the one that clears
                // the search.
                try {
                    // Send search analytics
                    JSONObject jsonObject = new JSONObject();

                    jsonObject.put("hasLightningOnMobile", featureManager.isOfflineAllowed());
                    jsonObject.put("hasCustomTabBarOnMobile", featureManager.isPlatformNavEnabled());
                    // When isFeatureEnabledInSettings is true, a fixed mask replaces the real
                    // text. A cleared search passes null, and JSONObject.put with a null value
                    // leaves the key out.
                    jsonObject.put("searchTerm", featureManager.isFeatureEnabledInSettings() ? "MASKED_SEARCH_INFO" : searchTerm);

                    AnalyticsTracker.getInstance().logEvent("Favorites_Filter", jsonObject, LightningEventLogger.defaultPageJson(), null, "pageview");
                } catch (JSONException e) {
                    AppLogger.logErrorWithCause("unable to getting AILTN pageview marker for favorite filter", e);
                }
            }
        };
    }

    /**
     * An empty list still reports one item so the placeholder can render. For example, zero
     * favorites gives a count of 1 and three favorites give 3.
     */
    @Override
    public int getItemCount() {
        if (favoriteList.isEmpty()) {
            return 1;
        }

        return favoriteList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, never on position.
        if (favoriteList.isEmpty()) {
            return VIEW_TYPE_EMPTY;
        } else {
            return VIEW_TYPE_LIST;
        }
    }

    /**
     * Unlike getItemCount, this tolerates a null list and reports false for it. It returns true
     * only when a non-null shown list has no items.
     */
    public boolean isFavoriteListEmpty() {
        return favoriteList != null && favoriteList.isEmpty();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_LIST) {
            // Only a row is a binding layout: the empty views are plain ones, which bind refuses.
            androidx.databinding.DataBindingUtil.bind(holder.itemView);
            FavoriteModel favoriteModel = favoriteList.get(position);
            holder.bind(favoriteModel);
        } else {
            // empty view; favorites exist but none matches the search
            boolean isEmptySearchResult = favoriteFullList != null && !favoriteFullList.isEmpty();
            // No-match case: the message is formatted with searchTerm, which publishResults set
            // before the refresh.
            if (isEmptySearchResult) {
                TextView searchFavoriteInfoText = holder.itemView.findViewById(R.id.empty_search_favorite_info_id);
                searchFavoriteInfoText.setText(chatterApp.getString(R.string.empty_search_favorite_info, searchTerm));
            } else if (!featureManager.isOfflineAllowed()) {
                TextView emptyFavoriteInfoText = holder.itemView.findViewById(R.id.empty_favorite_info_id);
                // A null brand name becomes an empty string. Otherwise it is wrapped in bold tags,
                // and Html.fromHtml renders them inside the message.
                String brandText = chatterApp.getString(R.string.brand_name);
                emptyFavoriteInfoText.setText(Html.fromHtml(chatterApp.getString(R.string.empty_favorite_info,
                        brandText == null ? "" : "<b>" + brandText + "</b>")));
            }
        }
    }
}
