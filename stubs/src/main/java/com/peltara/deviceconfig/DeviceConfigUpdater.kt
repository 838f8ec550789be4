// Stand-in for the vendor security SDK's DeviceConfigUpdater, which no registry serves. The code
// only makes one through DeviceConfigUpdaterFactory and calls none of its members, so it names none.
package com.peltara.deviceconfig

interface DeviceConfigUpdater
