package com.salesforce.mobilecustomization.components.base

/** The data of a button: its id, label, icons, style, properties and press handlers. */
typealias ButtonModel = FeedWidgetHost
