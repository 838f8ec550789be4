package com.salesforce.tesdk.plugin

import navigation.MenuItem
import app.navigation6.ToolbarMenuAdapter

interface ToolbarMenu {

    companion object {
        // Global to store the menu adapter
        var menu: ToolbarMenuAdapter? = null
    }

    fun addMenuItem(item: MenuItem)

    fun removeMenuItem(itemId: Int)
}
