package com.salesforce.easdk.impl.data.table
