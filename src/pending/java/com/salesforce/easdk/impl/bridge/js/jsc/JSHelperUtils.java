/*
 * Converts Java values into V8 values for a JSContext. convertToJS is the entry point: V8 values
 * pass through, JSCollection and Jackson object or array nodes are converted directly, and
 * everything else goes through convertImpl. convertImpl either returns a finished value or returns
 * an empty V8Object or V8Array for a Map or List, signalling which case it took through the shared
 * JSResultHolder flag. convertToJS then fills those containers breadth-first from a queue,
 * attaching children through addToV8Array and addToV8Object. Plain objects are exposed by
 * reflection: JSExternalGetter methods become read-only properties and JSExternalMethod methods
 * become callable functions, and their results re-enter convertToJS.
 */
package com.salesforce.easdk.impl.bridge.js.jsc;

import app.runtime.JSContext;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.MissingNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.salesforce.easdk.impl.bridge.common.PAL;
import com.salesforce.easdk.impl.bridge.js.datatype.JSCollection;
import com.salesforce.easdk.impl.data.JacksonObjectMapper;

import org.apache.commons.lang3.StringUtils;

import gr.Logger;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Consumer;
import java.util.logging.Level;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton that converts values between Java and the V8 JS runtime.
 */
public class JSHelperUtils {

    /**
     * Eagerly created; the class has no other fields, so all state lives in the arguments and the
     * JSContext.
     */
    private static final JSHelperUtils INSTANCE = new JSHelperUtils();

    private JSHelperUtils() {
        // Private constructor to enforce singleton.
    }

    public static JSHelperUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Defines propertyName on v8Object through the context method defineReadOnlyProperty. The
     * property is backed by a V8 callback that calls getterMethod on obj each time JS reads it, so
     * the value is read live rather than captured once.
     */
    private void addV8Getter(JSContext ctx, Object obj, String propertyName, Method getterMethod, V8Object v8Object) {
        V8Function v8Getter = new V8Function(ctx.getV8(), (receiver, parameters) -> {
            // If JS passes any argument, the callback returns convertToJS(null), which is null,
            // and the Java getter is not called.
            if (parameters.length() > 0) {
                // A getter is not expected to be invoked with arguments.
                Logger.logWarning(JSHelperUtils.this, "invoke", "Getter method for '" + propertyName + "' not supposed to have arguments");
                return convertToJS(ctx, null);
            }
            try {
                // If reflection or the getter itself throws, the exception is reported through PAL
                // at WARNING and JS receives null.
                Object res = getterMethod.invoke(obj);
                return convertToJS(ctx,  res);
            } catch (Exception e) {
                PAL.getInstance().handleException(Level.WARNING, e, "Unable to invoke object method via reflection");
            }
            return convertToJS(ctx,  null);
        });
        trackFunction(ctx, obj, v8Getter);
        ctx.invokeMethod("defineReadOnlyProperty", v8Object, propertyName, v8Getter);
    }

    /**
     * Used by parseInJS to check whether the value can be recursively serialized by Jackson.
     */
    private boolean canSerializeRecursive(@Nullable Object o) {
        // Recurses into Map values (keys are not checked), List elements and Object arrays, and
        // every leaf must pass isSerializable. For example, a List of [1, "a", null] passes, while
        // a Map holding a Date or an int[] fails.
        if (o instanceof Map) {
            Map map = (Map) o;
            return iterateRecursiveHelper(map.values());
        } else if (o instanceof List) {
            List list = (List) o;
            return iterateRecursiveHelper(list);
        } else if (o instanceof Object[]) {
            List list = Arrays.asList((Object[]) o);
            return iterateRecursiveHelper(list);
        } else {
            return isSerializable(o);
        }
    }

    @NotNull
    private Object convertGeneric(JSContext ctx, Object obj, Class<? extends Object> cls) {
        // getDeclaredMethods covers only methods declared on cls itself, so annotated methods
        // inherited from a superclass are not exposed.
        Method[] methods = cls.getDeclaredMethods();

        V8Object v8Object = new V8Object(ctx.getV8());

        for (Method method : methods) {
            // The continue means a method carrying both annotations is exposed only as a getter.
            JSExternalGetter externalProp = method.getAnnotation(JSExternalGetter.class);
            if (externalProp != null) {
                addV8Getter(ctx, obj, externalProp.propName(), method, v8Object);
                continue;
            }
            JSExternalMethod propertyAnnotation = method.getAnnotation(JSExternalMethod.class);
            if (propertyAnnotation != null) {
                V8Function v8Function = new V8Function(ctx.getV8(), (receiver, parameters) -> {
                    // The count is read on every call. Extra JS arguments are ignored, while too
                    // few abort before invoking. For example, a Java (String, int) method called
                    // with three JS arguments uses the first two, and called with one it returns
                    // null.
                    int javaParamCount = method.getParameterTypes().length;
                    Object[] params = new Object[javaParamCount];
                    int jsParamCount = parameters.length();
                    if (jsParamCount < javaParamCount) {
                        // We fail the whole invoke if JS didn't provide enough params.
                        Logger.logWarning(JSHelperUtils.this, "invoke", "JS supplied less arguments than was declared in Java for " + method.getName());
                        return convertToJS(ctx, null);
                    }
                    // start taking params
                    for (int i = 0; i < javaParamCount; i++) {
                        Object currentParam = parameters.get(i);
                        // V8Object arguments are wrapped as JSValue, and other values are passed
                        // exactly as J2V8 delivered them. If a parameter type does not match,
                        // method.invoke throws, which is logged and yields null.
                        if (currentParam instanceof V8Object) {
                            params[i] = JSValue.valueWithJSValueRef(currentParam, ctx);
                        } else {
                            params[i] = currentParam;
                        }
                    }
                    Object result = null;
                    try {
                        result = method.invoke(obj, params);
                    } catch (Exception e) {
                        PAL.getInstance().handleException(Level.WARNING, e, "Unable to invoke object method via reflection");
                    }
                    return convertToJS(ctx, result);
                });
                trackFunction(ctx, obj, v8Function);
                // An empty annotation name falls back to the Java method name as the JS key.
                if (StringUtils.isEmpty(propertyAnnotation.name())) {
                    v8Object.add(method.getName(), v8Function);
                } else {
                    v8Object.add(propertyAnnotation.name(), v8Function);
                }
            }
        }
        return v8Object;
    }

    /**
     * Converts one value without descending into it and reports through helper whether the result
     * is final. The flag is false only for a Map or List, where an empty container is returned for
     * convertToJS to fill; every other case, including null and reflected objects, leaves it true.
     */
    private Object convertImpl(JSContext ctx, Object obj, JSResultHolder<Object> helper, Set<V8Value> toBeClosed) {
        // Setting true first lets every branch except Map/List report a finished value without
        // touching the flag.
        helper.setResult(true);
        if (obj == null) {
            return null;
        }

        Class<? extends Object> cls = obj.getClass();

        // Numbers, strings, booleans and existing V8 values are returned unchanged; they become V8
        // data only when added to an array or object.
        if (Number.class.isAssignableFrom(cls) || cls == String.class || cls == Boolean.class || V8Value.class.isAssignableFrom(cls)) {
            return obj;
        } else if (obj instanceof JSCollection) {
            return ((JSCollection) obj).getV8Value(ctx);
        } else if (JSFunction.class.isAssignableFrom(cls)) {
            return convertJSFunction(ctx, (JSFunction) obj);
        } else if (cls == JSJsonString.class) {
            return parseInJS(obj.toString(), ctx);
        } else if (JSValue.class.isAssignableFrom(cls)) {
            // Nested JSValue layers are unwrapped down to the innermost data, which also decides
            // the flag; this matches unwrapJSValue on the source side.
            return convertImpl(ctx, ((JSValue) obj).getData(), helper, toBeClosed);
        } else if (Map.class.isAssignableFrom(cls) || List.class.isAssignableFrom(cls)) {
            helper.setResult(false);
            V8Value mono;
            if (Map.class.isAssignableFrom(cls)) {
                mono = new V8Object(ctx.getV8());
            } else {
                mono = new V8Array(ctx.getV8());
            }
            // Recorded so convertToJS can close these handles after twinning the root.
            toBeClosed.add(mono);
            return mono;
        } else {
            return convertGeneric(ctx, obj, cls);
        }
    }

    @NotNull
    private Object convertJSFunction(JSContext ctx, JSFunction obj) {
        // The callback wraps each V8 argument as JSValue, calls obj.invoke with all of them and
        // converts its result back through convertToJS. Unlike reflected methods, it accepts any
        // number of arguments.
        V8Function v8Function = new V8Function(ctx.getV8(), (receiver, parameters) -> {
            int length = parameters.length();
            Object[] convertedParams = new Object[length];
            for (int i = 0; i < length; i++) {
                Object current = parameters.get(i);
                if (current != null && V8Value.class.isAssignableFrom(current.getClass())) {
                    convertedParams[i] = JSValue.valueWithJSValueRef(current, ctx);
                } else {
                    convertedParams[i] = current;
                }
            }
            return convertToJS(ctx, obj.invoke(convertedParams));
        });
        // Tracked unconditionally, unlike reflected functions, which go through trackFunction.
        ctx.addToTrackList(v8Function);
        return v8Function;
    }

    /**
     * Stops at the first element that fails.
     */
    private boolean iterateRecursiveHelper(@NonNull Iterable<Object> col) {
        for (Object item : col) {
            if (!canSerializeRecursive(item)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only null, String, Number, Boolean and JsonNode count as leaves; everything else, including
     * primitive arrays such as int[], is rejected.
     */
    private boolean isSerializable(@Nullable Object o) {
        if (o == null) {
            return true;
        } else if (o instanceof String || o instanceof Number || o instanceof Boolean || o instanceof JsonNode) {
            // Strings, numbers, Booleans and JSON nodes are serializable.
            return true;
        } else {
            return false;
        }
    }

    @Nullable
    private Object parseInJS(Object data, JSContext ctx) {
        try {
            String jsonString;
            if (data instanceof String || data instanceof JSJsonString) {
                jsonString = data.toString();
            } else if (canSerializeRecursive(data)) {
                jsonString = JacksonObjectMapper.getInstance().writeValueAsString(data);
            } else {
                return null;
            }
            JSValue json = ctx.parse(jsonString);
            return json.getData();
        } catch (Exception e) {
            // Parsing failures are logged rather than rethrown.
            Logger.logError(JSHelperUtils.this, "parseInJS", "Exception parsing json " + e);
        }
        return null;
    }

    /**
     * Strips any number of layers; for example, a JSValue wrapping a JSValue wrapping a Map yields
     * the Map, which the queue loop inspects to choose between the List and Map branches.
     */
    private Object unwrapJSValue(Object obj) {
        Object data = obj;
        while (data instanceof JSValue) {
            data = ((JSValue) data).getData();
        }
        return data;
    }

    private void trackFunction(JSContext ctx, Object obj, V8Function v8Function) {
        // Only functions created for ReleasableDelegate objects are tracked.
        if (obj instanceof ReleasableDelegate) {
            ctx.addToTrackList(v8Function);
        }
    }

    /**
     * The core serialization method. Only supports the most basic type.
     * @param v8Array The array to be set.
     * @param item The item to be added to the array
     */
    public void addToV8Array(@NonNull JSContext ctx, @NonNull V8Array v8Array, @Nullable Object item) {
        // A null item becomes a JS null element.
        if (item == null) {
            v8Array.pushNull();
            return;
        }
        Class<?> cls = item.getClass();
        // Integer and Long keep integral form, while every other Number subclass (Double, Float,
        // Short, BigDecimal) is pushed as a double. For example, a BigDecimal 1.25 arrives as
        // 1.25.
        if (cls == Integer.class) {
            v8Array.push(((Integer) item).intValue());
        } else if (cls == Long.class) {
            v8Array.push(((Long) item).longValue());
        } else if (Number.class.isAssignableFrom(cls)) {
            v8Array.push(((Number) item).doubleValue());
        } else if (cls == Boolean.class) {
            v8Array.push(((Boolean) item).booleanValue());
        } else if (cls == String.class) {
            v8Array.push((String) item);
        } else if (item instanceof JSCollection) {
            v8Array.push(((JSCollection) item).getV8Value(ctx));
        } else {
            // Anything else is cast to V8Value, so items must already be converted, as convertToJS
            // does through convertImpl.
            v8Array.push((V8Value) item);
        }
    }

    /**
     * Adds a value to the V8 object under the given key. Only supports the most basic type.
     * @param v8Object The object to be set.
     * @param key The key to be added
     * @param value The value
     */
    public void addToV8Object(JSContext ctx, V8Object v8Object, String key, @Nullable Object value) {
        // This uses the same type ladder as addToV8Array, except that an unlisted value type is
        // skipped and the key is left unset.
        if (value == null) {
            v8Object.addNull(key);
            return;
        }
        Class<? extends Object> type = value.getClass();
        if (type == Integer.class) {
            v8Object.add(key, ((Integer) value).intValue());
        } else if (type == Long.class) {
            v8Object.add(key, ((Long) value).longValue());
        } else if (Number.class.isAssignableFrom(type)) {
            v8Object.add(key, ((Number) value).doubleValue());
        } else if (type == Boolean.class) {
            v8Object.add(key, ((Boolean) value).booleanValue());
        } else if (type == String.class) {
            v8Object.add(key, (String) value);
        } else if (value instanceof JSCollection) {
            v8Object.add(key, ((JSCollection) value).getV8Value(ctx));
        } else if (value instanceof V8Value) {
            V8Value v = (V8Value) value;
            // A released handle is logged and skipped instead of being added.
            if (v.isReleased()) {
                Logger.logError(JSHelperUtils.this, "addToV8Object", "Trying to set {0} to a released v8 obj " + key);
                return;
            }
            v8Object.add(key, v);
        }
    }

    /**
     * Public entry point; null, MissingNode and NullNode give null, and object or array nodes are
     * built by JSNodeUtil.
     */
    public Object convertToJS(JSContext ctx, Object obj) {
        if (obj == null) {
            return null;
        }

        if (obj instanceof V8Value) {
            return obj;
        } else if (obj instanceof JSCollection) {
            return ((JSCollection) obj).getV8Value(ctx);
        } else if (obj instanceof JsonNode) {
            if (obj instanceof ObjectNode) {
                return JSNodeUtil.INSTANCE.toV8Object(ctx.getV8(), (ObjectNode) obj);
            } else if (obj instanceof ArrayNode) {
                return JSNodeUtil.INSTANCE.toV8Array(ctx.getV8(), (ArrayNode) obj);
            } else if (obj instanceof MissingNode) {
                return null;
            } else if (obj instanceof NullNode) {
                return null;
            } else {
                // After logging, execution continues into the plain Java path, where such a node
                // (for example a text node) is reflected like any other object.
                Logger.logException(new IllegalArgumentException("Not supported Json node type: " + obj.getClass().getName()), JSHelperUtils.this, "convertToJS");
            }
        }

        // Here comes the plain Java path.
        JSResultHolder<Object> helper = new JSResultHolder<>();
        // Collects every placeholder container created for a Map or List, including the root.
        Set<V8Value> toBeClosed = new HashSet<>();

        // If the top object is a plain one (POJO or a primitive), we avoid the queue structure overhead
        ConvertTask myTask = new ConvertTask(convertImpl(ctx, obj, helper, toBeClosed), unwrapJSValue(obj));
        // A finished root needs no queue and is tracked and returned directly.
        if (helper.getBooleanResult()) {
            ctx.addToTrackList(myTask.getFrom());
            return myTask.getFrom();
        }

        ConcurrentLinkedQueue<ConvertTask> queue = new ConcurrentLinkedQueue<>();
        queue.add(myTask);

        // Processing is breadth-first: each dequeued task holds an empty container and its Java
        // source, its children are converted one level and attached, and child containers are
        // queued to be filled later. For example, {"a": [1, 2]} first adds an empty array under
        // "a", then a later iteration pushes 1 and 2 into it.
        while (!queue.isEmpty()) {
            ConvertTask currentPair = queue.remove();
            // The (task == null) check is there just to satisfy the @Nullable contract of ConcurrentLinkedQueue.remove()
            if ((currentPair != null) && List.class.isAssignableFrom(currentPair.getTo().getClass())) {
                V8Array v8Array = (V8Array) currentPair.getFrom();
                List currentList = (List) currentPair.getTo();
                for (Object currentObj : currentList) {
                    ConvertTask subPair = new ConvertTask(convertImpl(ctx, currentObj, helper, toBeClosed), unwrapJSValue(currentObj));
                    addToV8Array(ctx, v8Array, subPair.getFrom());
                    if (helper.getBooleanResult()) {
                        // Finished children are tracked here, while containers are only closed
                        // through toBeClosed.
                        ctx.addToTrackList(subPair.getFrom());
                    } else {
                        queue.add(subPair);
                    }
                }
            } else if ((currentPair != null) && Map.class.isAssignableFrom(currentPair.getTo().getClass())) {
                V8Object v8Object = (V8Object) currentPair.getFrom();
                Map currentMap = (Map) currentPair.getTo();
                // Keys are assumed to be Strings; a non-String key throws ClassCastException on
                // the getKey assignment.
                for (Map.Entry<String, Object> entry : (Set<Map.Entry<String, Object>>) currentMap.entrySet()) {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    ConvertTask subPair = new ConvertTask(convertImpl(ctx, value, helper, toBeClosed), unwrapJSValue(value));
                    addToV8Object(ctx, v8Object, key, subPair.getFrom());
                    if (helper.getBooleanResult()) {
                        ctx.addToTrackList(subPair.getFrom());
                    } else {
                        queue.add(subPair);
                    }
                }
            }
        }

        try {
           // twin() hands the caller a separate handle to the root object, so closing every
           // placeholder handle, the root's included, still leaves the result usable.
           return ((V8Value)myTask.getFrom()).twin();
        } finally {
            // Runs even if twin throws, so placeholder handles are always closed.
            toBeClosed.forEach((Consumer<V8Value>) V8Value::close);
        }
    }

}
