/*
 * Binds one policy's name, description and a mitigation line into a row of a detail card. The
 * mitigation text depends on the global-session flag, the policy's severity and the grace period
 * that GraceStore reports for its devName. Its color and visibility come from the severity, and
 * passed policies and empty texts are then hidden. Typefaces are applied next, and setMargins runs
 * last because it reads the final visibility of the description and mitigation views.
 */
package com.salesforce.security.core.ui.rows

import results.PolicyResult
import bindings.PolicyDetailBinding
import com.xwray.groupie.viewbinding.BindableItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.salesforce.security.bridge.enums.SeverityLevel
import com.salesforce.security.core.R
import com.salesforce.security.core.app.SecurityAppObserver
import com.salesforce.security.core.model.GraceTime
import com.salesforce.security.core.ui.customization.UICustomizationManager
import grace.GraceStore
import app.text.SecurityUtils
import viewfinder.ChildViewFinder
import java.util.concurrent.TimeUnit

/**
 * Represents an individual policy block inside a detail group card.
 *
 * This item draws the title, description and mitigation text, including the
 * remaining grace period of the policy.
 *
 * @property policy The policy result holding the severity and texts.
 */
class PolicyDetailItem(val policy: PolicyResult) : BindableItem<PolicyDetailBinding>() {

    /**
     * Populates row text strings and manages view margins.
     */
    override fun bind(viewHolder: PolicyDetailBinding, position: Int) {
        viewHolder.title.text = policy.name
        val description = policy.description
        val descriptionField = viewHolder.description
        descriptionField.text = description

        // Remaining grace period for this policy
        val grace: GraceTime? = GraceStore.findGrace(SecurityAppObserver.policyManager, policy.devName)

        // Only a positive span counts: a missing grace record, or one whose expires is not after
        // updated, yields 0 ms.
        val graceDurationMs = if (grace != null && grace.expires > grace.updated) {
            grace.expires - grace.updated
        } else {
            0L
        }

        // Both conversions truncate. For example, 90,000,000 ms (25 h) gives graceHours 25 and
        // graceDays 1, while 18,000,000 ms (5 h) gives 5 and 0.
        val graceHours = TimeUnit.MILLISECONDS.toHours(graceDurationMs).toInt()
        val graceDays = TimeUnit.MILLISECONDS.toDays(graceDurationMs).toInt()

        // Branches are tried in order, so a global session overrides everything and Critical
        // overrides any grace period. With 25 h left, the plural enforced message uses graceDays
        // 1. With 5 h left, the health-status string is used. With 30 minutes left, both counts
        // are 0, so the policy's own mitigation is shown because the duration is non-zero.
        val mitigationDetails: String = when {
            SecurityAppObserver.isGlobalSession() -> {
                SecurityUtils.getString(R.string.local_changes_health_status)
            }
            policy.action == SeverityLevel.Critical -> {
                SecurityUtils.getString(R.string.account_suspended)
            }
            graceDays >= 1 -> {
                val quantityString = SecurityUtils.getPluralsString(R.plurals.local_changes_enforced, graceDays)
                // graceDays both selects the plural form and fills the format argument.
                String.format(quantityString, graceDays)
            }
            graceHours in 1..23 -> {
                SecurityUtils.getString(R.string.local_changes_health_status)
            }
            // With no grace period, Warn shows its own mitigation text, while Error and any other
            // level fall through to the health-status string.
            policy.action == SeverityLevel.Warn || graceDurationMs != 0L -> {
                policy.mitigation
            }
            else -> {
                SecurityUtils.getString(R.string.local_changes_health_status)
            }
        }

        // Mitigation styling based on severity
        when (policy.action) {
            // Only Critical, Error and Warn show the mitigation line. Critical and Error color it
            // error_text, and Warn colors it warning_text.
            SeverityLevel.Critical -> {
                viewHolder.mitigation.also { field ->
                    field.isVisible = true
                    field.text = mitigationDetails
                    field.setTextColor(SecurityUtils.getResources().getColor(R.color.error_text, null))
                }
            }
            SeverityLevel.Error -> {
                viewHolder.mitigation.also { field ->
                    field.isVisible = true
                    field.setTextColor(SecurityUtils.getResources().getColor(R.color.error_text, null))
                    field.text = mitigationDetails
                }
            }
            SeverityLevel.Warn -> {
                viewHolder.mitigation.also { field ->
                    field.isVisible = true
                    field.setTextColor(SecurityUtils.getResources().getColor(R.color.warning_text, null))
                    field.text = mitigationDetails
                }
            }
            else -> {
                // Any other severity hides the mitigation line.
                viewHolder.mitigation.visibility = View.GONE
            }
        }

        val currentLayout = viewHolder.mitigation
        // A passed policy never shows mitigation, whatever its severity, and its description is
        // set again from the policy.
        if (policy.passed) {
            currentLayout.isVisible = false
            descriptionField.text = policy.description
        }

        // Setting isVisible to false sets View.GONE, which is the state setMargins tests for. An
        // empty mitigation text is hidden here even for Warn or Error.
        if (currentLayout.text.isEmpty()) {
            currentLayout.isVisible = false
        }

        // An empty description collapses to GONE; otherwise the view is explicitly made visible
        // again.
        if (descriptionField.text.isEmpty()) {
            descriptionField.visibility = View.GONE
        } else {
            descriptionField.isVisible = true
        }

        // These calls must follow the visibility decisions above, because setMargins branches on
        // them.
        setupUiCustomizationProps(viewHolder)
        setMargins(viewHolder)
    }

    override fun initializeViewBinding(view: View): PolicyDetailBinding {
        // A missing child raises NullPointerException with the resource name, and the inflated
        // root must be a LinearLayout for the cast to succeed.
        val description = ChildViewFinder.find(R.id.description, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.description)}")

        val mitigation = ChildViewFinder.find(R.id.mitigation, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.mitigation)}")

        val title = ChildViewFinder.find(R.id.title, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.title)}")

        return PolicyDetailBinding(
            view as LinearLayout,
            description,
            mitigation,
            title
        )
    }

    /**
     * Adjusts bottom margins depending on whether the description and mitigation
     * texts are shown or hidden.
     */
    private fun setMargins(viewHolder: PolicyDetailBinding) {
        val isDescriptionVisible = viewHolder.description.visibility != View.GONE
        // Here policy holds the title TextView and shadows the class property.
        val policy = viewHolder.title
        val mitigation = viewHolder.mitigation

        // There are three cases. If both texts are hidden, the title gets guide_lines_10dp. If
        // only the mitigation is hidden, the title gets guide_lines_20dp and the description
        // guide_lines_10dp. Otherwise the title and description get guide_lines_20dp and the
        // mitigation guide_lines_10dp.
        if (!isDescriptionVisible && mitigation.visibility == View.GONE) {
            val params = policy.layoutParams as LinearLayout.LayoutParams
            params.bottomMargin = SecurityUtils.getResources().getDimension(R.dimen.guide_lines_10dp).toInt()
            return
        }

        if (mitigation.visibility == View.GONE) {
            (policy.layoutParams as LinearLayout.LayoutParams).bottomMargin = SecurityUtils.getResources().getDimension(R.dimen.guide_lines_20dp).toInt()
            val params = viewHolder.description.layoutParams as LinearLayout.LayoutParams
            params.bottomMargin = SecurityUtils.getResources().getDimension(R.dimen.guide_lines_10dp).toInt()
            return
        }

        // This path is also taken when the description is hidden but the mitigation is shown, so
        // the GONE description still receives a margin.
        val spaceWithText = SecurityUtils.getResources().getDimension(R.dimen.guide_lines_20dp).toInt()
        val spaceNoText = SecurityUtils.getResources().getDimension(R.dimen.guide_lines_10dp).toInt()

        // Set margins across all visible items
        (policy.layoutParams as LinearLayout.LayoutParams).bottomMargin = spaceWithText
        (viewHolder.description.layoutParams as LinearLayout.LayoutParams).bottomMargin = spaceWithText
        (mitigation.layoutParams as LinearLayout.LayoutParams).bottomMargin = spaceNoText
    }

    /**
     * Applies the SDK fonts defined by UICustomizationManager to the row's texts.
     */
    private fun setupUiCustomizationProps(viewHolder: PolicyDetailBinding) {
        // Typefaces are reapplied on every bind: regular for the mitigation and description, bold
        // for the title.
        viewHolder.mitigation.also { field ->
            SecurityUtils.applyTypeface(field, UICustomizationManager.regularTypeface)
        }
        viewHolder.description.also { field ->
            SecurityUtils.applyTypeface(field, UICustomizationManager.regularTypeface)
        }
        viewHolder.title.also { field ->
            SecurityUtils.applyTypeface(field, UICustomizationManager.boldTypeface)
        }
    }

    override fun getLayout(): Int = R.layout.item_policy_detail
}
