/*
 * Jackson bean deserializer that reads plain objects itself, so an entity whose first known
 * property is its object id can be reused. An object needing non-default creation is instead built
 * by calling a no-argument method on the value of the enclosing JSON object. Factory methods found
 * this way are cached per parent class in methodCache. Any case it does not handle goes to
 * BeanDeserializer.
 */
package json4;

import app.collections2.ClassMap;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonStreamContext;
import com.fasterxml.jackson.core.JsonTokenId;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.BeanDeserializer;
import com.fasterxml.jackson.databind.deser.SettableBeanProperty;
import com.fasterxml.jackson.databind.deser.impl.ObjectIdReader;
import com.fasterxml.jackson.databind.deser.impl.ReadableObjectId;

import java.io.IOException;
import java.lang.reflect.Method;

public final class RequeryBeanDeserializer extends BeanDeserializer {

    /**
     * Keyed by parent class; only hits are stored, so a class with no suitable method is searched
     * again on every call.
     */
    public final ClassMap methodCache;

    public RequeryBeanDeserializer(final BeanDeserializer var1, final ObjectIdReader var2) {
        super(var1, var2);
        this.methodCache = new ClassMap();
    }

    public final Object deserializeFromObject(final JsonParser jp, final DeserializationContext ctxt) throws IOException {
        // Only the plain path is handled here; with non-standard creation or view processing, the
        // base class reads the whole object.
        if (!_nonStandardCreation) {
            if (!_needViewProcesing) {
                // An empty object yields a default-constructed instance; any other token that is
                // not a field name at this point yields null.
                if (jp.hasTokenId(JsonTokenId.ID_FIELD_NAME)) {
                    String propertyName = jp.getCurrentName();
                    Object instance = null;

                    // Each pass starts with the parser on a field name; nextToken moves onto its
                    // value before the property is looked up and read.
                    do {
                        jp.nextToken();
                        SettableBeanProperty prop = _beanProperties.find(propertyName);
                        if (prop == null) {
                            handleUnknownVanilla(jp, ctxt, instance, propertyName);
                        } else {
                            // The instance is made at the first known property, so an object
                            // holding only unknown properties gets a default instance after the
                            // loop.
                            if (instance == null) {
                                // With a configured object id reader, if the first known
                                // property is the id, an existing instance for that id is reused;
                                // otherwise a default-constructed instance receives the id.
                                if (_objectIdReader != null && propertyName.equals(_objectIdReader.propertyName.getSimpleName())) {
                                    // Example: for {"id":5,"name":"x"} with id as the object id
                                    // property, 5 is looked up first. If an object is found it is
                                    // filled in; otherwise a default instance receives id 5.
                                    Object foundId = prop.deserialize(jp, ctxt);
                                    ObjectIdReader r = _objectIdReader;
                                    ReadableObjectId roid = ctxt.findObjectId(foundId, r.generator, r.resolver);
                                    if (roid != null) {
                                        instance = roid.resolve();
                                    }

                                    if (instance == null) {
                                        instance = _valueInstantiator.createUsingDefault(ctxt);

                                        // assign foundId to instance property.
                                        prop.set(instance, foundId);
                                    }
                                } else {
                                    instance = _valueInstantiator.createUsingDefault(ctxt);
                                }

                                // Recording the instance as the parser's current value lets nested
                                // objects find it as their parent in
                                // deserializeFromObjectUsingNonDefault.
                                jp.setCurrentValue(instance);
                            }

                            prop.deserializeAndSet(jp, ctxt, instance);
                        }

                        propertyName = jp.nextFieldName();
                    } while (propertyName != null);

                    if (instance == null) {
                        instance = _valueInstantiator.createUsingDefault(ctxt);
                    }
                    return instance;
                } else {
                    return jp.hasTokenId(JsonTokenId.ID_END_OBJECT) ? _valueInstantiator.createUsingDefault(ctxt) : null;
                }
            }
        }

        return super.deserializeFromObject(jp, ctxt);
    }

    @Override
    public Object deserializeFromObjectUsingNonDefault(final JsonParser jp, final DeserializationContext ctxt) throws IOException {
        // The parent context is the enclosing JSON object; its current value is the instance that
        // deserializeFromObject set while reading that parent.
        JsonStreamContext parsingContext = jp.getParsingContext();
        parsingContext = parsingContext.getParent();
        if (parsingContext != null) {
            Object parent = parsingContext.getCurrentValue();
            if (parent != null) {
                Class<?> cls = parent.getClass();
                Method factoryMethod = (Method) methodCache.get(cls);
                if (factoryMethod == null) {
                    Class<?> rawClass = getValueType().getRawClass();
                    // Takes the first declared method, in reflection's unspecified order, that has
                    // no parameters and returns the bean type or a subtype; inherited methods are
                    // not searched.
                    for (Method method : cls.getDeclaredMethods()) {
                        if (rawClass.isAssignableFrom(method.getReturnType())) {
                            if (method.getParameterTypes().length == 0) {
                                factoryMethod = method;
                                methodCache.putValue(cls, factoryMethod);
                                break;
                            }
                        }
                    }
                }

                if (factoryMethod != null) {
                    try {
                        // Any failure of the call, including one thrown by the method itself, is
                        // rethrown wrapped in RuntimeException.
                        return factoryMethod.invoke(parent);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }

        // With no parent, no parent value or no matching method, creation is left to the base
        // class.
        return super.deserializeFromObjectUsingNonDefault(jp, ctxt);
    }
}
