/*
 * Empty marker interface; RISelectionVM's selection list holds values of this type.
 */
package com.salesforce.easdk.impl.ui.dashboard.revenue

interface RISelectionListItem {
}
