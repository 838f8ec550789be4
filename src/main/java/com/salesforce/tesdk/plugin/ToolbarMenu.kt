package com.salesforce.tesdk.plugin

import app.navigation6.MenuItem2
import app.navigation6.ToolbarMenuAdapter

interface ToolbarMenu {

    companion object {
        // Global to store the menu adapter
        var menu: ToolbarMenuAdapter? = null
    }

    fun addMenuItem(item: MenuItem2)

    fun removeMenuItem(itemId: Int)
}
