/*
 * Pairs a stream with its metadata; closing the pair closes the stream.
 */
package com.salesforce.lmr.storage

import java.io.InputStream

data class Binary(val stream: InputStream, val metaData: BinaryMetaData): AutoCloseable {
  override fun close() {
    stream.close()
  }

}
