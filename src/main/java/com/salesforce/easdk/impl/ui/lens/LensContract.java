/*
 * Declares the two sides of a lens screen. UserActionsListener receives a visualization widget
 * presenter once its content is ready and handles link opening. View is implemented by the
 * display, which toggles undo, redo and actions, shows progress, errors and chart-type warnings,
 * and hosts the explorer, search and dimension-selector UI. View also exposes the loader manager,
 * fragment manager and coroutine scopes that work is scoped to. Its getLensPresenter may return
 * null, so callers must check it.
 */
package com.salesforce.easdk.impl.ui.lens;

import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.loader.app.LoaderManager;

import com.salesforce.easdk.impl.data.ExplorerColumnMapDefinition;
import com.salesforce.easdk.impl.data.VisualizationType;
import com.salesforce.easdk.impl.ui.lens.chartbuilding.ColumnSearchListener;
import com.salesforce.easdk.impl.ui.widgets.VisualizationWidgetPresenter;
import com.salesforce.easdk.impl.ui.widgets.list.ListSelectorPresenter;

import kotlinx.coroutines.CoroutineScope;

public interface LensContract {
    interface UserActionsListener {
        /**
         * Called when the visualization content is ready.
         */
        void onContentReady(@NonNull VisualizationWidgetPresenter widgetPresenter);

        void openLinks();

        boolean isVisible();
        
        /**
         * Must return a non-null scope that the listener's coroutines can be launched in.
         */
        @NonNull
        CoroutineScope lifecycleScope();
    }

    interface View {
        boolean isVisible();
        void disableUndo();
        void enableUndo();
        void disableRedo();
        void enableRedo();
        void hideActions();
        
        /**
         * The two flags choose separately whether the edit action and the explorer action are
         * shown.
         */
        void showActions(boolean showEdit, boolean showExplorer);
        
        void showProgressIndicator();
        void displayErrorMessage(@NonNull CharSequence message);

        /**
         * isFallback tells the warning whether the given chart type is being used as a substitute.
         */
        void displayInvalidChartTypeWarning(@NonNull VisualizationType charType, boolean isFallback);

        LoaderManager getLoaderManager();
        FragmentManager getChildFragmentManager();
        
        /**
         * A separate non-null scope tied to the view, distinct from the listener's lifecycleScope.
         */
        @NonNull
        CoroutineScope viewLifecycleScope();
        
        void showSearchView(@NonNull ColumnSearchListener listener);
        
        void showExplorerToolbar();

        void enableExplore(boolean enabled);

        void displayOfflineMessage();
        void setLabel(String label);

        void showDimensionSelector(@NonNull ListSelectorPresenter presenter);

        void showExplorerBuilder(@NonNull ExplorerColumnMapDefinition columnMap, @NonNull VisualizationType type);

        ViewFlipper getExplorerViewFlipper();

        /**
         * Takes the previous payload and the new dataset ids, and returns the payload string to
         * save; the return value has no nullability annotation.
         */
        String getLensPayloadForSave(@NonNull String oldLensPayload, @NonNull String newDateSetId, @NonNull String newExternalDataSetId);
        
        @NonNull
        ViewGroup getRootView();

        void showPreventTapOverlay();
        void hidePreventTapOverlay();

        @Nullable
        LensPresenter getLensPresenter();

        /**
         * The fully qualified android.view.View is needed here because the nested interface named
         * View shadows it inside LensContract.
         */
        void setWidgetView(@NonNull android.view.View widgetView);
    }
}
