/*
 * Companion create() returns a new DeviceConfigUpdaterImpl per call, typed as DeviceConfigUpdater.
 */
package com.peltara.deviceconfig

import com.peltara.deviceconfig.internal.DeviceConfigUpdaterImpl

class DeviceConfigUpdaterFactory{

    companion object{
        fun create(): DeviceConfigUpdater = DeviceConfigUpdaterImpl()
    }
}
