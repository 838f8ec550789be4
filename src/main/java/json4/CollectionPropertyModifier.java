/*
 * Hooks Jackson bean deserialization at two points. First, each BeanDeserializer is wrapped in a
 * RequeryBeanDeserializer that keeps its object id reader. Second, after the base property update,
 * collection-typed properties are swapped for CollectionPropertyBuilder copies. Other
 * deserializers and properties pass through the base class unchanged.
 */
package json4;

import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.deser.BeanDeserializer;
import com.fasterxml.jackson.databind.deser.BeanDeserializerModifier;
import com.fasterxml.jackson.databind.introspect.BeanPropertyDefinition;
import com.fasterxml.jackson.databind.introspect.POJOPropertyBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CollectionPropertyModifier extends BeanDeserializerModifier {

    @Override
    public final JsonDeserializer modifyDeserializer(final DeserializationConfig config, final BeanDescription desc, final JsonDeserializer deserializer) {
        // Only BeanDeserializer instances are wrapped; anything else, including null, gets the
        // superclass result.
        if (deserializer instanceof BeanDeserializer) {
            return new RequeryBeanDeserializer((BeanDeserializer)deserializer, deserializer.getObjectIdReader());
        }

        return super.modifyDeserializer(config, desc, deserializer);
    }

    @Override
    public final List updateProperties(final DeserializationConfig config, final BeanDescription desc, final List beanProperties) {
        List properties = super.updateProperties(config, desc, beanProperties);
        // Matches are gathered first and the list is changed only after the loop, because changing
        // it while iterating could throw ConcurrentModificationException.
        ArrayList toRemove = new ArrayList<>();
        ArrayList toAdd = new ArrayList<>();

        // collection properties are replaced by builders that report no backing field
        for (BeanPropertyDefinition definition : (List<BeanPropertyDefinition>) properties) {
            // The getter test comes first so getGetter is called only when a getter exists;
            // properties with just a field or setter stay as they are. Each replacement keeps the
            // original's full name.
            if (definition.hasGetter() && Collection.class.isAssignableFrom(definition.getGetter().getRawType()) && definition instanceof POJOPropertyBuilder) {
                POJOPropertyBuilder builder = (POJOPropertyBuilder) definition;
                CollectionPropertyBuilder replacement = new CollectionPropertyBuilder(builder, builder.getFullName());
                toRemove.add(definition);
                toAdd.add(replacement);
            }
        }

        properties.removeAll(toRemove);
        // Replacements are appended, so each collection property moves to the end of the list.
        properties.addAll(toAdd);
        return properties;
    }
}
