package com.salesforce.connect;

import app.model.FavoriteBuilder;
import app.model.FavoriteModel;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.salesforce.mocha.data.ExternalFileItem;
import com.salesforce.salesforceremoteapi.ConnectRemoteClient;

import java.io.Serializable;
import java.text.ParseException;
import java.util.AbstractList;
import java.util.Comparator;
import java.util.Date;

import json.JsonDates;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Mapper {

    public static final ObjectMapper objectMapper = new ObjectMapper();

    public Mapper() {
        super();
    }

    static {
        // Unknown JSON fields are skipped, a single value may fill an array property, and property
        // names match regardless of case.
        Mapper.objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        objectMapper.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
        objectMapper.configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true);
    }


    /**
     * Despite the name, a missing key still throws JSONException; only a null value or the literal
     * text "null" in any case yields null.
     */
    public static String getOptionalString(String key, JSONObject jsonObj) throws JSONException {
        final String value = jsonObj.getString(key);
        String jsonConnectErrorCodeList[] = ConnectRemoteClient.ERROR_CODES;
        if (value != null && !"null".equalsIgnoreCase(value)) {
            return value;
        }
        return null;
    }

    public static FavoriteModel parseRecentItem(JSONObject jsonobject) throws ParseException, JSONException {
        FavoriteBuilder favoriteBuilder = new FavoriteBuilder();
        // id, targetType and target are required and throw NullPointerException when absent; the
        // other strings may stay null.
        String id = JsonDates.optString("id", jsonobject);
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        favoriteBuilder.id = id;
        favoriteBuilder.name = JsonDates.optString("name", jsonobject);
        favoriteBuilder.subtitle = JsonDates.optString("subtitle", jsonobject);
        String targetType = JsonDates.optString("targetType", jsonobject);
        if (targetType == null) {
            throw new NullPointerException("Null targetType");
        }
        favoriteBuilder.targetType = targetType;
        String target = JsonDates.optString("target", jsonobject);
        if (target == null) {
            throw new NullPointerException("Null target");
        }
        favoriteBuilder.target = target;
        favoriteBuilder.objectType = JsonDates.optString("objectType", jsonobject);
        favoriteBuilder.iconUrl = JsonDates.optString("iconUrl", jsonobject);
        favoriteBuilder.iconColor = JsonDates.optString("iconColor", jsonobject);

        // Dates ending in 'Z' are in UTC, all others carry an offset
        String dateTimeString = jsonobject.getString("lastAccessDate");
        Date lastAccessDate = null;
        // An empty lastAccessDate throws StringIndexOutOfBoundsException here; a missing one
        // throws JSONException one line above.
        if (dateTimeString.charAt(dateTimeString.length() - 1) == 'Z') {
            // Locks on the object each factory call returns, then parses with the result of a
            // second call; exclusion holds only if both calls return the same instance.
            synchronized (JsonDates.createZuluFormat()) {
                lastAccessDate = JsonDates.createZuluFormat().parse(dateTimeString);
            }
        } else {
            synchronized (JsonDates.createOffsetFormat()) {
                lastAccessDate = JsonDates.createOffsetFormat().parse(dateTimeString);
            }
        }
        favoriteBuilder.lastAccessDate = lastAccessDate;
        // Absent counts default to 0, so such items sort with explicit zeros.
        favoriteBuilder.accessCount = JsonDates.hasValue("accessCount", jsonobject) ? jsonobject.getInt("accessCount") : 0;
        favoriteBuilder.sortOrder = JsonDates.hasValue("sortOrder", jsonobject) ? jsonobject.getInt("sortOrder") : 0;
        return favoriteBuilder.build();
    }

    public static class SortOrderComparator implements Comparator, Serializable {

        @Override
        public final int compare(Object c, Object d) {
            // Ascending by sortOrder; ties compare equal, so their order depends on the sort used.
            return Integer.valueOf(((FavoriteModel) c).getSortOrder()).compareTo(((FavoriteModel) d).getSortOrder());
        }
    }

    /**
     * Required fields use getString/getLong and throw when missing; optional ones go through
     * getOptionalString.
     */
    public static void mapExternalFile(ExternalFileItem item, JSONObject jsonObj) throws ParseException, JSONException {
        item.createdBy = (jsonObj.getString("createdBy"));
        item.createdDate = JsonDates.getDate("createdDate", jsonObj);
        item.description = (getOptionalString("description", jsonObj));
        item.externalContentUrl = (getOptionalString("externalContentUrl", jsonObj));
        // externalDocumentUrl is the fallback when externalContentUrl is null or "null".
        if (item.externalContentUrl == null) {
            item.externalContentUrl = getOptionalString("externalDocumentUrl", jsonObj);
        }
        item.mimeType = (getOptionalString("mimeType", jsonObj));
        item.title = (getOptionalString("title", jsonObj));
        item.id = (jsonObj.getString("id"));
        item.modifiedBy = (jsonObj.getString("modifiedBy"));
        item.modifiedDate = JsonDates.getDate("modifiedDate", jsonObj);
        item.type = (jsonObj.getString("type"));
        item.downloadUrl = (jsonObj.getString("downloadUrl"));
        // getJSONObject throws when the key is absent, so motif and repository are effectively
        // required.
        JSONObject tmpMotif = jsonObj.getJSONObject("motif");
        if (tmpMotif != null) {
            item.largeIconUrl = (getOptionalString("largeIconUrl", tmpMotif));
            item.mediumIconUrl = (getOptionalString("mediumIconUrl", tmpMotif));
        }
        JSONObject tmpRepository = jsonObj.getJSONObject("repository");
        if (tmpRepository != null) {
            item.repositoryId = (getOptionalString("id", tmpRepository));
        }
        item.url = (getOptionalString("url", jsonObj));
        item.name = (jsonObj.getString("name"));
        item.versionId = (jsonObj.getString("versionId"));
        item.contentSize = (jsonObj.getLong("contentSize"));
    }


    public interface MapperHelper<T> {
        T newInstance();

        JSONObject getObject(JSONObject jsonObject) throws JSONException;

        void mapElement(T target, JSONObject jsonObject) throws ParseException, JSONException;
    }

    /**
     * Null array entries and entries for which getObject returns null are skipped, so target can
     * end up shorter than the array.
     */
    public static void mapList(AbstractList target, JSONArray responseJSONArray, MapperHelper mapper) throws ParseException, JSONException {
        int responseJSONArrayLen = responseJSONArray.length();
        for (int i = 0; i < responseJSONArrayLen; i++) {
            if (!responseJSONArray.isNull(i)) {
                JSONObject jsonObj = responseJSONArray.getJSONObject(i);
                jsonObj = (JSONObject) mapper.getObject(jsonObj);
                if (jsonObj != null) {
                    Object tmpObj = mapper.newInstance();
                    mapper.mapElement(tmpObj, jsonObj);
                    target.add(tmpObj);
                }
            }
        }
    }

}
