/*
 * Builds a lazily expanded tree of MapAction nodes that pairs a schema type or root property with
 * the matching slice of input data. Each secondary constructor supplies a resolver for its subject
 * kind. The resolver runs when children are first read, so the tree is expanded only as far as it
 * is walked. All resolvers share one MapperContext, reading its mode and type table and setting
 * its decomposed flag in the list cases below.
 */
package app.decomposition.types

import com.salesforce.android.agentforcesdkimpl.conversationservice.decomposition.ChildMapper
import com.salesforce.android.agentforcesdkimpl.conversationservice.decomposition.FDType
import com.salesforce.android.agentforcesdkimpl.conversationservice.decomposition.MapAction
import com.salesforce.android.agentforcesdkimpl.conversationservice.decomposition.RootProperty

class MapActionNode internal constructor(
  val context: MapperContext,
  val subject: Any?,
  val data: Any,
  resolver: (MapActionNode) -> List<MapAction>?,
) : MapAction {

  constructor(context: MapperContext, fdType: ComplexFDType, data: Map<*, *>) :
          this(context, fdType, data, {
            // Each declared property whose key has a non-null value in the data map becomes a
            // child built from the property type and that value. Properties that are absent from
            // the data give no child, and so does data that is not a map.
            with((it as MapActionNode)) {
              (subject as ComplexFDType).properties.entries.map { (key, type) ->
                this.data.let {
                  (it as? Map<String, Any?>)?.get(key)
                }?.let { data ->
                  MapActionNode(context, type, data)
                }
              }.filterNotNull() as List<MapAction>
            }
          })

  constructor(context: MapperContext, fdType: ListFDType, data: List<*>) :
          this(context, fdType, data, {
            with((it as MapActionNode)) {
              // Null elements are skipped. Every other element gets a child whose type is looked
              // up by itemType in the context table, and that lookup may give a null type.
              if (data is List<*>) data.mapNotNull { d ->
                d?.let {
                  MapActionNode(
                    context, context.types[fdType.itemType] as FDType?, d
                  )
                }
              } else {
                context.decomposed = true
                null
              }
            } as? List<MapAction>?
          })

  constructor(context: MapperContext, fdType: SimpleFDType, data: Any) :
          this(context, fdType, data, {
            // The branch is chosen by looking up fdType.type in the context table.
            // filterIsInstance keeps only MapAction results, so plain values such as the rendition
            // string are dropped. Example: in DESIGN mode, a FormInput type with data ["a","b"]
            // sets decomposed and yields one CreateUvmViewAction whose value is "a".
            listOfNotNull(
              when (context.types[fdType.type]) {
                null, is SimpleFDType -> (it as MapActionNode).let {

                  data.takeIf { it is List<*> }?.let {
                    context.decomposed = true
                  }

                  if (context.definitionMode == RenderMode.DESIGN) {
                    // Only the FormInput design definition produces a view; any other design
                    // definition yields no child.
                    if (fdType.designDefinition == "FormInput")
                      CreateUvmViewAction(
                        properties = mapOf(
                          "value" to when (data) {
                            is List<*> -> data.firstOrNull()
                            else -> data
                          }?.toString()
                        ),
                        definition = context.resolveDefinition(fdType)!!,
                        uemComponentDefinition = context.uemComponentDefinition
                      )
                    else null
                  } else
                    (data as? List<*>)?.firstOrNull()?.toString() ?: data.toString()
                }
                is FDType -> data.takeIf { it is List<*> }?.let {
                  // A list value of a composite type is wrapped as a ListFDType built from this
                  // type, and this also marks the context as decomposed.
                  MapActionNode(
                    context, ListFDType(fdType.type, fdType.type, fdType.designDefinition, fdType.renditionDefinition),
                    data as List<*>
                  ).takeIf { it !=null }?.also {
                          context.decomposed = true
                  }
                }

                else -> data
              }
            ).filterIsInstance<MapAction>()
          })

  /**
   * Children for a general or null type come from ChildMapper applied to this node.
   */
  constructor(context: MapperContext, fdType: FDType?, data: Any) :
          this(
            context, fdType,
            data,
            { ChildMapper(it as MapActionNode).invoke() as List<MapAction> })

  constructor(context: MapperContext, rootProperty: RootProperty, data: Any) :
          this(context, subject = rootProperty, data = data, {
            // A ref root yields one child for its ref type over the whole data. An array root
            // yields one child only when the data is a list, and other root kinds yield none.
            with((it as MapActionNode)) {
              when (rootProperty) {
                is RootRefProperty -> data.takeIf{subject is RootRefProperty && data !=null}?.let {
                    (subject as? RootRefProperty)?.ref?.let {
                    listOf(
                      MapActionNode(
                        context, it,
                        data
                      )
                    )
                  }
                }
                is RootArrayProperty ->
                  if (data is List<*>)
                    (subject as? RootArrayProperty)?.listFdType?.let {
                      listOf(
                        MapActionNode(
                          context, it,
                          data
                        )
                      )
                    } else {
                    null
                  }
                else -> null
              }
            }
          })

  /**
   * This is computed once, on first read, so the decomposed flag changes only as children are
   * walked; a null resolver result becomes an empty list.
   */
  override val children: List<MapAction> by lazy {
    resolver.invoke(this) ?: emptyList()
  }
}
