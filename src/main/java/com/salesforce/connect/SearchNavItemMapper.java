/*
 * Maps one search navigation entry from JSON onto a new SearchNavItem, for use with
 * Mapper.mapList, which receives each array element unchanged from getObject.
 */
package com.salesforce.connect;

import com.salesforce.mocha.data.SearchNavItem;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchNavItemMapper implements Mapper.MapperHelper {

    @Override
    public final JSONObject getObject(JSONObject response) {
        return response;
    }

    @Override
    public final void mapElement(Object target, JSONObject jsonObj) throws JSONException {
        // target must be a SearchNavItem or the cast throws. Every key must exist because
        // getOptionalString requires it, but a null value stores null.
        SearchNavItem item = (SearchNavItem) target;
        item.label = Mapper.getOptionalString("label", jsonObj);
        item.pluralLabel = Mapper.getOptionalString("pluralLabel", jsonObj);
        item.apiName = Mapper.getOptionalString("apiName", jsonObj);
        item.iconUrl = Mapper.getOptionalString("iconUrl", jsonObj);
        item.backgroundColor = Mapper.getOptionalString("backgroundColor", jsonObj);
        item.scope = Mapper.getOptionalString("scope", jsonObj);
    }

    @Override
    public final Object newInstance() {
        return new SearchNavItem();
    }
}
