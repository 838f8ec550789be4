package com.salesforce.devsupport

typealias LogComponent = ModuleType2
