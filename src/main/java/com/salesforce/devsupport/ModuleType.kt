package com.salesforce.devsupport

/** The subsystem a log line belongs to, under the name these callers use. */
typealias ModuleType = ModuleType2
