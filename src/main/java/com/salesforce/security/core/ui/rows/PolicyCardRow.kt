/*
 * Renders one severity group as a card: a header title with an optional count suffix, colors, a
 * foreground and an icon chosen by severity, and a nested SecurityRecyclerView that lists the
 * group's PolicyResult items. The title string is resolved once when the row is constructed. Each
 * bind rebuilds the spannable header, sets the top margin from the list position, applies the
 * styling for the level and hands the policies to a new CardDataLoader. Colors, foreground
 * drawables and icons live in the companion object and are built from
 * SecurityAppObserver.appContext on first use, so that context must be ready before any card is
 * bound.
 */
package com.salesforce.security.core.ui.rows

import bindings.PolicyCardBinding
import com.xwray.groupie.viewbinding.BindableItem
import results.PolicyResult
import app.text.TypefaceSpan2 as CustomTypefaceSpan
import app.text.IconRenderer
import app.text.IconSpec
import app.text.SecurityUtils
import viewfinder.ChildViewFinder
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import com.salesforce.security.bridge.enums.SeverityLevel
import com.salesforce.security.core.R
import com.salesforce.security.core.app.SecurityAppObserver
import com.salesforce.security.core.ui.SecurityRecyclerView
import com.salesforce.security.core.ui.customization.UICustomizationManager
import com.salesforce.security.core.ui.data.CardDataLoader

/**
 * A row structure that renders a grouped block of security compliance policies.
 *
 * This item wraps a nested RecyclerView. It maps strings, visual indicators and colors
 * based on the overarching [SeverityLevel].
 *
 * @property policies The collection of related policy checks grouped under this parent card.
 * @property level The overall severity tier driving the styling of this block.
 * @property count The total occurrence count displayed next to the header title if greater than one.
 */
class PolicyCardRow(
    private val level: SeverityLevel,
    private val count: Int,
    val policies: List<PolicyResult>
) : BindableItem<PolicyCardBinding>() {

    /**
     * Resolves the header title text based on the card level and contained item count.
     */
    private val title: String = when (level) {
        // Warn, Error, Debug and the fallback pick a plural resource by count. Info ignores count
        // and always shows the no_resolution_required string. The else branch covers Critical and
        // any other level.
        SeverityLevel.Warn -> SecurityUtils.getPluralsString(R.plurals.warnings_header, count)
        SeverityLevel.Error -> SecurityUtils.getPluralsString(R.plurals.errors_header, count)
        SeverityLevel.Info -> SecurityUtils.getString(R.string.no_resolution_required)
        SeverityLevel.Debug -> SecurityUtils.getPluralsString(R.plurals.debugs_header, count)
        else -> SecurityUtils.getPluralsString(R.plurals.critical_header, count)
    }

    /**
     * initializeViewBinding expects this layout to contain every child view it looks up by id.
     */
    override fun getLayout(): Int = R.layout.item_policy_card

    /**
     * Binds the card title, its top margin, the severity styling (foreground, colors
     * and icon) and the nested list of policies.
     */
    override fun bind(viewHolder: PolicyCardBinding, position: Int) {
        // This local copy shadows the title property, so the suffix is appended to a new builder
        // and the resolved string stays unchanged for later binds.
        val title = SpannableStringBuilder(this.title)
        val isMultiple = count > 1

        // The suffix appears only for counts above one. With count 3, the text " (3)" is appended,
        // and the span runs from the old length to the new one, which covers exactly those four
        // characters. With count 1 the header is the plain title.
        if (isMultiple) {
            val start = title.length
            title.append(" ($count)")
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted later at
            // either edge.
            title.setSpan(CustomTypefaceSpan(), start, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // The bold typeface applies to the whole field; only the count suffix also carries the
        // CustomTypefaceSpan.
        val titleField = viewHolder.title.also { field ->
            SecurityUtils.applyTypeface(field, UICustomizationManager.boldTypeface)
        }

        titleField.text = title

        // Error and the default branch color this root and contentLayout, while Info, Debug and
        // Critical color only contentLayout.
        val layout = viewHolder.root

        // Top margin depends on where this element sits in the parent sequence
        if (position == 1 && layout.layoutParams is GridLayoutManager.LayoutParams) {
            (layout.layoutParams as GridLayoutManager.LayoutParams).topMargin =
                resources.getDimension(R.dimen.card_first_top_margin).toInt()
        } else if (layout.layoutParams is GridLayoutManager.LayoutParams) {
            (layout.layoutParams as GridLayoutManager.LayoutParams).topMargin =
                resources.getDimension(R.dimen.guide_lines_20dp).toInt()
        }

        // Each branch below replaces this view's whole foreground drawable with one of the shared
        // ColorDrawables.
        val foreground = viewHolder.foregroundView
        val icon = viewHolder.icon

        // Styling per severity level
        when (this.level) {
            // Error uses the badge_default_text title and attach_button_background on the card,
            // its content and the icon, with the data_error foreground and errorIcon.
            SeverityLevel.Error -> {
                titleField.setTextColor(resources.getColor(R.color.badge_default_text, null))
                layout.setBackgroundColor(resources.getColor(R.color.attach_button_background, null))
                viewHolder.contentLayout.setBackgroundColor(
                    resources.getColor(R.color.attach_button_background, null)
                )

                // Critical uses this same error instance, so both levels show the data_error
                // foreground.
                foreground.foreground = error
                icon.setImageDrawable(errorIcon)
                icon.setBackgroundColor(resources.getColor(R.color.attach_button_background, null))
            }

            SeverityLevel.Info -> {
                titleField.setTextColor(resources.getColor(R.color.badge_default_text, null))
                viewHolder.contentLayout.setBackgroundColor(
                    resources.getColor(R.color.attach_button_background, null)
                )

                foreground.foreground = info
                icon.setImageDrawable(infoIcon)
                icon.setBackgroundColor(resources.getColor(R.color.attach_button_background, null))
            }

            // Debug takes the success styling: the healthy foreground and the UtilityLike
            // healthyIcon in utility_success.
            SeverityLevel.Debug -> {
                titleField.setTextColor(resources.getColor(R.color.badge_default_text, null))
                viewHolder.contentLayout.setBackgroundColor(
                    resources.getColor(R.color.attach_button_background, null)
                )

                foreground.foreground = healthy
                icon.setImageDrawable(healthyIcon)
                icon.setBackgroundColor(resources.getColor(R.color.attach_button_background, null))
            }

            // Critical inverts the palette: the title is drawn in utility_inverse over a
            // data_error content background, and criticalIcon in utility_inverse sits on a
            // data_error backing.
            SeverityLevel.Critical -> {
                titleField.setTextColor(resources.getColor(R.color.utility_inverse, null))
                viewHolder.contentLayout.setBackgroundColor(
                    resources.getColor(R.color.data_error, null)
                )

                foreground.foreground = error
                icon.setImageDrawable(criticalIcon)
                icon.setBackgroundColor(
                    resources.getColor(R.color.data_error, null)
                )
            }

            // Any other level is shown as a warning
            else -> {
                // This branch is reached by Warn and by any level not listed above. It uses the
                // Error colors, but with the warning foreground and warningIcon.
                titleField.setTextColor(resources.getColor(R.color.badge_default_text, null))
                layout.setBackgroundColor(resources.getColor(R.color.attach_button_background, null))
                viewHolder.contentLayout.setBackgroundColor(
                    resources.getColor(R.color.attach_button_background, null)
                )

                foreground.foreground = warning
                icon.setImageDrawable(warningIcon)
                icon.setBackgroundColor(resources.getColor(R.color.attach_button_background, null))
            }
        }

        // Initialize the nested collection view
        viewHolder.childPolicies.also { innerRecyclerView ->
            val recyclerAdapter = innerRecyclerView.groupAdapter
            // Every bind attaches a new CardDataLoader that wraps the nested view's own
            // groupAdapter, and only then does setData receive this card's policies.
            innerRecyclerView.loader = CardDataLoader(recyclerAdapter, innerRecyclerView)
            innerRecyclerView.setData(policies)
        }
    }

    /**
     * Looks up the card's child views inside the inflated row.
     */
    override fun initializeViewBinding(view: View): PolicyCardBinding {
        // Each required child is looked up by id. A missing one raises NullPointerException with
        // the resource name, and a view of the wrong type fails the cast with ClassCastException.
        val childPolicies = ChildViewFinder.find(R.id.child_policies, view) as SecurityRecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.child_policies)}"
            )

        val icon = ChildViewFinder.find(R.id.icon, view) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.icon)}"
            )

        // The CardView result is discarded; this lookup only makes sure that ms_content_layout
        // exists in the layout.
        ChildViewFinder.find(R.id.ms_content_layout, view) as CardView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.ms_content_layout)}"
            )

        // No cast is applied here, because bind only sets this view's foreground.
        val foregroundView = ChildViewFinder.find(R.id.ms_foreground_view, view)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.ms_foreground_view)}"
            )

        val title = ChildViewFinder.find(R.id.title, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.title)}"
            )

        // contentLayout is the LinearLayout with id root. It is a different view from the
        // binding's root, which is the inflated RelativeLayout itself.
        val contentLayout = ChildViewFinder.find(R.id.root, view) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.root)}"
            )

        // The inflated view must itself be a RelativeLayout, or this cast throws.
        return PolicyCardBinding(
            view as RelativeLayout,
            childPolicies,
            icon,
            foregroundView,
            title,
            contentLayout
        )
    }

    /**
     * Every PolicyCardRow shares these drawable instances, so one ColorDrawable or icon object can
     * be attached to several card views at the same time.
     */
    companion object {
        private val resources = SecurityAppObserver.appContext.resources

        // Foreground drawables per severity
        private val warning = ColorDrawable(resources.getColor(R.color.utility_warning, null))
        /**
         * data_error serves as the Error and Critical foreground and also as the Critical
         * background colors.
         */
        private val error = ColorDrawable(resources.getColor(R.color.data_error, null))
        private val healthy = ColorDrawable(resources.getColor(R.color.utility_success, null))
        private val info = ColorDrawable(resources.getColor(R.color.utility_info, null))

        // Icons per severity
        private val warningIcon = IconRenderer.createIconDrawable(
            SecurityAppObserver.appContext,
            IconSpec.UtilityWarning,
            resources.getDimensionPixelSize(R.dimen.imageview_dimens),
            resources.getColor(R.color.utility_warning, null)
        )

        private val errorIcon = IconRenderer.createIconDrawable(
            SecurityAppObserver.appContext,
            IconSpec.UtilityError,
            resources.getDimensionPixelSize(R.dimen.imageview_dimens),
            resources.getColor(R.color.data_error, null)
        )

        /**
         * This reuses the UtilityError glyph of errorIcon, tinted utility_inverse to match the
         * Critical title color.
         */
        private val criticalIcon = IconRenderer.createIconDrawable(
            SecurityAppObserver.appContext,
            IconSpec.UtilityError,
            resources.getDimensionPixelSize(R.dimen.imageview_dimens),
            resources.getColor(R.color.utility_inverse, null)
        )

        private val infoIcon = IconRenderer.createIconDrawable(
            SecurityAppObserver.appContext,
            IconSpec.UtilityInfo,
            resources.getDimensionPixelSize(R.dimen.imageview_dimens),
            resources.getColor(R.color.utility_info, null)
        )

        /**
         * healthyIcon is shown only for the Debug level.
         */
        private val healthyIcon = IconRenderer.createIconDrawable(
            SecurityAppObserver.appContext,
            IconSpec.UtilityLike,
            resources.getDimensionPixelSize(R.dimen.imageview_dimens),
            resources.getColor(R.color.utility_success, null)
        )
    }
}
