/*
 * Shows the top three predicted pages in a small dialog pinned near the top end of the screen,
 * using the full, non-compact row layout. onCreateView takes the predictor's top predictions,
 * wraps the first three in PageRecommendation and binds them through a NavMenuAdapter with this
 * dialog as its listener. onStart then positions the window, and onCancel reports a cancel event
 * tagged with the first breadcrumb and false.
 */
package app.mivevel

import analytics2.AnalyticsTracker
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.GravityCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mivevel.NavMenuAdapter.OnItemClickListener
import prediction.PagePredictor
import prediction.TorneTraAnalytics

class NavMenuDialog : DialogFragment(), OnItemClickListener {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.mivevel_dialog, container, false)
        val list = arrayOfNulls<PageRecommendation>(3)
        // At least three predictions are required; with fewer, the indexing below throws
        // ArrayIndexOutOfBoundsException.
        val predictions: Array<String> = PagePredictor.topPredictions()
        Log.v("modelTagged", "Top three pages: " + predictions.joinToString(" "))
        list[0] = PageRecommendation(predictions[0])
        list[1] = PageRecommendation(predictions[1])
        list[2] = PageRecommendation(predictions[2])
        // Needs an attached fragment, since a null context makes the !! on the next line throw.
        val navMenuAdapter: NavMenuAdapter? = getContext()?.let { NavMenuAdapter(it, list, false) }
        navMenuAdapter!!
        navMenuAdapter.listener = this

        val navMenu: RecyclerView = view.findViewById(R.id.mivevel_menu_dialog)
        navMenu.adapter = navMenuAdapter
        navMenu.layoutManager = LinearLayoutManager(getContext())
        return view
    }

    override fun onStart() {
        super.onStart()
        // The dialog and its window exist once DialogFragment reaches onStart, which these !! rely
        // on.
        val dialog = dialog!!
        val window = dialog.getWindow()!!
        val wlp: WindowManager.LayoutParams = window.getAttributes()
        // With TOP and END gravity, y and x are offsets from the top and end edges, so the dialog
        // sits 100 pixels down and 160 pixels in from the end.
        wlp.gravity = Gravity.TOP or GravityCompat.END
        wlp.dimAmount = 0F
        wlp.y = 100
        wlp.x = 160
        // The dim-behind flag is set, but dimAmount is 0, so the content behind is dimmed by
        // nothing.
        wlp.flags = wlp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        window.attributes = wlp
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // breadcrumbs[0] must be a String for this cast; the last argument is false, where the
        // bottom sheet passes true.
        TorneTraAnalytics.track(
            AnalyticsTracker.getInstance(),
            PagePredictor.breadcrumbs[0] as String,
            "ai-mivevel-menu",
            "ai-mivevel-cancel",
            false
        )
    }
}
