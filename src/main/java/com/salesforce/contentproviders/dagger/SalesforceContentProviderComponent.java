/*
 * Dagger component built from EventBusModule that hands out an EventBus and an IsoDateParser on
 * request.
 */
package com.salesforce.contentproviders.dagger;

import dagger.Component;

import org.greenrobot.eventbus.EventBus;

import app.data.IsoDateParser;

import app.di9.EventBusModule;

@Component(modules = EventBusModule.class)
public interface SalesforceContentProviderComponent {
	EventBus eventBus();

	IsoDateParser dateUtil();
}
