// Stand-in for the vendor security SDK's DeviceConfigUpdaterImpl, which no registry serves: what
// DeviceConfigUpdaterFactory makes. DeviceConfigUpdater names no members, so it has none to fill.
package com.peltara.deviceconfig.internal

import com.peltara.deviceconfig.DeviceConfigUpdater

class DeviceConfigUpdaterImpl : DeviceConfigUpdater
