/*
 * Turns a query response into BrandingAsset objects, one for each element of its records array,
 * after lifting each record's nested CustomBrand.ParentId to a top-level ParentId field.
 */
package branding2

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.salesforce.nitro.converter.Converter
import com.salesforce.nitro.data.model.BrandingAsset

object BrandingAssetConverter : Converter<BrandingAsset>() {
    override fun convertList(mapper: ObjectMapper, node: JsonNode): List<BrandingAsset> {
        val list = arrayListOf<BrandingAsset>()
        val records = node.path("records") as ArrayNode
        for (objectNode in records) {
            val customBrand = objectNode as ObjectNode
            // A record without a CustomBrand object makes get return null and throws here. Setting
            // ParentId at the top level lets the mapper bind it directly.
            customBrand.set<ObjectNode>("ParentId", customBrand.get("CustomBrand").get("ParentId"))
            val item = mapper.readValue(customBrand.toString(), object : TypeReference<BrandingAsset>() {})!!
            list.add(item)


        }
        return list
    }
}
