/*
 * Stand-in for the vendor maps SDK's FolderItem, which no registry serves: a row of the folders and
 * layers list.
 */
package com.jalsano.mapssdk.userinterface.items

open class FolderItem(val id: String, val name: String)
