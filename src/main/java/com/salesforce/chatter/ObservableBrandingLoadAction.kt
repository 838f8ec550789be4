package com.salesforce.chatter

/** The launch activity's branding load, run in the background: the same action as BrandingLoadAction. */
typealias ObservableBrandingLoadAction = BrandingLoadAction
