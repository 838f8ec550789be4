package com.salesforce.easdk.impl.ui.data
