package com.salesforce.easdk.impl.data.home

/**
 * Thrown when there are no home list items available.
 */
class NoResultException : RuntimeException("No home list items available")
