/*
 * Abstract binding for a search screen, holding ten views in final fields: a toolbar with a
 * SearchView, a button, a TabLayout, two progress widgets, a swipe-refresh layout around a
 * RecyclerView, a FrameLayout container and an EmptyOrErrorStateView. SearchTabsBinding fills it
 * through its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.salesforce.easdk.impl.ui.common.EmptyOrErrorStateView;

public abstract class ToolbarSearchBinding extends androidx.databinding.v_2 {
    public final MaterialButton button;
    public final FrameLayout container;
    public final ProgressBar progressBar;
    public final LinearProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final SearchView searchView;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;

    public final EmptyOrErrorStateView emptyState;

    /**
     * The ten arguments are stored as given; because LinearProgressIndicator is itself a
     * ProgressBar, swapping those two arguments still compiles.
     */
    public ToolbarSearchBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, FrameLayout frameLayout, ProgressBar progressBar2, LinearProgressIndicator linearProgressIndicator, RecyclerView recyclerView2, SearchView searchView2, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout2, Toolbar toolbar2, EmptyOrErrorStateView emptyOrErrorStateView) {
        // Passes 0 to the base, like the other view-holder bases here except the two
        // RecyclerProgress ones, which pass 2.
        super(view, 0, dataBindingComponent);
        this.button = materialButton;
        this.container = frameLayout;
        this.progressBar = progressBar2;
        this.progressIndicator = linearProgressIndicator;
        this.recyclerView = recyclerView2;
        this.searchView = searchView2;
        this.refreshLayout = swipeRefreshLayout;
        this.tabLayout = tabLayout2;
        this.toolbar = toolbar2;
        this.emptyState = emptyOrErrorStateView;
    }
}
