package com.salesforce.nimbus.plugin.biometricsservice

/*
 *  Interface of BiometricsServiceInterface plugin.
 */
interface BiometricsServiceInterface {

    /*
     * Method to see whether biometrics is available on device and can authenticate correctly.
     */
    fun isBiometricsReady(options: BiometricsServiceOptions?, callback: (Boolean, BiometricsServiceFailure?) -> Unit)

    /*
     * Method to see whether user accessing device is owner.
     */
    fun checkUserIsDeviceOwner(options: BiometricsServiceOptions?, callback: (Boolean, BiometricsServiceFailure?) -> Unit)

}
