package com.salesforce.easdk.impl.data.repeater
