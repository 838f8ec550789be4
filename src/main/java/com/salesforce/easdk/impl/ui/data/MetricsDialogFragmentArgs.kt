/*
 * Holds one required navigation argument, a PerfData under the key "perfData", and converts it to
 * and from a Bundle or a SavedStateHandle. Callers build an instance with Builder and write it out
 * with toBundle or toSavedStateHandle. The receiving side rebuilds it with fromBundle or
 * fromSavedStateHandle, which reject a missing key or a null value. All four conversions use the
 * same key string, so changing it in one place breaks the round trip.
 */
package com.salesforce.easdk.impl.ui.data

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.salesforce.easdk.impl.analytic.perf.PerfData
import java.io.Serializable

class MetricsDialogFragmentArgs private constructor() : NavArgs {
    /**
     * Backing store keyed by argument name; only "perfData" is ever put here, through Builder,
     * fromBundle or fromSavedStateHandle.
     */
    private val arguments = HashMap<String, Any?>()

    private constructor(argumentsMap: HashMap<String, Any?>) : this() {
        arguments.putAll(argumentsMap)
    }

    /**
     * Casts without a null check; each way of creating an instance stores a non-null PerfData
     * first, so the cast holds.
     */
    val perfData: PerfData
        get() = arguments["perfData"] as PerfData

    fun toBundle(): Bundle {
        val result = Bundle()
        if (arguments.containsKey("perfData")) {
            val perfData = arguments["perfData"] as PerfData?
            if (Parcelable::class.java.isAssignableFrom(PerfData::class.java) || perfData == null) {
                result.putParcelable("perfData", Parcelable::class.java.cast(perfData))
            } else if (Serializable::class.java.isAssignableFrom(PerfData::class.java)) {
                result.putSerializable(
                    "perfData",
                    Serializable::class.java.cast(perfData)
                )
            } else {
                throw UnsupportedOperationException(PerfData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
        return result
    }

    /**
     * Follows the same class-based choice as toBundle, but stores the value with
     * SavedStateHandle.set.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (arguments.containsKey("perfData")) {
            val perfData = arguments["perfData"] as PerfData?
            if (Parcelable::class.java.isAssignableFrom(PerfData::class.java) || perfData == null) {
                result.set("perfData", Parcelable::class.java.cast(perfData))
            } else if (Serializable::class.java.isAssignableFrom(PerfData::class.java)) {
                result.set("perfData", Serializable::class.java.cast(perfData))
            } else {
                throw UnsupportedOperationException(PerfData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
        return result
    }

    /**
     * Two instances are equal when both hold or both lack "perfData" and their PerfData values are
     * equal by PerfData's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        @Suppress("CAST_NEVER_SUCCEEDS")
        other as MetricsDialogFragmentArgs
        if (arguments.containsKey("perfData") != other.arguments.containsKey("perfData")) {
            return false
        }
        if (perfData != other.perfData) return false
        return true
    }

    /**
     * Hashes only perfData, matching equals, so equal instances get equal hashes.
     */
    override fun hashCode(): Int {
        var result = 1
        result = 31 * result + perfData.hashCode()
        return result
    }

    override fun toString(): String {
        return "MetricsDialogFragmentArgs{perfData=$perfData}"
    }

    /**
     * Mutable collector for arguments; build copies the map into a new instance, so later
     * setPerfData calls do not change instances already built.
     */
    class Builder {
        private val arguments = HashMap<String, Any?>()

        constructor(original: MetricsDialogFragmentArgs) {
            arguments.putAll(original.arguments)
        }

        constructor(perfData: PerfData) {
            arguments["perfData"] = perfData
        }

        fun build(): MetricsDialogFragmentArgs {
            return MetricsDialogFragmentArgs(arguments)
        }

        val perfData: PerfData
            get() = arguments["perfData"] as PerfData

        fun setPerfData(perfData: PerfData): Builder {
            arguments["perfData"] = perfData
            return this
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MetricsDialogFragmentArgs {
            val result = MetricsDialogFragmentArgs()
            // Sets the class loader before any read so that a Parcelable PerfData can be
            // unmarshalled with this class's loader.
            bundle.classLoader = MetricsDialogFragmentArgs::class.java.classLoader
            if (bundle.containsKey("perfData")) {
                // Checks the type before reading the value, with the same Parcelable or
                // Serializable rule as toBundle.
                if (!Parcelable::class.java.isAssignableFrom(PerfData::class.java) &&
                    !Serializable::class.java.isAssignableFrom(PerfData::class.java)
                ) {
                    throw UnsupportedOperationException(PerfData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key with a null value is rejected next, and a missing key is rejected
                // in the else branch.
                val perfData: PerfData? = bundle["perfData"] as PerfData?
                if (perfData == null) {
                    throw IllegalArgumentException("Argument \"perfData\" is marked as non-null but was passed a null value.")
                }
                result.arguments["perfData"] = perfData
            } else {
                throw IllegalArgumentException("Required argument \"perfData\" is missing and does not have an android:defaultValue")
            }
            return result
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MetricsDialogFragmentArgs {
            val result = MetricsDialogFragmentArgs()
            // Applies the same missing-key and null checks as fromBundle, without the class loader
            // or type checks.
            if (savedStateHandle.contains("perfData")) {
                val perfData: PerfData? = savedStateHandle["perfData"]
                if (perfData == null) {
                    throw IllegalArgumentException("Argument \"perfData\" is marked as non-null but was passed a null value.")
                }
                result.arguments["perfData"] = perfData
            } else {
                throw IllegalArgumentException("Required argument \"perfData\" is missing and does not have an android:defaultValue")
            }
            return result
        }
    }
}
