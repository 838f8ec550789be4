package json

/** The naming policies a JsonMapperBuilder takes (Gson's field naming policies), under the name its callers use. */
typealias NamingStrategies = com.google.gson.FieldNamingPolicy
