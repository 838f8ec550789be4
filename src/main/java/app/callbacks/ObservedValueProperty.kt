/*
 * Reacts to each assignment of a delegated property in a way chosen by kind, with owner cast to
 * whatever that kind expects. Kind 0 re-applies a table selection when a Set changes. Kind 1 logs
 * a network-availability Boolean and forwards it to a callback when it changes. Kind 2 refreshes a
 * pager adapter on every assignment, and kind 3 stores a new home tab index. The two
 * single-argument constructors fix both the kind and the initial value, while the general
 * constructor takes both from the caller.
 */
package app.callbacks

import app.assets.nav.AssetsPagerAdapter
import app.dispatch2.ReferenceCallbackAdapter
import logging.AppLogger as Logger
import com.salesforce.easdk.impl.ui.browse.tabs.vm.AssetsPagerVMImpl

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ObservedValueProperty : ObservableProperty<Any?> {
    private val kind: Int
    private val owner: Any?

    constructor(kind: Int, owner: Any?, initialValue: Collection<*>?) : super(initialValue) {
        this.kind = kind
        this.owner = owner
    }

    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        when (kind) {
            0 -> {
                val oldValue1 = oldValue as Set<*>
                val newValue1 = newValue as Set<*>
                // Set equality compares contents, so assigning an equal set does not trigger a
                // re-selection.
                if (oldValue1 != newValue1) {
                    (owner as BaseTableResultProcessor).applySelection()
                }
            }
            1 -> {
                val oldBool = oldValue as Boolean
                val newBool = newValue as Boolean
                Logger.logDebug("networkAvailable oldValue: " + oldBool + ", newValue: " + newBool)
                // The Boolean constructor starts at true, so the first value that can be forwarded
                // is false.
                if (oldBool != newBool) {
                    (owner as ReferenceCallbackAdapter).invoke(newValue)
                }
            }
            // Fires whatever the old and new values are, even when they are equal.
            2 -> {
                (owner as AssetsPagerAdapter).notifyDataSetChanged()
            }
            else -> {
                val oldValue1 = oldValue as Int
                val newValue1 = newValue as Int
                val viewModel = owner as AssetsPagerVMImpl
                // Saves only while the scope is unset and the index has actually moved. For
                // example, changing the starting 0 to 2 saves tab 2.
                if (viewModel.isScopeUnset && oldValue1 != newValue1) {
                    viewModel.uiPrefsProvider().saveLastViewedHomeTab(newValue1)
                }
            }
        }
    }

    constructor(owner: AssetsPagerVMImpl?) : super(0) {
        kind = 3
        this.owner = owner
    }

    constructor(owner: ReferenceCallbackAdapter?) : super(true) {
        kind = 1
        this.owner = owner
    }
}
