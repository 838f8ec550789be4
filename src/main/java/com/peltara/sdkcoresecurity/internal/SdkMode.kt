package com.peltara.sdkcoresecurity.internal

/**
 *
 * SDK Mode.  When set, the SDK is not partially activated.
 */
@Suppress("EnumNaming")
enum class SdkMode {
    /**
     * TMA mode
     */
    APP_DEFENSE,

    /**
     * Generic Consumer Mode
     */
    CONSUMER_SECURITY,

    /**
     * Enterprise Mode
     */
    ENTERPRISE,

    /**
     * On device
     */
    ON_DEVICE,

}
