package com.salesforce.core.interfaces

/** Marker for a Lex pod. */
interface LexPod : Pod
