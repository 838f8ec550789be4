package com.salesforce.core.interfaces

/** Marker for a background pod. */
interface BackgroundPod : Pod
