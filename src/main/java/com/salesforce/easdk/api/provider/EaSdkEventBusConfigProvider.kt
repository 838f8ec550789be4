/*
 * A hook that receives an EventBusBuilder and returns the builder to continue with; the fallback
 * object leaves it unchanged.
 */
package com.salesforce.easdk.api.provider

import org.greenrobot.eventbus.EventBusBuilder

interface EaSdkEventBusConfigProvider {

    /**
     * Configure the [org.greenrobot.eventbus.EventBus] used by EaSDK.
     */
    fun config(builder: EventBusBuilder): EventBusBuilder

    object NoOpEventBusConfigProvider : EaSdkEventBusConfigProvider {

        override fun config(builder: EventBusBuilder): EventBusBuilder = builder
    }
}
