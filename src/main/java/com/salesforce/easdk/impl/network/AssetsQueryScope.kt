package com.salesforce.easdk.impl.network

enum class AssetsQueryScope(val code: String) {
    Favorites("favorites"),
    /**
     * Recents maps to the wire code "mru", which differs from its name.
     */
    Recents("mru"),
    Browse("browse");

    companion object {
        /** Returns the scope whose name matches [value] ignoring case, or null if none does. */
        fun safeValueOf(value: String?): AssetsQueryScope? =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
