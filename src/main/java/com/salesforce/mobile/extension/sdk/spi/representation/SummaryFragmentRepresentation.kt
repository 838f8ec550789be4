/*
 * Combines the Summary capability with a fragment-based representation, adding no members.
 */
package com.salesforce.mobile.extension.sdk.spi.representation

import com.salesforce.mobile.extension.sdk.spi.capability.Summary

interface SummaryFragmentRepresentation: Summary, FragmentRepresentation {}
