package com.salesforce.android.lanmera.components

/**
 * The icon shown for a search scope.
 */
sealed interface ScopeIcon {

    /**
     * An icon the app ships as a drawable.
     */
    sealed interface Predefined : ScopeIcon {
        data object Default : AllSourcesIcon
    }

    /**
     * The icon of the scope that covers every source.
     */
    sealed interface AllSourcesIcon : Predefined

    companion object {
        val AllSources: AllSourcesIcon = Predefined.Default
    }
}
