/*
 * Declares a top-level, reassignable logger instance for the whole program.
 */
package com.salesforce.j2v8inspector.utils

var logger = Logger()
