package com.salesforce.chatter.aura

/**
 * The error a draft queue call hands to its failure callback: the message the queue reports.
 */
typealias DataError = String
