/*
 * Serializable record attributes with one type name that defaults to "Contact" when absent.
 */
package com.salesforce.android.salescloudmobile.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@Serializable @IgnoreForGeneratedCodeCoverage data class Attributes (val type: String = "Contact")
