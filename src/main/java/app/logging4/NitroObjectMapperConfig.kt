package app.logging4

import com.fasterxml.jackson.databind.DeserializationConfig
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.MapperFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.module.SimpleAbstractTypeResolver
import com.fasterxml.jackson.databind.module.SimpleModule
import java.lang.reflect.Modifier

/**
 * The data service a rest client hands out: the JSON mapper its responses are read with. The
 * models declare their entities by their abstract forms (BaseX, IX), and the mapper reads each as
 * the entity class made from it (X, in the same package).
 */
class NitroObjectMapperConfig(val mapper: ObjectMapper) {
    init {
        // An entity's list without a setter is filled through its getter, into the entity's own
        // tracked list, not written past it into the field.
        mapper.configure(MapperFeature.INFER_PROPERTY_MUTATORS, false)
        mapper.registerModule(SimpleModule().apply { setAbstractTypes(object : SimpleAbstractTypeResolver() {
            override fun findTypeMapping(config: DeserializationConfig, type: JavaType): JavaType? {
                val abstract = type.rawClass
                val name = when {
                    abstract.simpleName.startsWith("Base") -> abstract.simpleName.removePrefix("Base")
                    abstract.isInterface && abstract.simpleName.matches(Regex("I[A-Z].*")) -> abstract.simpleName.substring(1)
                    else -> return null
                }
                val entity = runCatching { Class.forName(abstract.name.removeSuffix(abstract.simpleName) + name) }.getOrNull()
                return if (entity != null && abstract.isAssignableFrom(entity) && !Modifier.isAbstract(entity.modifiers)) {
                    config.constructType(entity)
                } else null
            }
        }) })
    }
}
