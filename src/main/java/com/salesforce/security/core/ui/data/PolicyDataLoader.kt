/*
 * Builds the rows of a policy-results screen and switches it between two views. The unhealthy view
 * groups failed policies into Critical, Error and Warn cards. The healthy view groups passed
 * policies into Info and Debug cards. parseData picks the view from the unhealthyView flag and
 * stores the results, so the two click handlers can rebuild the list through setData after
 * flipping the flag. Each parse also runs switchButtonLayout on the main thread to set the flow
 * button, back arrow and toolbar title for that view.
 */
package com.salesforce.security.core.ui.data

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.google.android.gms.internal.mlkit_vision_barcode.k0_2
import com.salesforce.security.bridge.enums.SeverityLevel
import com.salesforce.security.core.R
import com.salesforce.security.core.app.SecurityAppObserver
import com.salesforce.security.core.ui.SecurityRecyclerView
import com.salesforce.security.core.ui.rows.HealthyInfoRow
import com.salesforce.security.core.ui.rows.InfoRow
import com.salesforce.security.core.ui.rows.PolicyCardRow
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.e_2
import com.xwray.groupie.m_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import policy.EncryptionKeyManager
import results.PolicyResult
import scopes.AppScope
import app.text.SecurityUtils.getAppString
import java.util.HashMap

internal class PolicyDataLoader(
    private val activity: Activity,
    override val adapter: e_2,
    override val recycler: SecurityRecyclerView,
) : DataLoader {
    /**
     * Holds the last list given to parseData; both click handlers hand this same list back to
     * setData when switching views.
     */
    private var policies: List<PolicyResult> = mutableListOf()
    private val button: View by lazy { activity.findViewById(R.id.flow_button) }
    private val back: View by lazy { activity.findViewById(R.id.back_arrow) }
    private val title: TextView by lazy { activity.findViewById(R.id.txt_toolbar) }
    /**
     * Starts true and is flipped only by the two click handlers, each time before they call
     * setData, so parseData builds the view they ask for.
     */
    private var unhealthyView = true

    /**
     * Adds one PolicyCardRow with the severity, the count and the results; a missing or empty
     * group adds no card, so with no Error failures there is no Error card.
     */
    private fun addSection(type: SeverityLevel, entityMap: Map<SeverityLevel, List<PolicyResult>>, section: m_2) {
        entityMap[type]?.let {
            if (it.size > 0) {
                section.h(PolicyCardRow(type, it.size, it))
            }
        }
    }

    override suspend fun parseData(policyResults: List<PolicyResult>): m_2 = withContext(Dispatchers.IO) {
        policies = policyResults
        if (unhealthyView) parseUnhealthyResults(policies)
        else parseHealthyResults(policies)
    }

    /**
     * Only taps on a HealthyInfoRow react; any other item is ignored.
     */
    override fun clickListener(): OnItemClickListener = OnItemClickListener { item, _ ->
        when (item) {
            is HealthyInfoRow -> AppScope.launch {
                unhealthyView = false
                setData(policies)
                // False hides the flow button, shows the back arrow and attaches backButtonClick
                // to it as the default listener.
                switchButtonLayout(false)
            }
        }
    }

    companion object {
        /** The click handling of [clickListener], in the static form SwitchingCallback calls. */
        @JvmStatic
        fun onItemClicked(loader: PolicyDataLoader, item: Item<*>, view: View) {
            loader.clickListener().onItemClick(item, view)
        }
    }

    /**
     * Keeps failed results sorted by action and buckets them by action; cards follow in the fixed
     * order Critical, Error, Warn, and failed results with any other action get no card.
     */
    private suspend fun parseUnhealthyResults(data: List<PolicyResult>) = withContext(Dispatchers.IO) {
        switchButtonLayout(true)
        val section = m_2()
        val groupBySeverity = HashMap<SeverityLevel, MutableList<PolicyResult>>()
        data
            .filter { !it.passed }
            .sortedBy { it.action }
            .forEach {
                if (!groupBySeverity.containsKey(it.action)) {
                    groupBySeverity[it.action] = ArrayList()
                }
                groupBySeverity[it.action]?.add(it)
            }

        section.n(
            InfoRow(getAppString(R.string.sec_ui_view_messages_policy_unhealthy))
        )

        addSection(SeverityLevel.Critical, groupBySeverity, section)
        addSection(SeverityLevel.Error, groupBySeverity, section)
        addSection(SeverityLevel.Warn, groupBySeverity, section)
        // This row is the way into the healthy view through clickListener.
        section.h(
            HealthyInfoRow()
        )
        section
    }

    private suspend fun mostSevereResult(policyResults: List<PolicyResult>): SeverityLevel =
        withContext(Dispatchers.IO) {
            k0_2.a(policyResults)
        }

    /**
     * Runs on the main thread because it changes views. The severity comes from the policy
     * manager's current results, not from the stored list.
     */
    private suspend fun switchButtonLayout(
        errorView: Boolean,
        clickListener: View.OnClickListener? = backButtonClick,
    ): Unit = withContext(Dispatchers.Main) {
        var isHiddenOnGlobal = false
        val policyResults = EncryptionKeyManager.policyResults(SecurityAppObserver.policyManager)
        val sev = mostSevereResult(policyResults)
        when (sev) {
            SeverityLevel.Critical -> {
                isHiddenOnGlobal = SecurityAppObserver.isGlobalSession()
            }
            else -> {}
        }
        // For example, with errorView true, a Critical result and a global session, the flow
        // button is GONE; with Error it stays VISIBLE.
        val validateView =
            if (errorView && !isHiddenOnGlobal) View.VISIBLE
            else View.GONE

        button.visibility = validateView
        back.visibility = if (errorView) View.GONE else View.VISIBLE
        title.text = getAppString(if (errorView) R.string.sec_ui_module_summary_threats
        else R.string.sec_ui_module_summary_threats_healthy)
        // A null listener leaves the one already on the back arrow in place.
        if (clickListener != null) {
            back.setOnClickListener(clickListener)
        }
    }

    /**
     * Keeps passed results; Info stays Info and every other action goes into the Debug group, so a
     * passed Warn and a passed Error give one Debug card with count 2.
     */
    private suspend fun parseHealthyResults(data: List<PolicyResult>) = withContext(Dispatchers.IO) {
        switchButtonLayout(false)
        val section = m_2()
        val groupBySeverity = HashMap<SeverityLevel, MutableList<PolicyResult>>()
        data
            .filter { it.passed }
            .sortedBy { it.action }
            .forEach {
                // Anything that is not Info is shown under the Debug section
                when (it.action) {
                    SeverityLevel.Info -> {
                        if (!groupBySeverity.containsKey(SeverityLevel.Info)) {
                            groupBySeverity[SeverityLevel.Info] = ArrayList()
                        }
                        groupBySeverity[SeverityLevel.Info]?.add(it)
                    }
                    else -> {
                        if (!groupBySeverity.containsKey(SeverityLevel.Debug)) {
                            groupBySeverity[SeverityLevel.Debug] = ArrayList()
                        }
                        groupBySeverity[SeverityLevel.Debug]?.add(it)
                    }
                }
            }

        section.n(
            InfoRow(getAppString(R.string.sec_ui_view_messages_policy_healthy))
        )
        addSection(SeverityLevel.Info, groupBySeverity, section)
        addSection(SeverityLevel.Debug, groupBySeverity, section)
        section
    }

    /**
     * Sets the flag before setData so the unhealthy view is rebuilt, then passes null so this
     * listener stays on the back arrow.
     */
    private var backButtonClick = View.OnClickListener {
        AppScope.launch {
            unhealthyView = true
            setData(policies)
            switchButtonLayout(true, null)
        }
    }
}
