package com.salesforce.aura;

/**
 * Event signalling that a record was deleted.
 */
public class EventAuraRecordDeleted {
}
