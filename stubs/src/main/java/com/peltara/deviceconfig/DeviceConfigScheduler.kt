// Stand-in for the vendor security SDK's DeviceConfigScheduler, which no registry serves. The code
// only makes one through DeviceConfigSchedulerFactory and calls none of its members, so it names none.
package com.peltara.deviceconfig

interface DeviceConfigScheduler
