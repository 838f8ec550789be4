/*
 * Home page routing helpers: one checks a navigation bundle's action name, and the others wrap a
 * page name in a local mobile-home-builder page reference.
 */
package sdk.plugins

import android.os.Bundle
import models.PageReference2

object HomePageRoutes {
    fun isViewAction(bundle: Bundle?): Boolean {
        val actionName = bundle?.getString("actionName")
        // A null bundle or a missing actionName gives false; for example "Account.view" is true,
        // while "view" without a dot is false.
        return actionName?.endsWith(".view") ?: false
    }

    fun buildHomePage(pageName: String): PageReference2 {
        val customPageReference = """
                {
                    "type": "native__mobileHomeBuilder",
                    "attributes": {
                            "id": "$pageName",
                            "source": "local"
                        }
                }
            """
        // The JSON is passed as raw text with the page name placed inside its id attribute.
        return PageReference2(customPageReference, null)
    }

    /** [buildHomePage] under the name LsdkFragment calls it by: the local page of an asset file. */
    fun pageReferenceFromAsset(fileName: String): PageReference2 = buildHomePage(fileName)
}
