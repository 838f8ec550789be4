package com.salesforce.chatter.compliance;

/**
 * Holds no members.
 */
public class ComplianceStrings {
}
