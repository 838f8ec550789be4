/*
 * Dispatches a view click to one of several actions chosen by the integer type, casting the three
 * untyped slots kind, data and result to whatever that branch needs. Callers pick a type and pass
 * matching arguments; for example NavSectionItem passes 0 with itself, its PromptBinding and a
 * PromptConfig. A mismatch between type and argument classes only shows up at click time, as a
 * ClassCastException. Prompt and bottom-sheet clicks go to the two private helpers, and the other
 * branches act inline.
 */
package app.navigation.menu

import activitytimeline.ActivityDetailAdapter
import activitytimeline.ActivityViewHolder
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.mobilehome.WelcomeCardPrefs
import app.model2.NavigationSelection
import app.renbevex.list.SalesObjectFragment
import com.bumptech.glide.load.engine.v_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.android.salescloudmobile.model.ObjectListsInfo
import com.salesforce.aura.ui.SolmeVioModal
import com.salesforce.velvevex.navigation.ui.BottomTabBarItemView
import com.salesforce.velvevex.navigation.ui.BottomTabBarView
import com.salesforce.easdk.impl.ui.recordaction.RecordColumnPickerFragment
import com.salesforce.timeline.model.ActivityDetail
import app.ui.components.ContentLambda
import databinding.PromptBinding
import binding.EmptyStateBinding
import dralezo.ui.PromotionContentLambda
import app.dispatch2.HomeViewModelInit
import navigation2.ActionToIdPickerDirections

/**
 * The properties are read only inside onClick, so one instance can serve repeated clicks; any type
 * other than 0, 1, 3, 4, 5 or 6, including 2, falls to the last branch.
 */
class ActionClickListener constructor(val type: Int, val kind: Any?, val data: Any?, val result: Any?) : View.OnClickListener {

    /**
     * Fixes type at 7, so clicks run the last branch of onClick with v, binding and onShown as
     * kind, data and result.
     */
    constructor(prefs: WelcomeCardPrefs, v: v_2, binding: EmptyStateBinding, onShown: HomeViewModelInit) : this(7, v, binding, onShown)

    override fun onClick(view: View?) {

        when (type) {
            0 -> {
                onClickPromptButton(kind as NavSectionItem, data as PromptBinding, result as PromptConfig)
            }

            1 -> {
                onClickMoreActions(kind as BottomSheetBehavior<*>, data as TextView, result as SolmeVioModal)
            }
            3 -> {
                // Open the id picker for the chosen column
                val fragment = kind as RecordColumnPickerFragment
                ActionToIdPickerDirections(
                    data as String?,
                    result as String?,
                    null
                ).apply {
                    // The controller is looked up from the fragment at click time, so the fragment
                    // must still sit inside a navigation host when the click arrives, or
                    // findNavController throws IllegalStateException.
                    val navController = NavHostFragment.findNavController(fragment)
                    navController.navigate(this)
                }
            }
            4 -> {
                (kind as BottomTabBarView).handleTabItemClick(data as NavigationSelection, result as BottomTabBarItemView)
            }
            5 -> {
                (kind as ActivityDetail).activityId?.let { activityId ->
                    val adapterPosition = (result as ActivityViewHolder).adapterPosition
                    (data as ActivityDetailAdapter).onLinkClicked(activityId, adapterPosition)
                }
            }
            6 -> {
                val fragment: Fragment = kind as SalesObjectFragment
                // A provider scoped to the fragment returns the same ModalViewModel on each click
                // for as long as the fragment lives.
                val model = ViewModelProvider(fragment).get(ModalViewModel::class.java)
                val title = fragment.getString(R.string.action_click_title)
                val content = PromotionContentLambda(1, fragment, data as String?, result as ObjectListsInfo?, model)
                // The content object is built once before the call and is only invoked inside the
                // lambda handed to showModal.
                model.showModal(title) { content() }
            }

            else -> {
                val v = kind as v_2
                val binding = data as EmptyStateBinding
                (v.b as ConstraintLayout).visibility = View.GONE
                binding.root.visibility = View.VISIBLE
                (result as HomeViewModelInit).invoke()
            }
        }
    }

    private fun onClickPromptButton(
        navSectionItem: NavSectionItem,
        promptBinding: PromptBinding,
        promptConfig: PromptConfig
    ) {
        // The button is switched to its launched text, greyed and disabled before the action runs,
        // so it takes no further taps; NavSectionItem.bindForPrompt sets isEnabled back to true on
        // the next bind.
        promptBinding.button.apply {
            text = promptBinding.root.context.getText(R.string.nav_prompt_button_text_launch_success)
            setTextColor(Color.GRAY)
            isEnabled = false
        }
        promptConfig.action.invoke()
    }

    private fun onClickMoreActions(
        bottomSheetBehavior: BottomSheetBehavior<*>,
        moreButton: TextView,
        bottomSheet: SolmeVioModal
    ) {
        // State is read before the toggle below, so the expanded description is set only when the
        // sheet starts out collapsed.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            moreButton.contentDescription = bottomSheet.requireContext().getString(R.string.more_actions_button_expanded_content_description)
        }

        // Expanded goes to hidden, and every other state goes to expanded. Example: a collapsed
        // sheet becomes expanded on the first tap and hidden on the second.
        bottomSheetBehavior.setState(
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) BottomSheetBehavior.STATE_HIDDEN
            else BottomSheetBehavior.STATE_EXPANDED
        )
    }
}
