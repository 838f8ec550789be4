/*
 * Click action that sets the view model's search term to the stored query and then navigates to
 * the fullResults route with that same query.
 */
package app.search6;

import com.salesforce.android.lanmera.components.SearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchNavigationAction implements Function0 {
    public final int kind;
    public final SearchViewModel viewModel;
    public final String query;
    public final androidx.navigation.NavController navController;

    public SearchNavigationAction(SearchViewModel viewModel, String query, androidx.navigation.NavController navController, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.query = query;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        SearchViewModel searchViewModel = this.viewModel;
        String str = this.query;
        androidx.navigation.NavController navController = this.navController;
        // Every value of kind, including any value other than 0 and 1, runs the same two steps in
        // the same order.
        switch (i) {
            case 0:
                // The term is stored on the view model first, and only then does navigation start;
                // the route argument carries the identical string.
                searchViewModel.setSearchTerm(str);
                SearchFieldLegacyPrivateKt.navigate(navController, "fullResults", str);
                return Unit.INSTANCE;
            case 1:
                searchViewModel.setSearchTerm(str);
                SearchFieldLegacyPrivateKt.navigate(navController, "fullResults", str);
                return Unit.INSTANCE;
            default:
                searchViewModel.setSearchTerm(str);
                SearchFieldLegacyPrivateKt.navigate(navController, "fullResults", str);
                return Unit.INSTANCE;
        }
    }
}
