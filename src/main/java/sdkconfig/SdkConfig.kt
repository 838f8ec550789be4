package sdkconfig

/**
 * The SDK settings the application class fixes while it loads, before onCreate: the id of the
 * application the SDK runs in.
 */
object SdkConfig {

    @JvmField
    var applicationId: String? = null

    @JvmStatic
    fun setApplicationId(applicationId: String) {
        this.applicationId = applicationId
    }
}
