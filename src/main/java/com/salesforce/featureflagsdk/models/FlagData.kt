package com.salesforce.featureflagsdk.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonElement

@Serializable
public data class FlagData(
    /** A unique stable identifier for this flag */
    val name: String,
    val scope: String,
    var defaultValue: Boolean,
    var dataSources: List<DataSource>
) {
    var developerOverride: Boolean? = null

    /** Optional description that can be used by a flag management UI */
    var description: String = name

    /** Optional algorithm to select how to handle multiple boolean data sources. */
    var dataSourceAlgorithm: String = AND_VALUE

    /** Setting this to true session lock will lock the first retreived value of this flag for the app session */
    var sessionLock: Boolean = false

    /** Storage for the session lock value when message read.*/
    @Transient
    var sessionValue: Boolean? = null

    /** Get the boolean value of this flag */
    @JvmOverloads
    fun getValue(ignoreSessionLock: Boolean = false) : Boolean {
        // Developer overrides take presence
        developerOverride?.let {
            return it
        }

        // Session Lock overides takes presence unless overriden
        sessionLock.let {
            if(it && !ignoreSessionLock) {
                sessionValue?.let {
                    return it
                }
            }
        }

        // No overrides
        // Apply requested overall algorithm
        val value = when(dataSourceAlgorithm.uppercase()) {
            OR_VALUE -> orTogetherAllDataSources() ?: defaultValue
            else /* AND */ -> andTogetherAllDataSources() ?: defaultValue
        }

        // If session lock and this is not a session locked read, lock it.
        sessionLock.let {
            if(it && !ignoreSessionLock) {
                // Only a locked read stores the value; reads that ignore the lock neither use nor
                // replace the stored session value.
                sessionValue = value
            }
        }

        return value;
    }

    private fun andTogetherAllDataSources() : Boolean? {
        // If flag has no data sources use default value.
        if (dataSources.isEmpty()) {
            return null;
        }

        // AND Algorithm
        // If no data from data source, fall through to default value.
        val arrived = dataSources.all { it.value != null }
        // One missing value makes the whole AND undecided rather than false, so defaultValue
        // applies until every source has a value.
        if (!arrived) return null;

        return dataSources.all { it.value == true }
    }

    private fun orTogetherAllDataSources() : Boolean? {
        // If flag has no data sources use default value.
        if (dataSources.isEmpty()) {
            return null;
        }

        // OR Algorithm'ish
        // NOTE: This is not "anything is true is true" this will also be *false*
        // if at least one is false. This is to try and keep the constant
        // protection in place. The flag has to be actively true to turn on.
        dataSources.firstOrNull { it.value == false}?.let { return false }
        // Reached only when no source is false; then one source actively true makes it true, and
        // a source with no value never makes the result true.
        dataSources.firstOrNull { it.value == true}?.let { return true }

        // Every source still has no value, so getValue falls back to defaultValue.
        return null
    }

    fun applyCachedFlag(cachedFlag:FlagData) {
        developerOverride = cachedFlag.developerOverride;
        // Values are copied onto the existing sources by name, so cached sources absent from this
        // flag are dropped and sources absent from the cache keep their current value.
        dataSources = dataSources.map { dataSource ->
            cachedFlag.dataSources.forEach { cachedDataSource ->
                if(dataSource.name == cachedDataSource.name){
                    dataSource.value = cachedDataSource.value;
                }
            }
            dataSource;
        }
    }

    /**
     * Only name, scope, defaultValue and dataSources count; overrides, lock state and description
     * are left out so that matching flags compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlagData) return false

        if (name != other.name) return false
        if (scope != other.scope) return false
        if (defaultValue != other.defaultValue) return false
        if (dataSources != other.dataSources) return false

        return true
    }

    /**
     * Uses the same fields as equals so equal flags hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + scope.hashCode()
        result = 31 * result + (if (defaultValue) 1 else 0)
        result = 31 * result + dataSources.hashCode()
        return result
    }

    val dataSourceDescriptions : String
    get() {
        var datasourceDescriptions : String = if (sessionLock) "sessionLock enabled sessionValue: $sessionValue | Datasources: " else "Datasources: "
        dataSources.forEach{ datasourceDescriptions += "${it.displayDescription()} | " }
        return datasourceDescriptions;
    }

    companion object {
        public const val AND_VALUE = "AND"
        public const val OR_VALUE = "OR"
    }

    fun updateDataSource(
        name: String,
        jsonData: Map<String, JsonElement>
    ) {
        // Every source with a matching name is updated; an unknown name changes nothing.
        dataSources.forEach { if(it.name == name) { it.updateWith(jsonData) } }
    }
}
