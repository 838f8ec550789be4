package app.contacts3

/**
 * Told whether the compact layout's reference name lookup succeeded; LayoutLoadHandler passes its
 * onFieldsResolved as this.
 */
typealias CompactLayoutCallback = (Boolean) -> Unit
