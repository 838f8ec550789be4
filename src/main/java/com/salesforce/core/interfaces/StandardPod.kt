package com.salesforce.core.interfaces

/** Marker for a standard pod. */
interface StandardPod : Pod
