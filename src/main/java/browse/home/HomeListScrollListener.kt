package browse.home

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Optimize list on fly :
 * - Notify if user has scrolled to the bottom so that more assets can be fetched
 * - Dismiss the keyboard on vertical scrolling
 *
 */
class HomeListScrollListener(val fragment: HomeListFragment) : RecyclerView.OnScrollListener() {

    /**
     * This runs on every scroll step, so loadMore may be called repeatedly while the end of the
     * list is on screen.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        //
        // Notify if user as scrolled to the bottom
        //

        (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->

            val visibleItemCount = recyclerView.childCount
            val totalItemCount = layoutManager.itemCount
            val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

            // Example: 10 attached views starting at position 40 in 50 items gives 50 >= 50, so
            // more items are requested.
            if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                fragment.homeListViewModel.loadMore()
            }

            //Dismiss keyboard
            if (dy != 0) {
                (fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(recyclerView.windowToken, 0)
            }

        }

    }

}
