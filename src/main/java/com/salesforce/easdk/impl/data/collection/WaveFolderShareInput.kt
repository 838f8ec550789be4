/*
 * Holds the fields of one share entry; only imageUrl may be null.
 */
package com.salesforce.easdk.impl.data.collection

data class WaveFolderShareInput(
  val accessType: String,
  val imageUrl: String?,
  val shareType: String,
  val sharedWithId: String,
  val sharedWithLabel: String
)
