package com.salesforce.nimbus.plugins.lds.binarystore

import java.io.InputStream

/**
 * An BinaryStore holds cached binary data that should survive between invocations of the
 * App.
 * e.g. it can hold onto any downloaded data from a ContentVersion
 */
public interface BinaryStore {
    /**
     * Both lookups return null when nothing is cached for the url. The array form loads the whole
     * binary into memory; the stream form avoids that.
     */
    public fun cachedBinary(url: String): ByteArray?
    public fun cachedBinaryStream(url: String): InputStream?

    /**
     * Store the given binary data in a new generated URL and return that url.
     * It is the caller's responsibility to delete the binary data when done.
     * @param data The bytes to be stored.
     * @param mimeType The mime type of that data.
     * @param size the number of bytes to write. Differs from data.size because of buffer behavior.
     * @return a newly generated URL that can be used to retrieve information from the store.
     */
    @Deprecated(
        "This is very inefficient on memory.",
        replaceWith = ReplaceWith("saveBinaryStream(stream, name, type, size)"))
    /**
     * Only the first size bytes of data are stored, because a reused buffer can be larger than its
     * contents. The caller must call removeBinary on the returned url once done.
     */
    public fun storeBinary(data: ByteArray, mimeType: String, size: Int): String

    /**
     * Returns a url to pass to saveBinaryStream, so a caller can know the url before any bytes are
     * written.
     */
    public fun createUniqueStreamUri(): String
    /**
     * The caller keeps ownership of stream, including closing it.
     */
    public fun saveBinaryStream(streamUri: String, stream: InputStream, mimeType: String)

    /**
     * Perform a network request to download the binary resource located at the given url.
     * @param url The remote url of the file to be cached.
     * @param ttlSeconds The amount of time, in seconds, the cached data should be kept.
     * @return a newly generated URL that can be used to retrieve information from the store.
     */
    public suspend fun cacheBinary(url: String, ttlSeconds: Int): String?

    /**
     * Updates the given url to point the binary storage associated with a new url.
     * If the given newUrl can be found in the manager, this
     * class should associate that url with the currentUrl parameter.  It will then be
     * retrievable in the same way the currentUrl was previously retrievable.
     */
    public fun updateUrl(currentUrl: String, newUrl: String, ttlSeconds: Int)

    /**
     * Delete the binary data stored at this url.
     * It is the caller's responsibility to delete the data located at this url after usage.
     */
    public fun removeBinary(url: String): Boolean
}
