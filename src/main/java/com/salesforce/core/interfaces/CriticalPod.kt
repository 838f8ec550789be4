package com.salesforce.core.interfaces

/** Marker for a critical pod. */
interface CriticalPod : Pod
