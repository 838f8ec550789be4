package app.apptype

/**
 * The success flag and message of a telemetry schema, under the name the schema services and
 * their callers use.
 */
typealias ErrorSchemaData = O11yErrorSchema
