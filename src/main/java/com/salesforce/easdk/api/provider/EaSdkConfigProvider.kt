package com.salesforce.easdk.api.provider

import org.greenrobot.eventbus.EventBusBuilder

/**
 * Client hooks that shape how the SDK is configured at startup.
 */
interface EaSdkConfigProvider {

    /**
     * Gives clients a chance to modify the EventBus builder and set up how the SDK
     * will receive events.
     */
    fun config(builder: EventBusBuilder): EventBusBuilder

    /**
     * Whether the JS work that the SDK requires should be loaded eagerly.
     */
    fun requestEagerLoadJsNative(): Boolean
}
