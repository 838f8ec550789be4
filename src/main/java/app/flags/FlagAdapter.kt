/*
 * Binds a list of feature flags to rows showing each flag's description, current value, data
 * source and scope, and lets a tap anywhere on a row flip a developer override in the feature
 * manager's flag service. Taps on the text views toggle the checkbox first, so the override step
 * reads the new checked state. Two named flags trigger extra work after the override changes.
 */
package app.flags

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.chatter.R
import com.salesforce.chatter.settings.SettingsMenuFragment
import com.salesforce.core.settings.FeatureManager
import com.salesforce.featureflagsdk.models.FlagData

import app.component.AppComponentHolder as ChatterComponents

import di.CoreDependencies

import extensions.DependencyExtensions

import io.reactivex.Completable

import app.log.AppLogger

import startup.AppSelectionTask as NavigationPodAction

class FlagAdapter(featureFlags: ArrayList<FlagData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The search listener replaces this with a filtered list; binding and getItemCount both read
     * it, so each replacement must be followed by notifyDataSetChanged.
     */
    var flags: List<FlagData> = featureFlags

    val featureManager: FeatureManager = DependencyExtensions.getFeatureManager(CoreDependencies.instance)

    /**
     * Sets or clears the developer override of the flag at [position] and runs the
     * follow-up work some flags need.
     */
    fun toggleOverride(holder: FlagViewHolder, position: Int) {
        val name = flags[position].name
        val developerOverride = featureManager.flagService.getDeveloperOverride(name)
        val newValue = holder.checkBox.isChecked
        // With no override yet, the checkbox's new state becomes the override: a row tapped from
        // unchecked to checked stores true. If an override already exists it is removed whatever
        // the checkbox shows, and the next bind shows the flag's non-overridden value.
        if (developerOverride == null) {
            featureManager.flagService.setDeveloperOverride(name, newValue)
        } else {
            featureManager.flagService.setDeveloperOverride(name, null)
        }
        // Toggling this flag wipes local data through the settings screen's clear routine; a null
        // component lookup is passed on as it is.
        if (name == "OfflineBriefcase") {
            AppLogger.log("Clearing cache after toggling offline briefcase")
            val userProvider = ChatterComponents.component()?.userProvider()
            SettingsMenuFragment.clearLocalData(ChatterComponents.component()?.chatterApp(), userProvider)
        } else if (name == "features.syntheticApp") {
            // For this flag the navigation pod task runs as a Completable, only when a component
            // and pod exist; the subscription is not kept.
            ChatterComponents.component()?.appNavigationPod()?.let {
                Completable.fromAction(NavigationPodAction(it, 0L)).subscribe()
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v =
                LayoutInflater.from(viewGroup.context).inflate(R.layout.feature_item, viewGroup, false)
        return FlagViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FlagViewHolder) {
            val flag = flags[position]
            holder.titleView.text = flag.description
            // The checkbox shows the effective value from the flag service, not only the override.
            val enabled = featureManager.flagService.value(flag.name)
            holder.checkBox.isChecked = enabled
            holder.dataSourceView.text = flag.dataSourceDescriptions
            holder.scopeView.text = flag.scope

            // Clicking a text toggles the checkbox and then applies the change
            holder.titleView.setOnClickListener {
                holder.checkBox.toggle()
                toggleOverride(holder, position)
            }

            holder.dataSourceView.setOnClickListener {
                holder.checkBox.toggle()
                toggleOverride(holder, position)
            }

            holder.scopeView.setOnClickListener {
                holder.checkBox.toggle()
                toggleOverride(holder, position)
            }

            // The checkbox has already flipped itself on click, so only the override step runs
            // here.
            holder.checkBox.setOnClickListener {
                toggleOverride(holder, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return flags.size
    }
}
