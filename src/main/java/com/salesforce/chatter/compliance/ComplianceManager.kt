package com.salesforce.chatter.compliance

/** The app's compliance manager as the app controller names it: ComplianceManagerImpl. */
typealias ComplianceManager = ComplianceManagerImpl
