package com.salesforce.easdk.impl.data.table

import android.net.Uri

/**
 * This Cell Content is the placeholder for the image content to be rendered in a table's Cell.
 */
data class ImageCellContent(
    override val displayValue: String,
    override val gravity: Int,
    override val contentColor: Int,
    val maxNumOfLines: Int
) : CellContent {

    /**
     * Parsed lazily on first access, so no Uri is created for cells never rendered. The
     * displayValue string is treated as the image location as it stands.
     */
    val imageUri: Uri by lazy { Uri.parse(displayValue) }

}
