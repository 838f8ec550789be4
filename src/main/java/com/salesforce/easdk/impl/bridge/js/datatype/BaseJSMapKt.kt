package com.salesforce.easdk.impl.bridge.js.datatype
