/*
 * Combines the Summary capability with a view-based representation, adding no members.
 */
package com.salesforce.mobile.extension.sdk.spi.representation

import com.salesforce.mobile.extension.sdk.spi.capability.Summary

interface SummaryViewRepresentation: Summary, ViewRepresentation {}
