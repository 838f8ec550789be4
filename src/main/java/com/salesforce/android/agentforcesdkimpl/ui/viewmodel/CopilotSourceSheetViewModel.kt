package com.salesforce.android.agentforcesdkimpl.ui.viewmodel

import com.salesforce.mobilecustomization.components.data.DataProvider

/**
 * This is a specific VM that allows us to have a separate ViewModel used only for source sheets.
 */
internal class CopilotSourceSheetViewModel(dataProvider: DataProvider) : CopilotRecordAndObjectInfoViewModel(dataProvider)
