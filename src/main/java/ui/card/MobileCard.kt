/*
 * A card with a header, a content frame and a footer, whose properties and methods forward to the
 * header and footer views found in the inflated layout. Any child added to the card, other than
 * its own layout root, is moved into the content frame and tagged so it can be found again as the
 * plug-in view. Setting model pushes its title, badge and footer button text into the header and
 * footer in one step. Styled-attribute strings are applied in a second init block, after the
 * binding exists.
 */
package ui.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.VisibleForTesting
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import appbinding.ActivityConfigurableAppBinding
import ui.theme.attrs.AttrIds
import com.salesforce.android.uicommon.mobileHome.CardFooter
import com.salesforce.android.uicommon.mobileHome.CardHeader
import android.widget.FrameLayout.LayoutParams as ChildLayoutParams
import views.ViewFinder

class MobileCard(context: Context) : ConstraintLayout(context, null, 0) {
    /**
     * Every ViewGroup addView overload ends here, including those used by layout inflation, so
     * this decides where each child lands. Only a child with id card_child_container is added to
     * the card itself.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child?.id == R.id.card_child_container) {
            super.addView(child, index, params)
        } else {
            (binding.content as FrameLayout).addView(child, index, ChildLayoutParams(-1, -2))
            child?.tag = PLUGIN_VIEW
        }
    }
    var title: CharSequence?
        get() = (binding.header as CardHeader).title
        set(value) {
            (binding.header as CardHeader).title = value
        }

    var configureButtonVisibility: Int
        get() = (binding.header as CardHeader).configButtonVisibility
        set(value) {
            (binding.header as CardHeader).configButtonVisibility = value
        }

    var configureButtonContentDescription: CharSequence?
        get() = (binding.header as CardHeader).configButtonContentDescription
        set(value) {
            (binding.header as CardHeader).configButtonContentDescription = value
        }

    var badgeBackground: Drawable?
        get() = (binding.header as CardHeader).badgeBackground
        set(value) {
            (binding.header as CardHeader).badgeBackground = value
        }

    var secondaryButtonVisibility: Int
        get() = (binding.footer as CardFooter).secondaryButtonVisibility
        set(value) {
            (binding.footer as CardFooter).secondaryButtonVisibility = value
            // The footer divider follows the secondary button, so hiding the button also hides the
            // divider.
            dividerVisibility = value
        }

    var secondaryButtonText: CharSequence?
        get() = (binding.footer as CardFooter).secondaryButtonText
        set(value) {
            (binding.footer as CardFooter).secondaryButtonText = value
        }

    var dividerVisibility: Int
        get() = (binding.footer as CardFooter).divderVisibility
        set(value) {
            (binding.footer as CardFooter).divderVisibility = value
        }

    private val binding: ActivityConfigurableAppBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.mobile_card, this, false)
        // Runs before binding is assigned. The override above reads binding only for children that
        // are not card_child_container, so the inflated root must carry that id.
        addView(view)
        val cardView = view as CardView
        binding = run {
            // Id of the child looked up last, reported if it is missing
            var missingId = R.id.footer
            val footer = ViewFinder.findChild(R.id.footer, view) as CardFooter?
            if (footer != null) {
                missingId = R.id.header
                val header = ViewFinder.findChild(R.id.header, view) as CardHeader?
                if (header != null) {
                    missingId = R.id.content_2
                    val content = ViewFinder.findChild(R.id.content_2, view) as FrameLayout?
                    if (content != null) {
                        return@run ActivityConfigurableAppBinding(1, cardView, footer, header, content)
                    }
                }
            }
            // Lookups run footer, header, content_2 and stop at the first null, so the message
            // names the first missing child.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }

    @VisibleForTesting
    val cardLoadingIcon: ProgressBar
        get() = (binding.header as CardHeader).cardLoadingIcon

    @VisibleForTesting
    val syncFailedIcon: ImageView
        get() = (binding.header as CardHeader).syncFailedIcon

    init {
        // Kept after the binding block because both setters reach the header or footer. In the
        // order of AttrIds.fabAttrs, index 0 gives the title and index 2 the secondary button
        // text.
        val attrs = context.obtainStyledAttributes(null, AttrIds.fabAttrs)
        attrs.getString(0)?.let { title = it }
        attrs.getString(2)?.let { secondaryButtonText = it }
        attrs.recycle()
    }

    /**
     * Set syncFailed and cardLoading visibility.
     * @param syncFailedVisibility Visibility state of the sync failed indicator
     * @param loadingIconVisibility Visibility state of the loading icon
     */
    fun setSyncAndLoadingVisibility(syncFailedVisibility: Int, loadingIconVisibility: Int) = binding.run {
        (header as CardHeader).syncFailedVisibility = syncFailedVisibility
        (header as CardHeader).loadingIconVisibility = loadingIconVisibility
    }

    /**
     * Sets the visibility of the MobileCard configure button.
     * @param contentDescription updates the content description
     */
    fun setConfigureButton(contentDescription: String) {
        configureButtonContentDescription = contentDescription
        configureButtonVisibility = VISIBLE
    }

    fun setConfigureButtonClickListener(listener: OnClickListener) = (binding.header as CardHeader).setCardConfigureButtonListener(listener)

    fun setPrimaryOnClickListener(listener: OnClickListener) {
        (binding.header as CardHeader).setBadgeListener(listener)
        // Only the plug-in view present at this call gets the listener. One added later does not,
        // and when there is none, the badge alone gets it.
        pluginView?.setOnClickListener(listener)
    }

    fun setSecondButtonClickListener(listener: OnClickListener) = (binding.footer as CardFooter).setFooterSecondaryButtonClickListener(listener)

    val pluginView: View?
        get() = (binding.content as FrameLayout).findViewWithTag(PLUGIN_VIEW)

    /**
     * The card's content as one value: setting it shows its title, badge and secondary button;
     * the data stays with the model for the plug-in view that reads it.
     */
    var model: MobileCardModel? = null
        set(value) {
            field = value
            // A null model is stored, but the title, badge and button text already shown stay as
            // they are.
            if (value != null) {
                title = value.title
                badgeBackground = value.badgeBackground
                secondaryButtonText = value.secondaryButtonText
                // For example, a model with secondaryButtonText null sets GONE, which through
                // secondaryButtonVisibility also hides the divider. Any text, even empty, makes
                // both VISIBLE.
                secondaryButtonVisibility = if (value.secondaryButtonText == null) GONE else VISIBLE
            }
        }

    /** What a summary card shows: its title, badge, data, the plug-in that made it and a footer button. */
    data class MobileCardModel(
        val title: CharSequence?,
        val badgeBackground: Drawable?,
        val data: MobileCardDataModel,
        val pluginType: PluginType,
        val secondaryButtonText: CharSequence?
    ) {
        /** The plug-in whose summary the card shows. */
        enum class PluginType {
            LISTVIEW
        }
    }

    /** The data of a card. */
    sealed class MobileCardDataModel {
        /** A loaded value (the summary's list) or the error that came instead. */
        data class Value(val value: Any?) : MobileCardDataModel()
    }

    companion object {
        /**
         * Tag string that marks the children addView moves into the content frame.
         */
        private const val PLUGIN_VIEW = "pluginView"
    }
}
