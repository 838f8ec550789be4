/*
 * Companion create() returns a new DeviceConfigSchedulerImpl per call, typed as
 * DeviceConfigScheduler.
 */
package com.peltara.deviceconfig

import com.peltara.deviceconfig.internal.DeviceConfigSchedulerImpl

class DeviceConfigSchedulerFactory{
    companion object{
        fun create(): DeviceConfigScheduler = DeviceConfigSchedulerImpl()
    }
}
