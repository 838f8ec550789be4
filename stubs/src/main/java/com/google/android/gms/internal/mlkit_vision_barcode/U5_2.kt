// Stands in for the shrunk holder U5_2 of SalesforceApi's default-argument forms, as the nav item
// sources call them: the last argument is the mask of parameters left to their defaults. Each call
// is made on the latest REST path, with the form factor and user customizations getApps fixes
// (small, true) where the mask leaves them to their defaults.
package com.google.android.gms.internal.mlkit_vision_barcode

import com.salesforce.nitro.service.rest.SalesforceApi
import okhttp3.ResponseBody
import retrofit2.Call

object U5_2 {
    private const val FORM_FACTOR = "small"

    /** getAllItemsPage: bit 2 leaves the page out, bit 3 the page size, bits 4 and 5 the form factor and customizations. */
    @JvmStatic
    fun a(api: SalesforceApi, headers: Map<String, String>, page: Int?, mask: Int): Call<ResponseBody> =
        api.getAllItemsPage(
            headers,
            SalesforceApi.LATEST_PATH,
            if (mask and 4 != 0) null else page,
            null,
            if (mask and 16 != 0) FORM_FACTOR else null,
            mask and 32 != 0
        )

    /** getLexStageLeft for one app: bits 3 and 4 leave the form factor and customizations to their defaults. */
    @JvmStatic
    @JvmOverloads
    fun b(api: SalesforceApi, headers: Map<String, String>, appId: String, mask: Int = 24): Call<ResponseBody> =
        api.getLexStageLeft(
            headers,
            SalesforceApi.LATEST_PATH,
            appId,
            if (mask and 8 != 0) FORM_FACTOR else null,
            mask and 16 != 0
        )
}
