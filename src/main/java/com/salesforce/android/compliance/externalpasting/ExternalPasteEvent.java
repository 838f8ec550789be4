package com.salesforce.android.compliance.externalpasting;

/**
 * Event posted on the compliance event bus to report an external paste attempt.
 */
public class ExternalPasteEvent {
    // Carries no data; it is posted when a long click is intercepted by ExternalPasteLongClickListener
}
