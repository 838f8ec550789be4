package com.salesforce.easdk.impl.ui.collection.editor.view

import app.dispatch.ColorTileView

/**
 * A colour tile of the collection editor's colour picker (app.dispatch.ColorTileView) reports its
 * checked changes to its callback.
 */
interface ColorTile {

    interface Callback {
        /**
         * userInput is true when the user clicked the tile, false when the checked state was set
         * from code.
         */
        fun onCheckedChange(colorTile: ColorTileView, checked: Boolean, userInput: Boolean)
    }
}
