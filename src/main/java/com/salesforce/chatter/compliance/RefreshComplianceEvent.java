package com.salesforce.chatter.compliance;

/**
 * Event that triggers the compliance settings to be re-applied.
 */
public class RefreshComplianceEvent {}
