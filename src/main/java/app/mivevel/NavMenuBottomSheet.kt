/*
 * Shows the top three predicted pages in a bottom sheet with a compact list. onCreateView takes
 * the predictor's top predictions, wraps the first three in PageRecommendation and hands them to a
 * compact NavMenuAdapter, with this fragment as its listener. The list is laid out vertically,
 * with dividers between rows. onStart sets the background of the sheet's container once the dialog
 * exists. Cancelling the sheet reports a cancel event tagged with the first breadcrumb, passing
 * true where NavMenuDialog passes false.
 */
package app.mivevel

import analytics2.AnalyticsTracker
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.mivevel.NavMenuAdapter.OnItemClickListener
import prediction.PagePredictor
import prediction.TorneTraAnalytics

class NavMenuBottomSheet : BottomSheetDialogFragment(), OnItemClickListener {
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // breadcrumbs[0] is cast to String, so the first breadcrumb must be a String.
        TorneTraAnalytics.track(
            AnalyticsTracker.getInstance(),
            PagePredictor.breadcrumbs[0] as String,
            "ai-mivevel-menu",
            "ai-mivevel-cancel",
            true
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // topPredictions must return at least three entries; with fewer, the indexing below throws
        // ArrayIndexOutOfBoundsException.
        val view = inflater.inflate(R.layout.mivevel_bottom_sheet, container, false)
        val list = arrayOfNulls<PageRecommendation>(3)
        val predictions: Array<String> = PagePredictor.topPredictions()
        Log.v("modelTagged", "Top three pages: " + predictions.joinToString(" "))
        list[0] = PageRecommendation(predictions[0])
        list[1] = PageRecommendation(predictions[1])
        list[2] = PageRecommendation(predictions[2])
        // getContext is null until the fragment is attached, and then the !! on the next line
        // throws, so this only works while attached.
        val navMenuAdapter: NavMenuAdapter? = getContext()?.let { NavMenuAdapter(it, list, true) }
        navMenuAdapter!!
        // The adapter stores this sheet as its listener, which is why the sheet implements
        // OnItemClickListener.
        navMenuAdapter.listener = this
        val navMenu: RecyclerView = view.findViewById(R.id.mivevel_menu)
        navMenu.adapter = navMenuAdapter
        navMenu.layoutManager = LinearLayoutManager(getContext())
        val listDivider = DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL)
        navMenu.addItemDecoration(listDivider)
        return view
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // The dialog's views exist by onStart; if it has no view with the container id, the
            // background stays unchanged.
            val bottomSheet = dialog.findViewById<ViewGroup>(R.id.container)
            bottomSheet?.setBackgroundResource(R.color.rounded_rectangle_top)
        }
    }
}
