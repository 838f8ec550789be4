package com.salesforce.devsupport

typealias LogMessage2 = LogMessage
