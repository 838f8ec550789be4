package com.salesforce.nimbus.plugin.contactsservice

/**
 * The contacts picker's name for one of its rows (see [DataItem]).
 */
internal typealias BottomSheetView = DataItem
