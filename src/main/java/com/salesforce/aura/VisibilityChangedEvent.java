/*
 * An empty class whose type alone marks the event; it carries no data.
 */
package com.salesforce.aura;

public class VisibilityChangedEvent {}
