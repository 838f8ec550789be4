package com.salesforce.easdk.impl.bridge.runtime.runtime2.message
