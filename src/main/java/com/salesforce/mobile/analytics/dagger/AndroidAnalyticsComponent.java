/*
 * Dagger component built from AnalyticsModule that hands out a MemoryInfoCollector and an
 * EventBus.
 */
package com.salesforce.mobile.analytics.dagger;

import analytics.AnalyticsModule;

import diagnostics.memory.MemoryInfoCollector;

import dagger.Component;

import org.greenrobot.eventbus.EventBus;

@Component(modules = AnalyticsModule.class)
public interface AndroidAnalyticsComponent {

    MemoryInfoCollector memoryUtil();

    EventBus eventBus();

}
