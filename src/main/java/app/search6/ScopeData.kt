/*
 * Pairs a count with an all-sources icon under a fixed name, which the hash and string forms also
 * include.
 */
package app.search6

import com.salesforce.android.lanmera.components.ScopeIcon

data class ScopeData(val count: Int, val icon: ScopeIcon.AllSourcesIcon) {
    val name: String = "All Sources"

    override fun hashCode(): Int = (name.hashCode() * 31 + count.hashCode()) * 31 + icon.hashCode()

    override fun toString(): String = "Scope(name=$name, count=$count, icon=$icon)"
}
