package com.salesforce.nimbus.plugins.lds.binarystore

import app.errors2.BoundMethod2
import app.errors2.MethodBinding
import com.salesforce.nimbus.BindablePlugin

/**
 * Bindable plugin through which JavaScript reaches the app's [BinaryStore]: the binaries that LDS
 * caches (content versions and the like) are named by the urls the store hands out, and the
 * script moves or removes them by those urls.
 */
class BinaryStorePlugin(
    private val binaryStore: BinaryStore
) : BindablePlugin {

    /**
     * Gets the name of the plugin as it should be presented in the bridge
     */
    override val pluginName: String = "LdsBinaryStore"

    /**
     * The bound methods which should be made available in the JavaScript bridge
     */
    override val boundMethods: List<BoundMethod2> by lazy {
        listOf(
            MethodBinding(this::createUniqueStreamUri),
            MethodBinding(this::updateUrl),
            MethodBinding(this::removeBinary)
        )
    }

    /** A new url under which a binary can be saved. */
    fun createUniqueStreamUri(): String = binaryStore.createUniqueStreamUri()

    /** Points [newUrl]'s binary at [currentUrl] as well, kept for [ttlSeconds]. */
    fun updateUrl(currentUrl: String, newUrl: String, ttlSeconds: Int) {
        binaryStore.updateUrl(currentUrl, newUrl, ttlSeconds)
    }

    /** Deletes the binary stored at [url]; false when there was none. */
    fun removeBinary(url: String): Boolean = binaryStore.removeBinary(url)
}
