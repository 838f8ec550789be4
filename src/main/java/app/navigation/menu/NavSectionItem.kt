/*
 * Serves as a list item with two modes chosen by the constructor: a navigation menu section header
 * and a dismissible prompt card. Each mode stores different objects in the same untyped fields,
 * and every method branches on whether data is a NavMenuSection to pick the id, layout, binding
 * class and bind logic. Section headers show either a collapsed header with an expand chevron
 * wired to ClickHandler code 10 or a plain title. Prompts take their text, images and action from
 * a PromptConfig chosen by PanelType, and their button and close taps go to ActionClickListener
 * type 0 and ClickHandler code 11.
 */
package app.navigation.menu

import actions.DismissAction
import analytics2.AnalyticsTracker
import android.graphics.Color
import android.view.View
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.calendar.local.DispatchFunction
import branding.AppLabelProvider
import com.salesforce.branding.interfaces.BrandingProvider
import com.salesforce.core.settings.FeatureManager
import com.salesforce.nitro.data.model.NavMenuSection
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import databinding.NavSectionBinding
import databinding.PromptBinding
import com.xwray.groupie.viewbinding.BindableItem
import app.dispatch.ClickHandler

class NavSectionItem : BindableItem<ViewBinding>, ExpandableItem {

    // Sections keep their expansion state, toggle listener and click handler here;
    // prompts keep their dismiss action, feature manager and branding provider in the same fields.
    val data: Any
    /**
     * Holds an ExpansionState for sections and the DismissAction for prompts; bind casts it to
     * ExpansionState only in section mode.
     */
    var expansionState: Any
    var onToggle: Any? = null
    val onExpandIconClicked: Any?

    constructor(section: NavMenuSection) : super() {
        data = section
        // showCollapsed picks COLLAPSED; otherwise the section is NON_EXPANDING and shows a plain
        // title.
        expansionState = if (section.showCollapsed) ExpansionState.COLLAPSED else ExpansionState.NON_EXPANDING
        // The handler is created once here and shared by both clickable views of the collapsed
        // layout.
        onExpandIconClicked = ClickHandler(this, 10)
    }

    constructor(promptType: PanelType, dismissAction: DismissAction, featureManager: FeatureManager, brandingProvider: BrandingProvider?) : super() {
        data = promptType
        expansionState = dismissAction
        onToggle = featureManager
        onExpandIconClicked = brandingProvider
    }

    /**
     * Section ids hash label, id and items together, so a change in the items list gives a new id;
     * prompts use the default id.
     */
    override fun getId() = when (data) {
        is NavMenuSection -> data.run { (label + id + items).hashCode().toLong() }
        else -> super.getId()
    }

    /**
     * getLayout, initializeViewBinding and bind must agree on the mode, because bind casts the
     * binding to the class chosen by these checks.
     */
    override fun getLayout() = when (data) {
        is NavMenuSection -> R.layout.nav_section
        else -> R.layout.prompt
    }

    override fun initializeViewBinding(view: View) = when (data) {
        is NavMenuSection -> NavSectionBinding.bind(view)
        else -> PromptBinding.bind(view)
    }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        when (data) {
            is NavMenuSection -> bind((viewBinding as NavSectionBinding), expansionState as ExpansionState, data)
            else -> bindForPrompt((viewBinding as PromptBinding), data as PanelType)
        }
    }

    private fun bind(binding: NavSectionBinding, expansionState: ExpansionState, navSection: NavMenuSection) {
        when (expansionState) {
            // When collapsed, the label moves into chevron, title is hidden, and both chevron and
            // expandIcon forward taps to the same handler.
            ExpansionState.COLLAPSED -> binding.run {
                container.isVisible = true
                container.setBackgroundResource(R.color.border)
                title.isVisible = false

                chevron.also {
                    it.text = navSection.label
                    it.isVisible = true
                    it.setOnClickListener(onExpandIconClicked as ClickHandler)
                }

                expandIcon.also {
                    it.isVisible = true
                    it.setImageURI(ResourceHelper.resourceUri(R.drawable.ic_chevron_down_24dp))
                    it.setBackgroundResource(R.color.border)
                    it.setOnClickListener(onExpandIconClicked as ClickHandler)
                }
            }
            ExpansionState.NON_EXPANDING -> binding.run {
                container.isVisible = true
                title.also {
                    it.text = navSection.label
                    it.isVisible = true
                }
                expandIcon.isVisible = false
                chevron.isVisible = false
            }
            else -> binding.container.isVisible = false
        }
    }

    private fun bindForPrompt(binding: PromptBinding, promptType: PanelType) {
        val context = binding.root.context
        val tracker = AnalyticsTracker.getInstance()

        promptType.run {
            val config = PromptConfig()
            // Only MOBILE_HOME fills the config; DEFAULT keeps the PromptConfig defaults,
            // including its action.
            when (promptType) {
                PanelType.MOBILE_HOME -> {
                    config.buttonIconRes = R.drawable.bell_with_checkmark
                    config.bodyRes = R.string.nav_prompt_mobile_home_body
                    config.illustrationRes = R.drawable.build_a_smart_nav_menu
                    config.backgroundColorRes = R.color.highlight_prompt_collapsible_background_color
                    config.titleRes = R.string.nav_title_prompt
                    config.buttonTextRes = R.string.learn_more_cta
                    config.action = DispatchFunction(5, promptType, tracker)
                }
                PanelType.DEFAULT -> {}
            }

            binding.title.text = context.getText(config.titleRes)
            binding.highlightPromptIllo.apply {
                setActualImageResource(config.illustrationRes)
                // The config background and white button text are used when offline branding is
                // off or no primary color string is set, so parseColor below is reached only with
                // a non-blank string.
                if (!(onToggle as FeatureManager).isOfflineAppBrandingEnabled() || AppLabelProvider.primaryColor.isBlank()) {
                    setBackgroundColor(context.getColor(config.backgroundColorRes))
                    binding.button.setTextColor(context.getColor(R.color.white))
                } else {
                    // The branding provider's color wins when present; otherwise the string is
                    // parsed, for example "#RRGGBB" into an opaque ARGB int, and a string in an
                    // unknown format makes parseColor throw IllegalArgumentException.
                    val primaryColor = (onExpandIconClicked as BrandingProvider?)?.primaryColor
                        ?: Color.parseColor(AppLabelProvider.primaryColor)
                    setBackgroundColor(primaryColor)
                    binding.button.setTextColor(primaryColor)
                }
            }

            binding.buttonIcon.setImageResource(config.buttonIconRes)
            binding.body.text = context.getText(config.bodyRes)
            binding.button.run {
                text = context.getText(config.buttonTextRes)
                // Re-enables the button, since ActionClickListener type 0 greys and disables it
                // after a tap and views are reused.
                isEnabled = true
                setOnClickListener(ActionClickListener(0, this@NavSectionItem, binding, config))
            }
            binding.closeButton.setOnClickListener(ClickHandler(this@NavSectionItem, 11))
            // Accessibility traversal reaches the prompt before the view with id bottomNav.
            binding.root.setAccessibilityTraversalBefore(R.id.bottomNav)
        }
    }

    /**
     * Groupie calls this when the item becomes the header of an ExpandableGroup, and the group
     * replaces whatever onToggle held.
     */
    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
        onToggle = onToggleListener
    }
}
