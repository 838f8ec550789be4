// Stand-in for the vendor security SDK's DeviceConfigSchedulerImpl, which no registry serves: what
// DeviceConfigSchedulerFactory makes. DeviceConfigScheduler names no members, so it has none to fill.
package com.peltara.deviceconfig.internal

import com.peltara.deviceconfig.DeviceConfigScheduler

class DeviceConfigSchedulerImpl : DeviceConfigScheduler
