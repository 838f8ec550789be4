package com.salesforce.aura;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridge.NavigationHelper;

import java.io.Serializable;
import java.util.Collection;
import java.util.LinkedList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * AuraPackage is an immutable object holding a component, its target, its parameters and a page reference.
 */
public class AuraPackage implements Serializable {

    public final String component;
    public String componentTarget;
    public final String params;
    public final String routeToPageReference;

    public AuraPackage(String componentTarget, String component, String params, String routeToPageReference) {
        this.component = component;
        this.componentTarget = componentTarget;
        this.params = params;
        this.routeToPageReference = routeToPageReference;
    }

    public AuraPackage(String params) {
        this(null, null, params, null);
    }

    public AuraPackage(String componentTarget, Collection<NameValuePair> paramList) throws JSONException {
        this(componentTarget, null, buildParamsJson(paramList, false), null);
    }

    public AuraPackage(AuraPackage pack, String params) {
        this(pack.componentTarget, pack.component, params, pack.routeToPageReference);
    }

    public static String generateParams(Collection<NameValuePair> paramList, boolean uriEncoded) throws JSONException {
        return buildParamsJson(paramList, uriEncoded);
    }

    /**
     * Turns the pairs into one JSON object string. A null or empty list gives "{}", and a later
     * pair with the same name overwrites an earlier one. When uriEncoded is true, the whole JSON
     * text is percent-encoded with Uri.encode.
     */
    public static String buildParamsJson(Collection<NameValuePair> paramList, boolean uriEncoded) {
        try {
            JSONObject paramsObj = new JSONObject();
            if (paramList != null && !paramList.isEmpty()) {
                //noinspection Convert2streamapi
                for (NameValuePair pair : paramList) {
                    // An "isredirect" flag holding "true" or "false" is stored as a boolean.
                    if ("isredirect".equals(pair.getName()) && ("true".equals(pair.getValue()) || "false".equals(pair.getValue()))) {
                        // Only the exact lowercase strings "true" and "false" get here, so the
                        // flag is stored as a JSON boolean and not as a string. Any other value
                        // for isredirect stays a string.
                        Boolean value = Boolean.valueOf(pair.getValue());
                        paramsObj.put(pair.getName(), value);
                    } else {
                        paramsObj.put(pair.getName(), pair.getValue());
                    }
                }
            }

            return uriEncoded
                    ? Uri.encode(paramsObj.toString())
                    : paramsObj.toString();
        } catch (Throwable t) {
            // Rethrows whatever JSONObject or the encoder threw, without wrapping it, so callers
            // see the original exception type even though no checked exception is declared.
            throw rethrowUnchecked(t);
        }
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = this == obj;

        if (!equal && obj != null && obj.getClass() == this.getClass()) {
            AuraPackage will = (AuraPackage) obj;

            // A null field matches only a null field on the other side.
            // Neither equals nor hashCode reads routeToPageReference.
            equal = (component == null ? will.component == null : component.equals(will.component))
                    && (params == null ? will.params == null : params.equals(will.params))
                    && (componentTarget == null ? will.componentTarget == null : componentTarget.equals(will.componentTarget));
        }

        return equal;
    }

    public String getComponent() {
        return this.component;
    }

    public String getComponentTarget() {
        return this.componentTarget;
    }

    public String getParams() {
        return this.params;
    }

    public String getRouteToPageReference() {
        return this.routeToPageReference;
    }

    @Override
    public int hashCode() {
        // Null fields are skipped rather than mixed in as zero. For example, a package with only
        // component "a" hashes to 3*7 + "a".hashCode() = 21 + 97 = 118.
        int result = 3;
        if (component != null){
            result = result * 7 + component.hashCode();
        }
        if (params != null) {
            result = result * 7 + params.hashCode();
        }
        if (componentTarget != null){
            result = result * 7 + componentTarget.hashCode();
        }
        return result;
    }

    /**
     * Generic trick that lets a checked Throwable be thrown unchecked. The unchecked cast is
     * erased at runtime, so the original object is thrown as is.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Params come from exactly one of two sources: dynamically added pairs, or a forced string.
     * Each adding method throws if the other source is already in use.
     */
    public static class Builder {
        public boolean uriEncodeParams = false;
        public final LinkedList<NameValuePair> paramList = new LinkedList<>();
        public String componentTarget;
        public String component;
        public String routeToPageReference;
        public String forcedParams;

        public Builder() {
            componentTarget = null;
            component = null;
            forcedParams = null;
            routeToPageReference = null;
        }

        /**
         * Sets whether the params value is URI-encoded.
         *
         * @param encode Whether or not to encode the params value.
         *
         * @return The current builder.
         */
        @NonNull
        public Builder setUriEncodeParams(boolean encode) {
            uriEncodeParams = encode;
            return this;
        }

        /**
         * Sets the name and parameters values of the event.
         *
         * @param name The name of the event to be fired.
         *
         * @param paramList A list of name value pairs for the event parameters.
         *
         * @return The current Builder instance.
         */
        @NonNull
        public Builder setEvent(@Nullable String name, @Nullable Collection<NameValuePair> paramList) {
            // The pairs are serialized to JSON without URI encoding, whatever uriEncodeParams
            // holds. The result becomes the single eventParams value.
            return setEvent(name, buildParamsJson(paramList, false));
        }

        /**
         * Sets the name and parameters values of the event.
         *
         * @param name The name of the event to be fired.
         *
         * @param params A JSON string representing the event parameters.
         *
         * @return The current builder.
         */
        @NonNull
        public Builder setEvent(@Nullable String name, @Nullable String params) {
            // Forced params replace the pair list entirely in build(), so pairs added after
            // forcing would be silently lost. This check rejects them instead.
            if (forcedParams != null) {
                throw new UnsupportedOperationException("Attempting to add parameters after they have been forced.");
            }

            if (name != null) {
                paramList.add(new BasicNameValuePair("eventName", name));
            }
            if (params != null) {
                paramList.add(new BasicNameValuePair("eventParams", params));
            }

            return this;
        }

        /**
         * Adds the specified name-value pairs to the sequence of parameters values.
         *
         * @param paramList The set of name value parameters values.
         *
         * @return The current Builder instance.
         */
        @NonNull
        public Builder addParams(@Nullable Collection<NameValuePair> paramList) {
            if (forcedParams != null) {
                throw new UnsupportedOperationException("Attempting to add parameters after they have been forced.");
            }

            if (paramList != null) {
                this.paramList.addAll(paramList);
            }

            return this;
        }

        /**
         * Builds and returns a newly instantiated AuraPackage.
         *
         * @return The newly instantiated AuraPackage.
         */
        @NonNull
        public AuraPackage build() throws JSONException {
            String params;
            // A forced null counts as unforced, so build() falls back to the pair list.
            if (forcedParams != null) {
                params = forcedParams;
            } else {
                params = buildParamsJson(paramList, uriEncodeParams);
            }

            return new AuraPackage(componentTarget, component, params, routeToPageReference);
        }

        public Builder copyOf(@Nullable AuraPackage pack) {
            if (pack != null) {
                this.componentTarget = pack.componentTarget;
                this.component = pack.component;
                // The copied params string is forced, so addParams and setEvent will throw on this
                // builder afterwards. routeToPageReference is not copied.
                this.forcedParams = pack.params;
            }
            return this;
        }

        /**
         * Forces the specified parameters to the package.
         *
         * @param forcedParams The new params string value.
         * @return The current Builder instance.
         */
        @NonNull
        public Builder forceParams(@Nullable String forcedParams) {
            // Only checks the pair list: calling forceParams twice simply replaces the earlier
            // value.
            if (!paramList.isEmpty()) {
                throw new UnsupportedOperationException("Attempting to force parameters after they have been dynamically added.");
            }
            this.forcedParams = forcedParams;
            return this;
        }

        @NonNull
        public Builder setComponent(@Nullable String component) {
            this.component = component;
            return this;
        }

        @NonNull
        public Builder setComponentTarget(@Nullable String componentTarget) {
            this.componentTarget = componentTarget;
            return this;
        }

        @NonNull
        public Builder setRouteToPageReference(String eventName, JSONObject params) {
            // Only the navigateToURL event sets a page reference. For any other event name, or
            // when buildPayload returns null, the existing value is kept.
            if ("force:navigateToURL".equals(eventName)) {
                JSONObject pageRefObj =  NavigationHelper.buildPayload("standard__webPage", params, null);

                if (pageRefObj != null) {
                    this.routeToPageReference = pageRefObj.toString();
                }
            }
            return this;
        }
    }


}
