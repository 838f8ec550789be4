package com.salesforce.chatter.compliance;

/**
 * Event that asks the compliance policy to refresh its restrictions.
 */
public class ComplianceConstants {
}
