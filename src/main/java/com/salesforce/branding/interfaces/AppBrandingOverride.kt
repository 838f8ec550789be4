package com.salesforce.branding.interfaces

/**
 * Fixed colors for the toolbars and the bottom bar that replace the org's branding colors.
 * Each returns a color int.
 */
interface AppBrandingOverride {
    fun bottomBarBackgroundColor(): Int
    fun toolBarBackgroundColor(): Int
    fun toolbarCollapsedTitleColor(): Int
    fun toolbarIconColor(): Int
    fun toolbarTitleColor(): Int
}
