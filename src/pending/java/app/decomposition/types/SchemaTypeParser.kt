/*
 * Parses an ESType schema into a table of FD types keyed by Type2, plus a root property for a
 * requested property name. Each schema definition becomes a complex, list or simple type. Design
 * and rendition definitions are looked up from the ESType's per-type value maps. The root then
 * either wraps an array type or references an entry in the table, and parse returns null when the
 * named property or a usable root is missing.
 */
package app.decomposition.types

import app.encoders.SchemaEncoders.itemsType
import app.encoders.SchemaEncoders.pairs
import app.encoders.SchemaEncoders.refType
import app.encoders.SchemaEncoders.type
import app.encoders.SchemaEncoders.valuesFor
import com.salesforce.android.agentforcesdkimpl.conversationservice.decomposition.FDType
import com.salesforce.android.agentforcesdkimpl.conversationservice.decomposition.RootProperty
import com.salesforce.android.agentforcesdkimpl.conversationservice.decomposition.TypeParser
import com.salesforce.android.agentforcesdkimpl.data.ESType
import com.salesforce.android.agentforcesdkimpl.data.ViewConfigType
import kotlinx.serialization.json.JsonPrimitive

class SchemaTypeParser : TypeParser {
  // Looks up the entry for the given key, falling back to the "$" default entry.
  private fun lookupValue(s: String?, map: Map<String, Any>?): String? {
    // A null key reads only the "$" entry. Example: with {"name":"Text","$":"Base"}, "name" gives
    // Text, while "other" and null give Base. The chosen entry is cast to JsonPrimitive and its
    // content returned.
    return if (s == null)
      map?.get("\$")?.let { (it as JsonPrimitive).content }
    else
      map?.get(s)?.let {
        (it as JsonPrimitive).content
      } ?: map?.get("\$")?.let { (it as JsonPrimitive).content }
  }

  private fun lookupDesignValue(type: ESType, v: Type2, s: String?): String? {
    // A missing design or missing design values give a null map and so a null result; the
    // rendition lookup below works the same way.
    return lookupValue(s, type.design?.designValues?.let { it.valuesFor(v) })
  }

  private fun lookupRenditionValue(type: ESType, v: Type2, s: String?): String? {
    return lookupValue(s, type.rendition?.renditionValues?.let { it.valuesFor(v) })
  }

  /**
   * Maps property names to renderers from the view config; a null config gives null.
   */
  private fun viewMap(config: ViewConfigType?) = config?.let {
    it.resolvePropertyRenderers().pairs()?.toMap()
  }

  override fun parse(esType: ESType, rootPropertyName: String): ParseResult? {
    // A missing property, or one that is not a map, ends parsing with null.
    val properties = esType.schema?.properties?.get(rootPropertyName) as? Map<String, Any> ?: return null

    val types = if (esType.schema == null)
      throw Exception("schema-missing")
    else
      esType.schema!!.defs?.let { defs ->
        defs.mapNotNull { (k, v) ->
          val type: Type2 = k.type(KeyValueMode.DEF_KEY) ?: throw Exception("missing-type")
          // A definition with properties becomes a ComplexFDType, whose own definitions come from
          // the "$" entry of its type's values.
          val fdType: FDType? = if (v.properties != null && v.properties!!.isNotEmpty()) {
            v.properties?.let { properties ->
              properties.mapNotNull { (key, value) ->
                val schemaProperty = value as? Map<String, Any>
                val re = (schemaProperty?.get("\$ref") as? JsonPrimitive)?.content?.type(KeyValueMode.REF_VALUE)
                val ty = (schemaProperty?.get("type") as? JsonPrimitive)?.content
                val itemsType = schemaProperty?.itemsType()
                // Ref properties take their definitions from the referenced type's values, while
                // list and simple properties use the enclosing definition's type. All of them are
                // keyed by property name, and properties matching no case are left out.
                when {
                  (ty == "object" || ty == null) && re != null ->
                    RefPropertyFDType(
                      type = re!!,
                      lookupDesignValue(esType, v = re, key),
                      lookupRenditionValue(esType, v = re, key)
                    )
                  ty == "array" && re != null && itemsType != null ->
                    ListPropertyFDType(
                      itemType = re, itemsType,
                      lookupDesignValue(esType, v = type!!, key),
                      lookupRenditionValue(esType, v = type!!, key)
                    )
                  // Primitive-typed properties are kept only when they also carry a $ref.
                  ty?.let { listOf("integer", "number", "string", "boolean").contains(it) } == true && re != null ->
                    SimplePropertyFDType(
                      type = re,
                      lookupDesignValue(esType, v = type!!, key),
                      lookupRenditionValue(esType, v = type!!, key)
                    )
                  else -> null
                }?.let { value -> key to value }
              }.toMap().let { propertyTypeMap ->
                ComplexFDType(
                  propertyTypeMap,
                  itemsType = type!!,
                  designDefinition = lookupDesignValue(esType, v = type!!, null),
                  renditionDefinition = lookupRenditionValue(esType, v = type!!, null)
                )
              }
            }
          } else if (v.items != null && v.items!!.isNotEmpty()) {
            // A definition with items becomes a ListFDType of its $ref item type, with the
            // definition as subtype; without a $ref, the definition is dropped.
            var propertiesm1 = mapOf<String, Any>()
            (v.items!!["\$ref"] as String?)?.let { ref ->
              ref.type(KeyValueMode.REF_VALUE)?.let { re ->
                ListFDType(
                  itemType = re,
                  propertySubtype = type!!,
                  designDefinition = lookupDesignValue(esType, v = re, null),
                  renditionDefinition = lookupRenditionValue(esType, v = re, null))
              }
            }
          } else SimpleFDType(
            type = type!!,
            designDefinition = lookupDesignValue(esType, v = type!!, null),
            renditionDefinition = lookupRenditionValue(esType, v = type!!, null))
          // Only resolved types enter the table, and a schema without defs yields an empty table.
          fdType?.let { type to it }
        }.toMap()
      } ?: mapOf()


    val type: String? = (properties["type"] as? JsonPrimitive)?.content
    val refType = properties.refType()
    val rendition = (esType.rendition)
    val design = esType.design
    val root: RootProperty? =
      if (type == "array") {
        refType?.let { re ->
          properties.itemsType()?.let { itemType ->
            ListFDType(itemType = itemType, propertySubtype = re, designDefinition = null, renditionDefinition = null)
          }?.let { listType ->
            RootArrayProperty(
              requestedType = listType,
              designDefinition = lookupValue(rootPropertyName, viewMap(design?.viewConfigType())),
              renditionDefinition = lookupValue(rootPropertyName, (viewMap(rendition?.viewConfigType())))
            )
          }
        }
      } else
        refType?.let { re ->
          types[re]?.let { fdType ->
            RootRefProperty(
              requestedType = fdType,
              designDefinition = lookupValue(rootPropertyName, viewMap(design?.viewConfigType())),
              renditionDefinition = lookupValue(rootPropertyName, viewMap(rendition?.viewConfigType()))
            )
          }
        }

    // A non-array root must reference a type present in the table. When no root can be formed,
    // parse returns null.
    return root?.let {
      ParseResult(
        types,
        root
      )
    }
  }

  companion object {
  }
}
