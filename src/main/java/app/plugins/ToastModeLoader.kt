package app.plugins

import support.GeneratedSerializerHelper

/**
 * Builds the serializer for the [ToastMode] enum.
 */
object ToastModeLoader : Function0<Any> by(
    { GeneratedSerializerHelper.createEnumSerializer("com.salesforce.mobilehybridcontainer.toasts.ToastMode", ToastMode.values()) }
)
