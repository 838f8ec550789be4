package com.salesforce.android.agentforcesdkimpl.components.markdown

import io.noties.markwon.ext.tables.TableTheme.Builder as TableThemeBuilder

/**
 * Entry point for table theming; implementers adjust the supplied builder rather than creating a
 * theme themselves.
 */
public interface CustomTablePlugin {
    /**
     * Used for configuring theming.
     */
    public fun interface ThemeConfigure {
        /**
         * Called to apply the table theme to the given builder.
         */
        public fun configureTheme(builder: TableThemeBuilder)
    }
}
