/*
 * Builds a page reference from two string values and asks the platform navigation to open it. Mode
 * picks the kind of page: 0 is the native activity timeline, 1 is a record's related lists, and
 * any other value is a web page. When platformApi or its navigation is null, the page is still
 * built but nothing opens.
 */
package app.ui.components2

import app.renbevex.list.createPageReference
import app.renbevex.list.createStandardPage
import app.renbevex.list.createWebPage
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

internal class NavigationAction(
    private val primaryValue: String?,
    private val secondaryValue: String?,
    private val platformApi: PlatformAPI?,
    private val mode: Int
) : Function0<Unit> {

    /**
     * Mode-0 shortcut that takes the API first. primaryValue is the record id and secondaryValue
     * is the object API name.
     */
    constructor(
        platformApi: PlatformAPI?,
        primaryValue: String?,
        secondaryValue: String?
    ) : this(primaryValue, secondaryValue, platformApi, 0)

    override fun invoke() {
        val pageReference = when (mode) {
            0 -> createPageReference(
                /* pageApiName = */ "native__renbeVexActivityTimeline",
                /* arguments = */ buildMap<String, String?> {
                    // recordId is put even when it is null, but objectApiName is left out rather
                    // than sent as null.
                    put("recordId", primaryValue)
                    if (secondaryValue != null) {
                        put("objectApiName", secondaryValue)
                    }
                }
            )
            // In mode 1, primaryValue is the object API name and secondaryValue is the record id.
            // An Event opens its standard record page on the related-lists tab.
            1 -> if (primaryValue == "Event") {
                createStandardPage(
                    /* pageApiName = */  "standard__recordPage",
                    /* arguments = */ mapOf(
                        "recordId" to secondaryValue,
                        "objectApiName" to primaryValue,
                        "actionName" to "view"
                    ),
                    /* state = */  mapOf(
                        "target" to "relatedListsTab"
                    )
                )
            } else {
                createPageReference(
                    /* pageApiName = */ "native__renbeVexRelatedLists",
                    /* arguments = */ mapOf(
                        "objectApiName" to primaryValue,
                        "recordId" to secondaryValue,
                        "recordTypeId" to "012000000000000AAA"
                    )
                )
            }
            else -> createWebPage(
                /* url = */  primaryValue,
                /* options = */  secondaryValue,
                /* state = */ mapOf("_skipNative" to "true")
            )
        }
        platformApi?.navigation?.goto(pageReference)
    }
}
