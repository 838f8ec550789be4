package launcherbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.encoders.SearchBarBinding;

import com.salesforce.appnavigation.ui.recyclers.NavItemSearchRecyclerView;

/**
 * View binding of the app launcher search layout (app_launcher_search_fragment): the search bar,
 * the pull-to-refresh layout, the laser (loading) view and the list of nav items found.
 */
public final class AppLauncherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SearchBarBinding searchBar;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final View laserView;
    @NonNull
    public final NavItemSearchRecyclerView recyclerView;

    public AppLauncherBinding(@NonNull LinearLayout rootView, @NonNull SearchBarBinding searchBar,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull View laserView,
            @NonNull NavItemSearchRecyclerView recyclerView) {
        this.rootView = rootView;
        this.searchBar = searchBar;
        this.refreshLayout = refreshLayout;
        this.laserView = laserView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
