/*
 * Turns parsed schema types and a bot message payload into a flat list of views. map picks the
 * render mode from the message kind, extracts the payload value, builds a root MapActionNode and
 * flattens it through ActionFlattener. The decomposed flag is read only after flattening, because
 * nodes set it as their children resolve.
 */
package app.decomposition.types

import app.encoders.ActionFlattener
import app.handlers.RecordNavigationCallback
import app.model3.MessageKind
import com.salesforce.android.agentforcesdkimpl.conversationservice.decomposition.MapAction
import com.salesforce.android.agentforcesdkimpl.conversationservice.decomposition.UVMViewMapper
import java.util.UUID

class UvmViewMapper(
  private val mapMode: FlattenMode = FlattenMode.FLATTEN,
  internal val uvmViewNameMapper: (type: String, viewName: String) -> String = defaultViewNameMapper,
) : UVMViewMapper {

  object ViewNameGenerator : (String, String) -> String {
    /**
     * Joins both arguments and a random UUID with backslashes, so every call returns a distinct
     * name.
     */
    override fun invoke(uemComponentDefinition: String, definition: String): String =
      uemComponentDefinition + "\\" + definition + "\\" + UUID.randomUUID()
  }



  companion object MapperHolder {

    val defaultViewNameMapper: (type: String, viewName: String) -> String = ViewNameGenerator



  }

  override fun map(
    parseResult: ParseResult,
    botsMessageType: MessageKind,
    uemComponentDefinition:String,
    botsData: Map<String,Any?>): MapResult {

    val context = MapperContext(
      definitionMode = when(botsMessageType){
        MessageKind.INQUIRE -> RenderMode.DESIGN
        MessageKind.INFORM,MessageKind.CONFIRM -> RenderMode.RENDITION
        else-> throw Exception("unsupported-definition-mode")
      },
      types = parseResult.types,
      uemComponentDefinition
    )

    // {"value":{"value":[1]}} gives [1], and {"value":"x"} gives "x" because "x" is not a map. A
    // map without an inner value falls back to that map, and a missing value gives an empty map.
    val data = ((botsData["value"] as? Map<String, Any>)?.let { it["value"] } ?: botsData["value"] ?: mapOf<String,Any>())
    val node: MapAction = MapActionNode(
      context,
      parseResult.requestedProperty,
      data
    )

    return when(mapMode) {
      // Null entries left by flattening are filtered out below.
      FlattenMode.FLATTEN -> mutableListOf<Any?>().also { views -> ActionFlattener.flatten(node, views, RecordNavigationCallback(this, 12)) }
    }.let {  results->
      MapResult(
        uvmViews =  results.filterNotNull(),
        isDecomposed = context.decomposed
      )
    }

  }
}
