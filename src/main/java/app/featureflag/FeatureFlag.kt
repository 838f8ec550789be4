/*
 * Immutable flag record; withEnabled gives a copy that differs only in its enabled state.
 */
package app.featureflag

data class FeatureFlag(val name: String, val identifier: String, val description: String, val enabled: Boolean) {
    fun withEnabled(enabled: Boolean): FeatureFlag {
        return FeatureFlag(name, identifier, description, enabled)
    }
}
