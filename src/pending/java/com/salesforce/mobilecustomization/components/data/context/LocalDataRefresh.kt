package com.salesforce.mobilecustomization.components.data.context

import compose.ConversationContent

/** The composition local telling whether the screen's data was refreshed (false when not provided). */
val LocalDataRefresh: ConversationContent
    get() = DataRefreshLocal.getLocalDataRefresh()
