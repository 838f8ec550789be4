package com.salesforce.briefcase.priming.service

/**
 * An object type's priming state, as the priming status rows and the briefcase screens compare
 * it: the app's sync states.
 */
typealias BriefcasePrimingStatus = app.priming3.SyncState
