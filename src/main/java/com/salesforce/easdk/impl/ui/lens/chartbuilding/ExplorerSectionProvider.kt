/*
 * Gives callers the ExplorerSection to work on, through one getter.
 */
package com.salesforce.easdk.impl.ui.lens.chartbuilding

import com.salesforce.easdk.impl.data.ExplorerSection

interface ExplorerSectionProvider {
    fun getExplorerSection(): ExplorerSection
}
