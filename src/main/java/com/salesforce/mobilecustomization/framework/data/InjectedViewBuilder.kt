package com.salesforce.mobilecustomization.framework.data

import com.salesforce.uemservice.models.UVMComponents
import com.salesforce.uemservice.models.UVMRegions
import com.salesforce.uemservice.models.UVMView
import kotlin.math.min
import navigation.PageReference

/**
 * A class used to build the destination [UVMView]s for "view more" and "view all" buttons when the
 * injected view is used.
 */
internal class InjectedViewBuilder {
    /**
     * Builds the destination [UVMView] for the "view more" and "view all" buttons by wrapping
     * the injected view inside a parent [UVMView] with an updated background color.
     *
     * @param injectedView The injected view.
     * @param titleOverride Optional override for the page title. Default value: null.
     */
    fun buildUvmWithInjected(
        injectedView: UVMView,
        titleOverride: String? = null
    ) = UVMView(
        definition = "generated/view_all",
        name = "view all",
        properties = mapOf("title" to titleOverride.orEmpty()),
        regions = UVMRegions(
            components = UVMComponents(
                name = "components",
                components = listOf(
                    UVMView(
                        definition = "mcf/singleContainer",
                        name = "mcf_single_container",
                        properties = mapOf("backgroundColor" to "#f3f2f2"),
                        UVMRegions(
                            UVMComponents(
                                name = "components",
                                components = listOf(injectedView)
                            )
                        )
                    )
                )
            )
        )
    )

    /**
     * The "view more" button and the record cap share these constants, so changing one changes the
     * other.
     */
    companion object {
        /** The ID for the "view more" button. */
        const val ID_VIEW_MORE = "view_more"

        /** Flag for injected view. */
        const val SOURCE_INJECTED = "injected"

        /** The default count to query. */
        internal const val DEFAULT_RECORD_COUNT = 200

        /**
         * Provides the PageReference for navigating to the MCF view.
         *
         * @param state The state inserted into the page reference.
         * @param id The ID for the view.
         */
        fun injectedMCFDestination(state: String, id: String): PageReference =
            PageReference(
                String.format(
            """
                {
                    "type": "native__mobileHomeBuilder",
                    "state": %s,
                    "attributes": {
                            "id": "%s",
                            "source": "$SOURCE_INJECTED"
                        }
                }
            """,
                    state,
                    id
                ),
                null
            )

        // The number of items is limited to 200.
        fun showViewMoreButton(rowCount: Int, totalCount: Int) =
            rowCount < min(totalCount, DEFAULT_RECORD_COUNT)
    }
}
