package com.salesforce.androidsdk.hybrid;

public final class BuildConfig {
}
