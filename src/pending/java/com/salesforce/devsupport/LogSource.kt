package com.salesforce.devsupport

typealias LogSource = CacheCategory
