package app.plugins

import support.GeneratedSerializerHelper

/**
 * Builds the serializer for the [ToastVariant] enum.
 */
object ToastVariantLoader : Function0<Any> by(
    { GeneratedSerializerHelper.createEnumSerializer("com.salesforce.mobilehybridcontainer.toasts.ToastVariant", ToastVariant.values()) }
)
