/*
 * Turns one JSON object into a BaseRecord: newInstance supplies the empty record and mapElement
 * copies id, name, subscription, photo URL and type onto it, while the inherited getObject hands
 * over the root object unchanged.
 */
package com.salesforce.salesforceremoteapi;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.salesforce.connect.Mapper;
import com.salesforce.mocha.data.BaseRecord;

import json.JsonDates;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps a JSON object into a BaseRecord.
 */
public final class BaseRecordMapHelper extends IdentityMapHelper {
    @Override
    public Object newInstance() {
        return new BaseRecord();
    }

    @Override
    public void mapElement(Object object, JSONObject root) throws JSONException {
        final BaseRecord base = (BaseRecord) object;
        ObjectMapper mapper = Mapper.objectMapper;
        base.id = JsonDates.optString("id", root);
        base.name = JsonDates.optString("name", root);
        // isFollowing is only ever set to true here; without mySubscription it keeps whatever
        // value the record already held.
        if (JsonDates.hasValue("mySubscription", root)) {
            base.isFollowing = true;
            base.mySubscriptionId = JsonDates.optNestedString(root, "mySubscription", "id");
        }
        // A photo URL nested in motif wins over a top-level smallPhotoUrl.
        if (JsonDates.hasValue("motif", root)) {
            base.photoUrl = JsonDates.optNestedString(root, "motif", "smallPhotoUrl");
        } else if (JsonDates.hasValue("smallPhotoUrl", root)) {
            base.photoUrl = JsonDates.optString("smallPhotoUrl", root);
        }
        base.entityName = JsonDates.optString("type", root);
    }
}
