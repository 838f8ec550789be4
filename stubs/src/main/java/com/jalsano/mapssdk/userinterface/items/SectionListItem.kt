/*
 * Stand-in for the vendor maps SDK's SectionListItem, which no registry serves: a section header row
 * of the folders and layers list, its title and id.
 */
package com.jalsano.mapssdk.userinterface.items

class SectionListItem(title: String, id: String) : FolderItem(id, title)
