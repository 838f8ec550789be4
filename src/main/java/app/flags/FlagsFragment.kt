/*
 * Shows a searchable screen of feature flags with a reset button. The adapter is built from the
 * feature manager's flag data in onCreate. That way it exists before onViewCreated attaches it to
 * the list, and before the search listener, which reads this fragment's adapter and feature
 * manager, swaps its contents. Creating the view also posts a toolbar event with the screen title
 * on the event bus.
 */
package app.flags

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.salesforce.chatter.R
import com.salesforce.core.common.ui.S1SearchView
import com.salesforce.core.settings.FeatureManager

import di.CoreComponents
import di.CoreDependencies

import extensions.DependencyExtensions

import icons.glyph.IconDrawables
import icons.glyph.ActionIcon

import app.dispatch.ClickHandler as MultiClickListener

import org.greenrobot.eventbus.EventBus

import app.branding2.EventFactory as ToolbarEvents

class FlagsFragment :
        Fragment() {

    val eventBus: EventBus = DependencyExtensions.getEventBus(CoreDependencies.instance)

    val featureManager: FeatureManager = CoreComponents.getComponent().feature()

    /**
     * Assigned in onCreate; because it is lateinit, reading it before then throws.
     */
    lateinit var adapter: FlagAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val flagList = featureManager.getFlagData(false)
        adapter = FlagAdapter(flagList)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val builder = ToolbarEvents.builder()
        builder.title = getString(R.string.feature_flags_title)
        val event = builder.build()
        // Posted on every view creation, before the layout is inflated.
        eventBus.post(event)
        return inflater.inflate(R.layout.fragment_feature, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Find views
        view.findViewById<RecyclerView>(R.id.feature_list).apply {
            adapter = this@FlagsFragment.adapter
            layoutManager = LinearLayoutManager(this@FlagsFragment.activity)
        }

        view.findViewById<ImageButton>(R.id.passwordResetCleanUp).apply {
            // The icon is drawn with the application context's resources at the action bar icon
            // width and color, then wrapped in a BitmapDrawable.
            val context = CoreComponents.getComponent().app()
            val icon = ActionIcon.ActionResetPassword
            val size = context.resources.getDimensionPixelSize(R.dimen.action_bar_icon_width)
            val foregroundColor = context.getColor(R.color.action_bar_icon)
            setImageDrawable(
                BitmapDrawable(
                    context.resources,
                    IconDrawables.getBitmap(context, icon, size, foregroundColor)))

            // Taps go to a click handler bound to this fragment, and long presses go to a separate
            // listener built with the application context.
            setOnClickListener(MultiClickListener(this@FlagsFragment, 15))

            setOnLongClickListener(FlagLongClickListener(context))
        }

        val searchView = view.findViewById<S1SearchView>(R.id.feature_search)

        // Search listener
        FlagSearchListener(this).let {
            searchView.setOnQueryTextListener(it)
        }
    }
}
