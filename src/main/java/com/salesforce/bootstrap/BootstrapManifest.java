/*
 * Models a bootstrap manifest parsed from a JSON response. The manifest holds a url and a content
 * object, and the content holds cache-buster strings, a BootMan flag and lists of script and style
 * urls. getInstance and getContentInstance parse a response through JsonContext and also store the
 * raw content JSON on the Content object. The equals methods of the manifest, Content and Busters
 * check every field and do not stop at the first mismatch. Each difference goes through printLog,
 * so comparing a new manifest with a cached one leaves a log of what changed.
 */
package com.salesforce.bootstrap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import json.JsonContext;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public class BootstrapManifest {

    /**
     * Key of the content object inside a manifest response; getInstance reads that member's raw
     * JSON by this name.
     */
    private static final String CONTENT_FIELD = "content";
    /**
     * Log tag for every printLog and parse message, using the fully qualified class name.
     */
    private static final String TAG = BootstrapManifest.class.getName();
    @Expose
    private Content content = null;
    @Expose
    private String url = null;

    /**
     * Two lists are equal here when they hold the same distinct elements, so order and repeats are
     * ignored: [a, a, b] equals [b, a]. Two null lists are equal, and a null list never equals a
     * non-null one, even an empty one. Elements need consistent equals and hashCode because they
     * are put into HashSets.
     */
    public static <T> boolean listEqualsIgnoreOrder(List<T> list1, List<T> list2) {
        if (list1 == null && list2 == null) {
            return true;
        }
        if ((list1 == null) || (list2 == null)) {
            return false;
        }

        return (new HashSet<>(list1)).equals(new HashSet<>(list2));
    }

    // Parses the content and keeps the raw JSON string along with it.
    public static Content getContentInstance(String response) {
        try {
            JsonContext gson = new JsonContext();
            // The whole response is read as a bare Content object, not as a manifest, so
            // contentJson here is the full response string. Any failure is logged and gives a null
            // return, and that includes a null result from JsonContext, which makes setContentJson
            // throw.
            Content manifestContent = (Content)gson.fromJson(Content.class, response);
            manifestContent.setContentJson(response);
            return manifestContent;
        } catch (Exception ex) {
            BootstrapLogger.i(TAG, "getContentInstance: Error converting JSON string into BootstrapManifest Object" + ex);
        }
        return null;
    }

    /**
     * Parses the response twice. The first pass builds the manifest object, and the second uses
     * JsonParser to cut out the JSON text of the content member, which is stored on the Content.
     * Any failure is logged with its stack trace and yields null, never a half-built manifest.
     * Failures include a parse error, a response that is not an object, and a missing content
     * member, which makes either getContent or get return null.
     */
    public static BootstrapManifest getInstance(String response) {
        BootstrapManifest manifest = null;
        try {
            JsonContext gson = new JsonContext();
            manifest = (BootstrapManifest)gson.fromJson(BootstrapManifest.class, response);

            // Parse the content manually
            JsonElement json = JsonParser.parseString(response);
            if (json instanceof JsonObject) {
                JsonObject manifestObject = (JsonObject)json;
                // JsonElement.toString gives compact JSON for the content member, so the stored
                // text does not keep the response's original whitespace.
                manifest.getContent().setContentJson(manifestObject.get(CONTENT_FIELD).toString());
            } else {
                // A top-level array or primitive ends up here, and the catch below handles this
                // exception like any other parse error.
                throw new IllegalStateException("Not a JSON Object: " + json);
            }
        } catch (Exception ex) {
            BootstrapLogger.i(TAG, "getInstance: Error converting JSON string into BootstrapManifest Object" + ex, ex);
            return null;
        }
        return manifest;
    }

    /**
     * Logs a labelled pair of values at info level, one value per line. When the equals methods
     * call it, the receiver's value is printed as New and the argument's value as Cached.
     */
    public static void printLog(String title, String newVersion, String cachedVersion) {
        BootstrapLogger.i(TAG, title + "\nNew Value: " + newVersion + "\nCached Value: " + cachedVersion + "\n");
    }

    /**
     * Checks content and url even after a mismatch, so every differing part is logged. contentJson
     * takes no part in Content equality, so two manifests with equal parsed fields still compare
     * equal when their raw JSON text differs.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses an exact class match rather than instanceof, so an instance of a subclass never
        // equals a BootstrapManifest.
        if ((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }

        boolean result;
        result = true;
        // state check
        final BootstrapManifest manifest = (BootstrapManifest)obj;
        if (!Objects.equals(this.getContent(), manifest.getContent())) {
            printLog("Contents are different", this.getContent().toString(), manifest.getContent().toString());

            result = false;
        }

        if (!Objects.equals(this.getUrl(), manifest.getUrl())) {
            printLog("Urls are different", this.getUrl(), manifest.getUrl());

            result = false;
        }

        return result;
    }

    public Content getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Hashes the same two fields that equals compares, so equal manifests get equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getContent(), getUrl());
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Builds JSON-like text for logging, with the url in quotes and the content rendered by
     * Content.toString.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("{")
                .append("\"content\":").append(this.content.toString())
                .append(", \"url\":").append("\"").append(this.url).append("\"")
                .append("}");
        return sb.toString();
    }

    /**
     * Holds the cache-buster values as strings, the flag-like ones included, so flags are compared
     * as text: "true" and "TRUE" count as different.
     */
    public class Busters {

        /**
         * The JSON key FW maps onto the field fW through SerializedName. equals and hashCode read
         * this field directly rather than through getFW.
         */
        @SerializedName("FW")
        private String fW = null;
        @Expose
        private String app = null;
        /**
         * AppInitializerToken here and BootstrapToken below are read from capitalised JSON keys.
         */
        @SerializedName("AppInitializerToken")
        private String appInitializerToken = null;
        @Expose
        private String auraBootstrapCacheEnabled = null;
        @SerializedName("BootstrapToken")
        private String bootstrapToken = null;
        @Expose
        private String offlineDraftsEnabled = null;
        @Expose
        private String offlineEnabled = null;
        @Expose
        private String storageIsolationKey = null;

        @IgnoreForGeneratedCodeCoverage
        public Busters() {
        }

        /**
         * Follows the same pattern as the outer equals: all eight fields are compared, and each
         * mismatch is logged before false is returned.
         */
        @Override
        @IgnoreForGeneratedCodeCoverage
        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }

            if ((obj == null) || (obj.getClass() != this.getClass())) {
                return false;
            }

            boolean result = true;
            // state check
            final Busters busters = (Busters)obj;

            if (!Objects.equals(this.getApp(), busters.getApp())) {
                printLog("Buster 'app' is different", this.getApp(), busters.getApp());

                result = false;
            }

            if (!Objects.equals(this.getAppInitializerToken(), busters.getAppInitializerToken())) {
                printLog("Buster 'appInitializerToken' is different", this.getAppInitializerToken(), busters.getAppInitializerToken());

                result = false;
            }

            if (!Objects.equals(this.getAuraBootstrapCacheEnabled(), busters.getAuraBootstrapCacheEnabled())) {
                printLog("Buster 'auraBootstrapCacheEnabled' is different", this.getAuraBootstrapCacheEnabled(), busters.getAuraBootstrapCacheEnabled());

                result = false;
            }

            if (!Objects.equals(this.getBootstrapToken(), busters.getBootstrapToken())) {
                printLog("Buster 'bootstrapToken' is different", this.getBootstrapToken(), busters.getBootstrapToken());

                result = false;
            }

            if (!Objects.equals(this.fW, busters.fW)) {
                printLog("Buster 'FW' is different", this.fW, busters.fW);

                result = false;
            }

            if (!Objects.equals(this.getOfflineDraftsEnabled(), busters.getOfflineDraftsEnabled())) {
                printLog("Buster 'offlineDraftsEnabled' is different", this.getOfflineDraftsEnabled(), busters.getOfflineDraftsEnabled());

                result = false;
            }

            if (!Objects.equals(this.getOfflineEnabled(), busters.getOfflineEnabled())) {
                printLog("Buster 'offlineEnabled' is different", this.getOfflineEnabled(), busters.getOfflineEnabled());

                result = false;
            }

            if (!Objects.equals(this.getStorageIsolationKey(), busters.getStorageIsolationKey())) {
                printLog("Buster 'storageIsolationKey' is different", this.getStorageIsolationKey(), busters.getStorageIsolationKey());

                result = false;
            }

            return result;
        }

        public String getApp() {
            return app;
        }

        public String getAppInitializerToken() {
            return appInitializerToken;
        }

        public String getAuraBootstrapCacheEnabled() {
            return auraBootstrapCacheEnabled;
        }

        public String getBootstrapToken() {
            return bootstrapToken;
        }

        @IgnoreForGeneratedCodeCoverage
        public String getFW() {
            return this.fW;
        }

        public String getOfflineDraftsEnabled() {
            return offlineDraftsEnabled;
        }

        public String getOfflineEnabled() {
            return offlineEnabled;
        }

        public String getStorageIsolationKey() {
            return storageIsolationKey;
        }

        @Override
        @IgnoreForGeneratedCodeCoverage
        public int hashCode() {

            // Covers exactly the eight fields that equals compares.
            return Objects.hash(
                    this.getApp(),
                    this.getAppInitializerToken(),
                    this.getAuraBootstrapCacheEnabled(),
                    this.getBootstrapToken(),
                    this.fW,
                    this.getOfflineDraftsEnabled(),
                    this.getOfflineEnabled(),
                    this.getStorageIsolationKey()
            );
        }

        @IgnoreForGeneratedCodeCoverage
        public void setApp(String app) {
            this.app = app;
        }

        @IgnoreForGeneratedCodeCoverage
        public void setAppInitializerToken(String appInitializerToken) {
            this.appInitializerToken = appInitializerToken;
        }

        @IgnoreForGeneratedCodeCoverage
        public void setAuraBootstrapCacheEnabled(String auraBootstrapCacheEnabled) {
            this.auraBootstrapCacheEnabled = auraBootstrapCacheEnabled;
        }

        @IgnoreForGeneratedCodeCoverage
        public void setBootstrapToken(String bootstrapToken) {
            this.bootstrapToken = bootstrapToken;
        }

        @IgnoreForGeneratedCodeCoverage
        public void setFW(String fW) {
            this.fW = fW;
        }

        @IgnoreForGeneratedCodeCoverage
        public void setOfflineDraftsEnabled(String offlineDraftsEnabled) {
            this.offlineDraftsEnabled = offlineDraftsEnabled;
        }

        @IgnoreForGeneratedCodeCoverage
        public void setOfflineEnabled(String offlineEnabled) {
            this.offlineEnabled = offlineEnabled;
        }

        @IgnoreForGeneratedCodeCoverage
        public void setStorageIsolationKey(String storageIsolationKey) {
            this.storageIsolationKey = storageIsolationKey;
        }

        /**
         * Renders every buster value for the printLog messages in Content.equals; a null field
         * appears as the text null.
         */
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("{")
                    .append("\"app\":'").append(app).append("'")
                    .append(", \"appInitializerToken\":'").append(appInitializerToken)
                    .append("'")
                    .append(", \"auraBootstrapCacheEnabled\":'").append(auraBootstrapCacheEnabled)
                    .append("'")
                    .append(", \"bootstrapToken\":'").append(bootstrapToken).append("'")
                    .append(", \"fW\":").append(fW).append("\"")
                    .append(", \"offlineDraftsEnabled\":").append("\"")
                    .append(offlineDraftsEnabled)
                    .append("\"")
                    .append(", \"offlineEnabled\":").append("\"").append(offlineEnabled).append("\"")
                    .append(", \"storageIsolationKey\":").append("\"").append(storageIsolationKey)
                    .append("\"")
                    .append("}");
            return sb.toString();
        }
    }

    /**
     * Holds the parsed manifest content, plus the raw JSON it came from in contentJson.
     * contentJson is filled by the static factories and is left out of equals, hashCode and
     * toString.
     */
    public class Content {
        @Expose
        private Busters busters = null;
        /**
         * Starts as false. The setter also accepts null, and equals, hashCode and the log line all
         * handle that case.
         */
        @Expose
        private Boolean isBootManActive = false;
        /**
         * Package-private lists of script and style urls. Either may be null, and equality treats
         * null as different from an empty list.
         */
        @Expose
        List<String> scripts = null;
        @Expose
        List<String> styles = null;

        /**
         * Raw JSON text, set by getInstance or getContentInstance once parsing is done.
         */
        private String contentJson = null;

        @IgnoreForGeneratedCodeCoverage
        public Content() {
        }

        @Override
        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }

            if ((obj == null) || (obj.getClass() != this.getClass())) {
                return false;
            }

            boolean result = true;

            // state check
            final Content content = (Content)obj;

            // The busters comparison goes through Busters.equals, which logs its own per-field
            // differences before this summary line.
            if (!Objects.equals(this.getBusters(), content.getBusters())) {
                printLog("Busters are different", this.getBusters() != null ? this.getBusters().toString() : "busters array is null",
                        content.getBusters() != null ? content.getBusters().toString() : "null");

                result = false;
            }

            if (!Objects.equals(this.getIsBootManActive(), content.getIsBootManActive())) {
                // A null flag is logged as "null".
                printLog("BootMan mode is different", String.valueOf(this.getIsBootManActive()), String.valueOf(content.getIsBootManActive()));

                result = false;
            }

            // Scripts and styles are compared ignoring order, and hashCode below hashes them as
            // sets to match.
            if (!listEqualsIgnoreOrder(this.getScripts(), content.getScripts())) {
                printLog("Scripts are different", this.getScripts() != null ? this.getScripts().toString() : "scrips array is null",
                        content.getScripts() != null ? content.getScripts().toString() : "null");

                result = false;
            }

            if (!listEqualsIgnoreOrder(this.getStyles(), content.getStyles())) {
                printLog("Styles are different", this.getStyles() != null ? this.getStyles().toString() : "styles array is null",
                        content.getStyles() != null ? content.getStyles().toString() : "null");

                result = false;
            }

            return result;
        }

        public Busters getBusters() {
            return busters;
        }

        public String getContentJson() {
            return contentJson;
        }

        public Boolean getIsBootManActive() {
            return this.isBootManActive;
        }

        public List<String> getScripts() {
            return scripts;
        }

        public List<String> getStyles() {
            return styles;
        }

        @Override
        public int hashCode() {
            // A null list hashes as null, apart from an empty set, which mirrors equals, where
            // null and empty differ. [b, a, a] and [a, b] both become the set {a, b} and so get
            // the same hash.
            return Objects.hash(this.getBusters(), this.getIsBootManActive(),
                    this.getScripts() == null ? null : new HashSet<>(this.getScripts()),
                    this.getStyles() == null ? null : new HashSet<>(this.getStyles()));
        }

        public void setBusters(Busters busters) {
            this.busters = busters;
        }

        /**
         * The parameter named content holds raw JSON text, not a Content object.
         */
        public void setContentJson(String content) {
            this.contentJson = content;
        }

        public void setIsBootManActive(Boolean isBootManActive) {
            this.isBootManActive = isBootManActive;
        }

        public void setScripts(List<String> scripts) {
            this.scripts = scripts;
        }

        public void setStyles(List<String> styles) {
            this.styles = styles;
        }

        /**
         * Prints the lists in List.toString form and the busters through Busters.toString;
         * contentJson is left out.
         */
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("{")
                    .append("\"busters\":").append(this.busters)
                    .append(", \"isBootManActive\":").append(this.isBootManActive)
                    .append(", \"scripts\":").append(this.scripts)
                    .append(", \"styles\":").append(this.styles)
                    .append("}");
            return sb.toString();
        }
    }
}
