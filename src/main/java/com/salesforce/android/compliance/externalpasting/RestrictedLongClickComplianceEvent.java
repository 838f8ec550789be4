package com.salesforce.android.compliance.externalpasting;

/**
 * An event that is published when a long click event was swallowed by this feature.
 */
public class RestrictedLongClickComplianceEvent {
}
