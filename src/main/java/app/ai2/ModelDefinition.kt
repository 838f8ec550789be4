/*
 * Pairs the AI provider type with free-form config entries, empty by default.
 */
package app.ai2

data class ModelDefinition(
	val modelType: AIProviderType,

	val config: Map<String, Any?> = emptyMap(),
)
