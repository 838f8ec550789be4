package com.salesforce.tesdk.data.model

/**
 * The error an insights summary batch answered with instead of a summary: its code and message.
 */
class InsightsSummaryError(val code: String, message: String) : Exception(message)
