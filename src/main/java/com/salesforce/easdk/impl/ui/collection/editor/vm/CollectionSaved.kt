/*
 * A final editor state holding the id of the created collection.
 */
package com.salesforce.easdk.impl.ui.collection.editor.vm

class CollectionSaved(val collectionId: String) : CollectionEditorVM.State()
