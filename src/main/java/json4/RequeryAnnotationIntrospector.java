/*
 * Gives Jackson requery-specific metadata taken from an EntityModel. Proxy and property-state
 * classes are ignored as whole types, and Transient members are ignored. Any model type with a
 * single key attribute gets object id info naming that key, so references to it resolve through
 * EntityStoreIdResolver. The version passed in is reported unchanged.
 */
package json4;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.ObjectIdGenerators;
import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.introspect.Annotated;
import com.fasterxml.jackson.databind.introspect.AnnotatedClass;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.introspect.ObjectIdInfo;

import io.requery.Transient;
import io.requery.meta.Attribute;
import io.requery.meta.EntityModel;
import io.requery.meta.Type;

import java.lang.reflect.Field;

/**
 * Introspect {@link io.requery} annotations
 *
 * Also ignore requery proxy classes
 */
public final class RequeryAnnotationIntrospector extends AnnotationIntrospector {

    public final EntityModel entityModel;
    public final Version version;

    public RequeryAnnotationIntrospector(final EntityModel entityModel, final Version var) {
        this.entityModel = entityModel;
        this.version = var;
    }

    @Override
    public Boolean isIgnorableType(final AnnotatedClass ac) {
        // Any class assignable to PropertyState or EntityProxy is ignored as a whole type.
        return io.requery.proxy.PropertyState.class.isAssignableFrom(ac.getAnnotated())
                || io.requery.proxy.EntityProxy.class.isAssignableFrom(ac.getAnnotated());
    }

    @Override
    public ObjectIdInfo findObjectIdInfo(final Annotated ann) {
        Class<?> cls = ann.getType().getRawClass();
        for (Type<?> type : entityModel.getTypes()) {
            // Types are matched by exact class, so a subclass of a modelled entity finds no match
            // here and gets the superclass result.
            if (type.getClassType() == cls && type.getSingleKeyAttribute() != null) {
                Attribute<?, ?> keyAttr = type.getSingleKeyAttribute();

                String name = keyAttr.getPropertyName();
                // Strips a leading get or is and lowercases the next letter, so getId becomes id
                // and isActive becomes active. A bare get or is stays unchanged because of the
                // length test.
                for (String prefix : new String[] { "get", "is" }) {
                    if (name.startsWith(prefix) && name.length() > prefix.length()) {
                        StringBuilder str = new StringBuilder(name.substring(prefix.length()));
                        str.setCharAt(0, Character.toLowerCase(str.charAt(0)));
                        name = str.toString();
                        break;
                    }
                }

                Class<?> parent;
                // Walks superclasses up to, but not including, Object; the class itself is not
                // checked. The first ancestor field named after the raw property name that carries
                // JsonProperty supplies the id name and ends the search.
                for (parent = cls.getSuperclass();
                     parent != Object.class && parent != null;
                     parent = parent.getSuperclass()) {
                    try {
                        Field field = parent.getDeclaredField(keyAttr.getPropertyName());
                        JsonProperty jsonProp = field.getAnnotation(JsonProperty.class);
                        if (jsonProp != null) {
                            name = jsonProp.value();
                            break;
                        }
                    }
                    catch (NoSuchFieldException e) {
                        // ignore - field does not exist here
                    }
                }

                // Declares a property-based id with the name worked out above, scoped to the
                // entity class, and EntityStoreIdResolver as its resolver, which
                // EntityHandlerInstantiator builds with the store.
                return new ObjectIdInfo(new PropertyName(name), cls, ObjectIdGenerators.PropertyGenerator.class,
                        EntityStoreIdResolver.class);
            }
        }

        return super.findObjectIdInfo(ann);
    }

    public Version version() { 
        return version; 
    }

    /**
     * Members carrying requery's Transient annotation are ignored by Jackson.
     */
    public boolean hasIgnoreMarker(final AnnotatedMember annot) {
        return annot.hasAnnotation(Transient.class);
    }
}
