package com.salesforce.j2v8inspector.utils

/**
 * The inspector's logger; its one user (the shared top-level logger in Logger.kt) only
 * constructs it.
 */
class Logger
