package app.apptype

/**
 * The status part of a telemetry schema, under the name the schema services and their callers use.
 */
typealias CacheSchemaData = O11yStatusSchema
