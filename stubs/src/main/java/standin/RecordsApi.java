/*
 * Stand-in for the org's server, its records part (beside OrgServer, which hands it the data
 * API's requests under /services/data/vXX.X/): the UI API's apps and nav items (ui-api/apps,
 * ui-api/apps/<id>, ui-api/apps/<id>/user-nav-items, ui-api/nav-items), computed from the stored
 * AppDefinition and NavItem records (an app's NavItems names its items' DeveloperNames, in order)
 * and each user's own order of an app's items, kept as a UserNavItems record; and the SOSL search
 * (search?q=FIND {term} [RETURNING types, each with its fields and WHERE] ... [LIMIT n]) over the
 * stored records; an object's list views (sobjects/<type>/listviews[/recent]) from its stored
 * ListView records, the typeahead (search/suggestions) over a type's record names, and the
 * global search's object ribbon (search/navigationSObjects) from the stored NavItems, a type's most recently
 * used records (search/mru); the object
 * infos (ui-api/object-info, and one object's: ui-api/object-info/<type>), a list view's columns and records (ui-api/list-ui/<id>) and its
 * actions (ui-api/actions/list-view/<id>, from the stored PlatformAction records), and records with
 * their compact layouts (ui-api/record-ui/<ids>), object infos with their fields through the GraphQL API
 * (graphql, uiapi objectInfos); an object's related lists (ui-api/related-list-info/<type>)
 * and a record's counts of them (ui-api/related-list-count/batch/<id>/<list ids>), one related list's
 * columns (ui-api/related-list-info/<type>/<list id>) and a record's records of it
 * (ui-api/related-list-records/<id>/<list id>); a record's activity timeline
 * (connect/activity-timeline/<id>) from the stored Tasks and Events that name it; the briefcase's
 * priming records (connect/briefcase/priming-records) from the stored BriefcaseRule records; and the
 * org's builder applications (applications?type=<type>, applications/<id>) from the stored
 * MobileApplication records.
 */
package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class RecordsApi {

    private RecordsApi() {
    }

    /** The answer to a records request, or null when the path is none of this part's. */
    static OrgServer.Answer answer(OrgServer org, String method, String[] parts, String rawQuery, String input)
            throws JSONException {
        if (parts.length >= 1 && parts.length <= 2 && parts[0].equals("applications") && method.equals("GET")) {
            return applications(org, parts, rawQuery);
        }
        if (parts.length == 1 && parts[0].equals("graphql") && method.equals("POST")) {
            return graphql(org, new JSONObject(input));
        }
        if (parts.length < 2 || !parts[0].equals("ui-api")) {
            return null;
        }
        if (parts[1].equals("apps") && parts.length == 2 && method.equals("GET")) {
            JSONArray apps = new JSONArray();
            String selected = selectedApp(org);
            for (JSONObject app : org.table("AppDefinition").values()) {
                apps.put(app(org, app, app.getString("Id").equals(selected)));
            }
            return new OrgServer.Answer(200, new JSONObject().put("apps", apps).toString());
        }
        if (parts[1].equals("apps") && parts.length >= 3) {
            JSONObject app = appOf(org, parts[2]);
            if (app == null) {
                return new OrgServer.Answer(404, OrgServer.error("NOT_FOUND", "No such app"));
            }
            if (parts.length == 3 && method.equals("GET")) {
                return new OrgServer.Answer(200, app(org, app, app.getString("Id").equals(selectedApp(org))).toString());
            }
            if (parts.length == 4 && parts[3].equals("user-nav-items") && method.equals("PUT")) {
                return userNavItems(org, app, new JSONObject(input));
            }
        }
        if (parts[1].equals("nav-items") && parts.length == 2 && method.equals("GET")) {
            return navItems(org, rawQuery);
        }
        if (parts[1].equals("list-records") && parts.length == 3 && method.equals("GET")) {
            return listRecords(org, parts[2], rawQuery);
        }
        if (parts[1].equals("list-ui") && parts.length == 3 && method.equals("GET")) {
            return listUi(org, parts[2], rawQuery);
        }
        if (parts[1].equals("actions") && parts.length == 4 && parts[2].equals("list-view") && method.equals("GET")) {
            return listViewActions(org, parts[3]);
        }
        if (parts[1].equals("object-info") && parts.length == 2 && method.equals("GET")) {
            JSONObject objects = new JSONObject();
            for (JSONObject item : org.table("NavItem").values()) {
                if (!item.optString("ObjectApiName").isEmpty()) {
                    objects.put(item.getString("ObjectApiName"), new JSONObject().put("apiName", item.getString("ObjectApiName"))
                            .put("label", item.optString("ObjectLabel")));
                }
            }
            return new OrgServer.Answer(200, new JSONObject().put("objects", objects).toString());
        }
        if (parts[1].equals("object-info") && parts.length == 3 && method.equals("GET")) {
            return objectInfo(org, parts[2]);
        }
        if (parts[1].equals("record-ui") && parts.length == 3 && method.equals("GET")) {
            return recordUi(org, parts[2]);
        }
        if (parts[1].equals("related-list-info") && parts.length == 3 && method.equals("GET")) {
            JSONArray lists = new JSONArray();
            for (String[] list : relatedLists(org, parts[2])) {
                lists.put(new JSONObject().put("label", list[0]).put("objectApiName", list[1]).put("relatedListId", list[0])
                        .put("uiApiEnabledLayout", true));
            }
            return new OrgServer.Answer(200, new JSONObject().put("parentObjectApiName", parts[2]).put("relatedLists", lists).toString());
        }
        if (parts[1].equals("related-list-info") && parts.length == 4 && method.equals("GET")) {
            return relatedListInfo(org, parts[2], parts[3]);
        }
        if (parts[1].equals("related-list-records") && parts.length == 4 && method.equals("GET")) {
            return relatedListRecords(org, parts[2], parts[3]);
        }
        if (parts[1].equals("related-list-count") && parts.length == 5 && parts[2].equals("batch") && method.equals("GET")) {
            return relatedListCounts(org, parts[3], parts[4].split(","));
        }
        return null;
    }

    /**
     * An object's related lists, each as its id (the child type's plural label, which is also its
     * label), the child type and the child's field that names the parent: every stored type whose
     * records hold a <type>Id field.
     */
    private static List<String[]> relatedLists(OrgServer org, String type) throws JSONException {
        List<String[]> lists = new ArrayList<>();
        for (String child : org.tableNames()) {
            for (JSONObject record : org.table(child).values()) {
                if (record.has(type + "Id")) {
                    lists.add(new String[] {new JSONObject(objectInfo(org, child).body).getString("labelPlural"), child, type + "Id"});
                    break;
                }
            }
        }
        return lists;
    }

    /**
     * A record's counts of the named related lists (related-list-count/batch/<id>/<list ids>): the
     * child records that name it, each list's answer 200, or 404 for a list that the record's type
     * doesn't have.
     */
    private static OrgServer.Answer relatedListCounts(OrgServer org, String id, String[] listIds) throws JSONException {
        List<String[]> lists = relatedLists(org, typeOf(org, id));
        JSONArray results = new JSONArray();
        for (String listId : listIds) {
            JSONObject result = new JSONObject().put("statusCode", 404).put("result", new JSONArray().put(new JSONObject()
                    .put("errorCode", "NOT_FOUND").put("message", "No such related list")));
            for (String[] list : lists) {
                if (list[0].equals(listId)) {
                    int count = 0;
                    for (JSONObject record : org.table(list[1]).values()) {
                        count += OrgServer.equalsId(record.optString(list[2]), id) ? 1 : 0;
                    }
                    result = new JSONObject().put("statusCode", 200).put("result", new JSONObject()
                            .put("listReference", new JSONObject().put("relatedListId", listId)).put("count", count));
                }
            }
            results.put(result);
        }
        return new OrgServer.Answer(200, new JSONObject().put("results", results).toString());
    }

    /** The type of the stored record with the id, or "" where none is stored. */
    private static String typeOf(OrgServer org, String id) {
        for (String type : org.tableNames()) {
            if (org.find(type, id) != null) {
                return type;
            }
        }
        return "";
    }

    /**
     * One of an object's related lists (related-list-info/<type>/<list id>): its label and, as its
     * columns, the compact fields of the child type's first stored record.
     */
    private static OrgServer.Answer relatedListInfo(OrgServer org, String type, String listId) throws JSONException {
        String[] list = relatedList(org, type, listId);
        if (list == null) {
            return new OrgServer.Answer(404, OrgServer.error("NOT_FOUND", "No such related list"));
        }
        JSONArray columns = new JSONArray();
        for (String field : compactFields(org.table(list[1]).values().iterator().next())) {
            columns.put(new JSONObject().put("fieldApiName", field).put("label", field));
        }
        return new OrgServer.Answer(200, new JSONObject().put("label", listId).put("objectApiName", list[1])
                .put("relatedListId", listId).put("displayColumns", columns).toString());
    }

    /**
     * A record's records of one of its related lists (related-list-records/<id>/<list id>): the
     * stored child records that name it, each with its fields as the UI API gives them.
     */
    private static OrgServer.Answer relatedListRecords(OrgServer org, String id, String listId) throws JSONException {
        String[] list = relatedList(org, typeOf(org, id), listId);
        if (list == null) {
            return new OrgServer.Answer(404, OrgServer.error("NOT_FOUND", "No such related list"));
        }
        JSONArray records = new JSONArray();
        for (JSONObject record : org.table(list[1]).values()) {
            if (OrgServer.equalsId(record.optString(list[2]), id)) {
                records.put(new JSONObject().put("apiName", list[1]).put("id", record.getString("Id"))
                        .put("fields", uiFields(org, record)));
            }
        }
        return new OrgServer.Answer(200, new JSONObject().put("count", records.length()).put("records", records)
                .put("listReference", new JSONObject().put("relatedListId", listId)).toString());
    }

    /** The type's related list with the id (its id, child type and the child's field that names the parent), or null. */
    private static String[] relatedList(OrgServer org, String type, String listId) throws JSONException {
        for (String[] list : relatedLists(org, type)) {
            if (list[0].equals(listId)) {
                return list;
            }
        }
        return null;
    }

    /**
     * The org's builder applications of a type (applications?type=<type>): the stored
     * MobileApplication records of that type; and one application (applications/<id>), whose
     * type's details hold its stored Body (for the sales app's type, a view root per feature key).
     */
    private static OrgServer.Answer applications(OrgServer org, String[] parts, String rawQuery) throws JSONException {
        if (parts.length == 2) {
            JSONObject app = org.find("MobileApplication", parts[1]);
            return app == null ? new OrgServer.Answer(404, OrgServer.error("NOT_FOUND", "No such application"))
                    : new OrgServer.Answer(200, new JSONObject().put("appTypeDetails", new JSONObject().put("body", app.get("Body"))).toString());
        }
        String type = OrgServer.queryParam(rawQuery, "type");
        JSONArray apps = new JSONArray();
        for (JSONObject app : org.table("MobileApplication").values()) {
            if (type == null || type.equals(app.optString("Type"))) {
                apps.put(new JSONObject().put("id", app.getString("Id")).put("name", app.optString("DeveloperName"))
                        .put("label", app.optString("Label")).put("type", app.optString("Type"))
                        .put("isStandard", app.optBoolean("IsStandard")).put("isCustomizable", app.optBoolean("IsCustomizable")));
            }
        }
        return new OrgServer.Answer(200, new JSONObject().put("apps", apps).toString());
    }

    /**
     * A record's activity timeline (connect/activity-timeline/<id>): the stored Tasks and Events whose
     * WhatId or WhoId names it, each with its stored fields (a reference field's text the name of the
     * record it names); the open ones (a Task not IsClosed, an Event that ends after now) as the
     * static items, the others as the paged items, each part with the request's limit (pastLimit).
     */
    static OrgServer.Answer activityTimeline(OrgServer org, String id, String limit) throws JSONException {
        JSONArray open = new JSONArray();
        JSONArray closed = new JSONArray();
        String now = java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).toString();
        for (String type : Arrays.asList("Task", "Event")) {
            for (JSONObject record : org.table(type).values()) {
                if (!OrgServer.equalsId(record.optString("WhatId"), id) && !OrgServer.equalsId(record.optString("WhoId"), id)) {
                    continue;
                }
                JSONArray fields = new JSONArray();
                for (Iterator<String> keys = record.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    String value = String.valueOf(record.get(key));
                    JSONObject field = new JSONObject().put("dataName", key).put("dataType", "String").put("label", key)
                            .put("type", "Text").put("text", value).put("dateValue", key.endsWith("Date") ? value : null);
                    for (String named : org.tableNames()) {
                        JSONObject target = key.endsWith("Id") && !key.equals("Id") ? org.find(named, value) : null;
                        if (target != null) {
                            field.put("text", target.optString(nameField(target))).put("reference", new JSONObject()
                                    .put("id", target.getString("Id")).put("type", named).put("entityLabel",
                                            new JSONObject().put("label", named).put("labelPlural", named + "s")));
                        }
                    }
                    fields.put(field);
                }
                boolean isOpen = type.equals("Task") ? !record.optBoolean("IsClosed") : record.optString("EndDateTime").compareTo(now) > 0;
                (isOpen ? open : closed).put(new JSONObject().put("id", record.getString("Id")).put("itemType", type.toUpperCase(Locale.ROOT))
                        .put("differentiator", type).put("fields", fields));
            }
        }
        return new OrgServer.Answer(200, new JSONObject().put("staticItems", timelineItems(open, limit)).put("pagedItems", timelineItems(closed, limit))
                .toString());
    }

    /**
     * The briefcase's priming records: for each stored BriefcaseRule, the stored records of its
     * TargetEntity, each by its id and modstamp, grouped by object and then by rule; one page, so no
     * relay token.
     */
    static OrgServer.Answer primingRecords(OrgServer org) throws JSONException {
        JSONObject objects = new JSONObject();
        for (JSONObject rule : org.table("BriefcaseRule").values()) {
            String type = rule.getString("TargetEntity");
            JSONArray records = new JSONArray();
            for (JSONObject record : org.table(type).values()) {
                records.put(new JSONObject().put("id", record.getString("Id"))
                        .put("systemModstamp", record.optString("SystemModstamp", record.optString("LastModifiedDate"))));
            }
            objects.put(type, (objects.has(type) ? objects.getJSONObject(type) : new JSONObject()).put(rule.getString("Id"), records));
        }
        return new OrgServer.Answer(200, new JSONObject().put("primingRecords", objects).put("relayToken", JSONObject.NULL).toString());
    }

    private static JSONObject timelineItems(JSONArray items, String limit) throws JSONException {
        return new JSONObject().put("activityTimelineItems", items).put("recordCount", items.length()).put("status", new JSONArray())
                .put("limit", Integer.parseInt(limit));
    }

    /**
     * Records with their compact layouts (record-ui/<ids>, comma-separated): each stored record
     * with its fields, its object's info, and its object's compact view layout under its record
     * type (the master one when it names none): the name field, then the record's other stored
     * fields but its ids and dates, by name.
     */
    private static OrgServer.Answer recordUi(OrgServer org, String ids) throws JSONException {
        JSONObject records = new JSONObject();
        JSONObject infos = new JSONObject();
        JSONObject layouts = new JSONObject();
        for (String id : ids.split(",")) {
            for (String type : org.tableNames()) {
                JSONObject record = org.find(type, id);
                if (record == null) {
                    continue;
                }
                String typeId = record.optString("RecordTypeId", "012000000000000AAA");
                records.put(id, new JSONObject().put("apiName", type).put("id", record.getString("Id"))
                        .put("recordTypeId", typeId).put("fields", uiFields(org, record)));
                infos.put(type, new JSONObject(objectInfo(org, type).body));
                JSONArray rows = new JSONArray();
                for (String field : compactFields(record)) {
                    rows.put(new JSONObject().put("layoutItems", new JSONArray().put(new JSONObject().put("label", field)
                            .put("layoutComponents", new JSONArray().put(new JSONObject().put("apiName", field)
                                    .put("componentType", "Field").put("label", field))))));
                }
                JSONObject layout = new JSONObject().put("layoutType", "Compact").put("mode", "View").put("objectApiName", type)
                        .put("recordTypeId", typeId).put("sections", new JSONArray().put(new JSONObject()
                                .put("columns", 1).put("rows", rows.length()).put("layoutRows", rows)));
                layouts.put(type, new JSONObject().put(typeId, new JSONObject().put("Compact", new JSONObject().put("View", layout))));
            }
        }
        if (records.length() == 0) {
            return new OrgServer.Answer(404, OrgServer.error("NOT_FOUND", "No such record"));
        }
        return new OrgServer.Answer(200, new JSONObject().put("records", records).put("objectInfos", infos)
                .put("layouts", layouts).toString());
    }

    /** A record's compact fields: the name field, then its other stored fields but its ids and dates, by name. */
    private static List<String> compactFields(JSONObject record) {
        String name = nameField(record);
        List<String> fields = new ArrayList<>();
        for (Iterator<String> keys = record.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!key.endsWith("Id") && !key.endsWith("Date") && !key.equals(name)) {
                fields.add(key);
            }
        }
        Collections.sort(fields);
        if (name != null) {
            fields.add(0, name);
        }
        return fields;
    }

    /**
     * One object's info (object-info/<type>): its labels and colour from the org's tab for it (the
     * NavItem naming it), else the type's name and a grey, and its name field from its stored records.
     */
    private static OrgServer.Answer objectInfo(OrgServer org, String type) throws JSONException {
        JSONObject info = new JSONObject().put("apiName", type).put("label", type).put("labelPlural", type).put("createable", true)
                .put("themeInfo", new JSONObject().put("color", "DDDBDA"));
        for (JSONObject item : org.table("NavItem").values()) {
            if (type.equals(item.optString("ObjectApiName"))) {
                info.put("label", item.optString("ObjectLabel", type)).put("labelPlural", item.optString("Label", type));
                info.put("themeInfo", new JSONObject().put("color", item.optString("Color", "DDDBDA")));
            }
        }
        String name = typeNameField(org, type);
        info.put("nameFields", name == null ? new JSONArray() : new JSONArray().put(name));
        return new OrgServer.Answer(200, info.toString());
    }

    /**
     * The GraphQL API's object infos (uiapi { objectInfos(apiNames) }), of the types its variables name: each
     * one's info as object-info/<type> answers it, with its fields, those that its stored records hold (a field
     * ending in Id but Id a reference to the types of the records that its values name); any other query is
     * refused as GraphQL refuses what it can't read.
     */
    private static OrgServer.Answer graphql(OrgServer org, JSONObject request) throws JSONException {
        JSONArray names = request.optJSONObject("variables") == null ? null : request.getJSONObject("variables").optJSONArray("apiNames");
        if (!request.optString("query").contains("objectInfos(apiNames: $apiNames)") || names == null) {
            JSONObject error = new JSONObject().put("message", "Only uiapi objectInfos(apiNames) is served here")
                    .put("extensions", new JSONObject().put("ErrorType", "InvalidSyntax"));
            return new OrgServer.Answer(200, new JSONObject().put("data", JSONObject.NULL).put("errors", new JSONArray().put(error)).toString());
        }
        JSONArray infos = new JSONArray();
        for (int i = 0; i < names.length(); i++) {
            String type = names.getString(i);
            JSONObject info = new JSONObject(objectInfo(org, type).body);
            info.put("ApiName", info.remove("apiName"));
            Map<String, List<String>> fields = new LinkedHashMap<>();
            for (JSONObject record : org.table(type).values()) {
                for (Iterator<String> keys = record.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    if (!fields.containsKey(key)) {
                        fields.put(key, new ArrayList<String>());
                    }
                    String named = key.endsWith("Id") && !key.equals("Id") ? typeOf(org, record.optString(key)) : "";
                    if (!named.isEmpty() && !fields.get(key).contains(named)) {
                        fields.get(key).add(named);
                    }
                }
            }
            JSONArray out = new JSONArray();
            String nameField = typeNameField(org, type);
            for (Map.Entry<String, List<String>> field : fields.entrySet()) {
                JSONArray references = new JSONArray();
                for (String named : field.getValue()) {
                    String name = typeNameField(org, named);
                    references.put(new JSONObject().put("ApiName", named).put("nameFields", name == null ? new JSONArray() : new JSONArray().put(name)));
                }
                out.put(new JSONObject().put("ApiName", field.getKey()).put("label", field.getKey())
                        .put("dataType", references.length() > 0 ? "Reference" : "String").put("nameField", field.getKey().equals(nameField))
                        .put("reference", references.length() > 0).put("referenceToInfos", references));
            }
            infos.put(info.put("fields", out));
        }
        JSONObject data = new JSONObject().put("uiapi", new JSONObject().put("objectInfos", infos));
        return new OrgServer.Answer(200, new JSONObject().put("data", data).put("errors", new JSONArray()).toString());
    }

    /**
     * A list view with a page (pageSize, currentPageToken as the offset) of its records
     * (list-ui/<id>): its columns are the fields that the view stores (Columns, comma-separated), else
     * the name field of the view's type, and its records are the stored ones of that type (the views
     * hold no filter here).
     */
    private static OrgServer.Answer listUi(OrgServer org, String listId, String rawQuery) throws JSONException {
        JSONObject view = org.find("ListView", listId);
        if (view == null) {
            return new OrgServer.Answer(404, OrgServer.error("NOT_FOUND", "No such list view"));
        }
        String type = view.getString("SobjectType");
        String name = typeNameField(org, type);
        List<JSONObject> all = new ArrayList<>(org.table(type).values());
        String token = OrgServer.queryParam(rawQuery, "currentPageToken");
        String size = OrgServer.queryParam(rawQuery, "pageSize");
        int from = Math.min(all.size(), token == null ? 0 : Integer.parseInt(token));
        int to = Math.min(all.size(), from + (size == null ? 50 : Integer.parseInt(size)));
        String[] fields = view.optString("Columns", name).split(",");
        JSONArray records = new JSONArray();
        for (JSONObject record : all.subList(from, to)) {
            JSONObject values = new JSONObject();
            for (String field : fields) {
                values.put(field, new JSONObject().put("value", record.opt(field)).put("displayValue", JSONObject.NULL));
            }
            records.put(new JSONObject().put("id", record.getString("Id")).put("fields", values));
        }
        JSONArray columns = new JSONArray();
        for (String field : fields) {
            columns.put(new JSONObject().put("fieldApiName", field).put("label", field).put("sortable", true));
        }
        return new OrgServer.Answer(200, new JSONObject()
                .put("info", new JSONObject().put("label", view.optString("Name")).put("displayColumns", columns)
                        .put("orderedByInfo", new JSONArray().put(new JSONObject().put("fieldApiName", name).put("label", name).put("isAscending", true))))
                .put("records", new JSONObject().put("count", records.length())
                        .put("nextPageToken", to < all.size() ? String.valueOf(to) : JSONObject.NULL).put("records", records)).toString());
    }

    /**
     * A list view's actions (actions/list-view/<id>), under its id: the stored PlatformAction
     * records of the ListView context whose source is the view's type, in their stored order.
     */
    private static OrgServer.Answer listViewActions(OrgServer org, String listId) throws JSONException {
        JSONObject view = org.find("ListView", listId);
        if (view == null) {
            return new OrgServer.Answer(404, OrgServer.error("NOT_FOUND", "No such list view"));
        }
        JSONArray actions = new JSONArray();
        for (JSONObject action : org.table("PlatformAction").values()) {
            if ("ListView".equals(action.optString("ActionListContext")) && view.getString("SobjectType").equals(action.optString("SourceEntity"))) {
                actions.put(new JSONObject().put("apiName", action.optString("ApiName")).put("label", action.optString("Label"))
                        .put("type", action.optString("Type")).put("subtype", action.optString("Subtype"))
                        .put("actionListContext", "ListView").put("sourceEntity", action.optString("SourceEntity")));
            }
        }
        return new OrgServer.Answer(200, new JSONObject().put("actions", new JSONObject().put(listId,
                new JSONObject().put("actions", actions))).toString());
    }

    /**
     * A page (pageSize, pageToken as the offset) of a list view's records (list-records/<id>): the
     * stored records of the view's type (the views hold no filter here), each with its fields and
     * a related record's fields (Account.Name from AccountId) as the UI API nests them.
     */
    private static OrgServer.Answer listRecords(OrgServer org, String listId, String rawQuery) throws JSONException {
        JSONObject view = org.find("ListView", listId);
        if (view == null) {
            return new OrgServer.Answer(404, OrgServer.error("NOT_FOUND", "No such list view"));
        }
        String type = view.getString("SobjectType");
        List<JSONObject> all = new ArrayList<>(org.table(type).values());
        String token = OrgServer.queryParam(rawQuery, "pageToken");
        String size = OrgServer.queryParam(rawQuery, "pageSize");
        int from = Math.min(all.size(), token == null ? 0 : Integer.parseInt(token));
        int to = Math.min(all.size(), from + (size == null ? 50 : Integer.parseInt(size)));
        JSONArray records = new JSONArray();
        for (JSONObject record : all.subList(from, to)) {
            records.put(new JSONObject().put("apiName", type).put("id", record.getString("Id")).put("fields", uiFields(org, record)));
        }
        return new OrgServer.Answer(200, new JSONObject().put("currentPageToken", from)
                .put("nextPageToken", to < all.size() ? to : JSONObject.NULL).put("records", records)
                .put("sortBy", OrgServer.queryParam(rawQuery, "sortBy") == null ? JSONObject.NULL : OrgServer.queryParam(rawQuery, "sortBy"))
                .put("listReference", new JSONObject().put("listViewApiName", view.optString("DeveloperName"))).toString());
    }

    /** A record's fields as the UI API gives them ({"Name": {"value": ...}}), a related record's nested. */
    private static JSONObject uiFields(OrgServer org, JSONObject record) throws JSONException {
        JSONObject fields = new JSONObject();
        for (Iterator<String> keys = record.keys(); keys.hasNext(); ) {
            String key = keys.next();
            fields.put(key, new JSONObject().put("value", record.get(key)));
            JSONObject related = key.endsWith("Id") && key.length() > 2 ? org.find(key.substring(0, key.length() - 2), record.optString(key)) : null;
            if (related != null) {
                fields.put(key.substring(0, key.length() - 2), new JSONObject().put("value",
                        new JSONObject().put("fields", uiFields(org, related))));
            }
        }
        return fields;
    }

    /**
     * The compact layouts of the types named (compactLayouts?q=A,B), by type: each shows the name
     * field that the type's stored records hold.
     */
    static OrgServer.Answer compactLayouts(OrgServer org, String q) throws JSONException {
        JSONObject layouts = new JSONObject();
        for (String type : q == null ? new String[0] : q.split(",")) {
            JSONArray items = new JSONArray();
            String name = typeNameField(org, type.trim());
            if (name != null) {
                JSONObject details = new JSONObject().put("type", "string").put("relationshipName", JSONObject.NULL)
                        .put("referenceTo", new JSONArray()).put("htmlFormatted", false);
                items.put(new JSONObject().put("label", name).put("layoutComponents", new JSONArray()
                        .put(new JSONObject().put("value", name).put("components", JSONObject.NULL).put("details", details))));
            }
            layouts.put(type.trim(), new JSONObject().put("objectType", type.trim()).put("fieldItems", items));
        }
        return new OrgServer.Answer(200, layouts.toString());
    }

    /** A stored app, by its Id or DeveloperName. */
    private static JSONObject appOf(OrgServer org, String idOrName) {
        for (JSONObject app : org.table("AppDefinition").values()) {
            if (idOrName.equals(app.optString("DeveloperName"))) {
                return app;
            }
        }
        return org.find("AppDefinition", idOrName);
    }

    /** The app the user works in: the first Lightning app. */
    private static String selectedApp(OrgServer org) {
        for (JSONObject app : org.table("AppDefinition").values()) {
            if ("Lightning".equals(app.optString("UiType"))) {
                return app.optString("Id");
            }
        }
        return null;
    }

    private static JSONObject app(OrgServer org, JSONObject app, boolean selected) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("appId", app.getString("Id"));
        json.put("developerName", app.optString("DeveloperName"));
        json.put("label", app.optString("Label"));
        json.put("description", app.optString("Description"));
        json.put("type", app.optString("UiType"));
        json.put("headerColor", app.optString("HeaderColor"));
        json.put("selected", selected);
        json.put("isNavAutoTempTabsDisabled", false);
        json.put("isNavPersonalizationDisabled", false);
        JSONArray items = new JSONArray();
        for (String name : itemNames(org, app)) {
            JSONObject item = navItem(org, name);
            if (item != null) {
                items.put(item);
            }
        }
        json.put("navItems", items);
        return json;
    }

    /** The user's own order of the app's items where they saved one, else the app's. */
    private static List<String> itemNames(OrgServer org, JSONObject app) {
        String names = app.optString("NavItems");
        for (JSONObject mine : org.table("UserNavItems").values()) {
            if (mine.optString("AppId").equals(app.optString("Id")) && mine.optString("UserId").equals(org.requestUser)) {
                names = mine.optString("NavItems");
            }
        }
        List<String> list = new ArrayList<>();
        for (String name : names.split(",")) {
            if (!name.trim().isEmpty()) {
                list.add(name.trim());
            }
        }
        return list;
    }

    /** A stored nav item in the UI API's form, by its DeveloperName or Id. */
    private static JSONObject navItem(OrgServer org, String name) throws JSONException {
        for (JSONObject item : org.table("NavItem").values()) {
            if (name.equals(item.optString("DeveloperName")) || name.equals(item.optString("Id"))) {
                JSONObject json = new JSONObject();
                json.put("id", item.getString("Id"));
                json.put("developerName", item.optString("DeveloperName"));
                json.put("label", item.optString("Label"));
                json.put("itemType", item.optString("ItemType"));
                json.put("standardType", item.optString("StandardType"));
                json.put("color", item.optString("Color"));
                json.put("availableInLightning", true);
                json.put("availableInClassic", true);
                JSONObject attributes = new JSONObject();
                String object = item.optString("ObjectApiName");
                JSONObject reference = new JSONObject();
                if (object.isEmpty()) {
                    reference.put("type", "standard__namedPage");
                    attributes.put("pageName", item.optString("StandardType").toLowerCase(java.util.Locale.ROOT));
                } else {
                    json.put("objectApiName", object);
                    json.put("objectLabel", item.optString("ObjectLabel"));
                    json.put("objectLabelPlural", item.optString("Label"));
                    reference.put("type", "standard__objectPage");
                    attributes.put("objectApiName", object);
                    attributes.put("actionName", "home");
                }
                reference.put("attributes", attributes);
                json.put("pageReference", reference);
                return json;
            }
        }
        return null;
    }

    /** The id of the stored nav item whose page reference is the one given (as the app saves its items), or "". */
    private static String navItemId(OrgServer org, JSONObject reference) throws JSONException {
        for (JSONObject item : org.table("NavItem").values()) {
            if (reference != null && navItem(org, item.getString("Id")).getJSONObject("pageReference").toString().equals(reference.toString())) {
                return item.getString("Id");
            }
        }
        return "";
    }

    /** Keeps the user's order of the app's items (the ids or names in the body's navItems). */
    private static OrgServer.Answer userNavItems(OrgServer org, JSONObject app, JSONObject body) throws JSONException {
        JSONArray given = body.optJSONArray("navItems");
        if (given == null) {
            return new OrgServer.Answer(400, OrgServer.error("INVALID_INPUT", "navItems is required"));
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < given.length(); i++) {
            Object item = given.get(i);
            JSONObject fields = item instanceof JSONObject ? (JSONObject) item : null;
            // An item saved by its page reference alone is looked up by it, only then
            String name = fields == null ? String.valueOf(item) : !fields.isNull("developerName") ? fields.getString("developerName")
                    : !fields.isNull("id") ? fields.getString("id") : navItemId(org, fields.optJSONObject("pageReference"));
            if (navItem(org, name) == null) {
                return new OrgServer.Answer(400, OrgServer.error("INVALID_INPUT", "No such nav item: " + name));
            }
            names.add(name);
        }
        JSONObject mine = null;
        for (JSONObject record : org.table("UserNavItems").values()) {
            if (record.optString("AppId").equals(app.optString("Id")) && record.optString("UserId").equals(org.requestUser)) {
                mine = record;
            }
        }
        if (mine == null) {
            org.insert("UserNavItems", new JSONObject().put("AppId", app.getString("Id")).put("UserId", org.requestUser)
                    .put("NavItems", String.join(",", names)));
        } else {
            mine.put("NavItems", String.join(",", names));
        }
        org.save();
        return new OrgServer.Answer(200, app(org, app, app.getString("Id").equals(selectedApp(org))).toString());
    }

    /**
     * Every nav item of the org, as the app reads them: a list of pages of pageSize items (25 when
     * not given), the one page of the query's page where it names one, else all of them.
     */
    private static OrgServer.Answer navItems(OrgServer org, String rawQuery) throws JSONException {
        String pageParam = OrgServer.queryParam(rawQuery, "page");
        String sizeParam = OrgServer.queryParam(rawQuery, "pageSize");
        int size = sizeParam == null ? 25 : Integer.parseInt(sizeParam);
        List<JSONObject> all = new ArrayList<>(org.table("NavItem").values());
        JSONArray pages = new JSONArray();
        for (int page = 0; page == 0 || page * size < all.size(); page++) {
            if (pageParam != null && page != Integer.parseInt(pageParam)) {
                continue;
            }
            JSONArray items = new JSONArray();
            for (int i = page * size; i < all.size() && i < (page + 1) * size; i++) {
                items.put(navItem(org, all.get(i).getString("Id")));
            }
            String url = "/services/data/v62.0/ui-api/nav-items?pageSize=" + size + "&page=";
            JSONObject json = new JSONObject();
            json.put("page", page);
            json.put("currentPageUrl", url + page);
            json.put("nextPageUrl", (page + 1) * size < all.size() ? url + (page + 1) : JSONObject.NULL);
            json.put("navItems", items);
            pages.put(json);
        }
        return new OrgServer.Answer(200, pages.toString());
    }

    /**
     * An object's list views (sobjects/<type>/listviews, and .../listviews/recent, the ones the
     * user viewed last first): the stored ListView records of that SobjectType, up to limit.
     */
    static OrgServer.Answer listViews(OrgServer org, String version, String type, boolean recent, String rawQuery)
            throws JSONException {
        List<JSONObject> views = new ArrayList<>();
        for (JSONObject view : org.table("ListView").values()) {
            if (type.equals(view.optString("SobjectType"))) {
                views.add(view);
            }
        }
        if (recent) {
            views.sort((a, b) -> b.optString("LastViewedDate").compareTo(a.optString("LastViewedDate")));
        }
        String limit = OrgServer.queryParam(rawQuery, "limit");
        JSONArray list = new JSONArray();
        for (JSONObject view : views.subList(0, limit == null ? views.size() : Math.min(views.size(), Integer.parseInt(limit)))) {
            String url = "/services/data/" + version + "/sobjects/" + type + "/listviews/" + view.getString("Id");
            list.put(new JSONObject().put("id", view.getString("Id")).put("label", view.optString("Name"))
                    .put("developerName", view.optString("DeveloperName")).put("soqlCompatible", true)
                    .put("url", url).put("describeUrl", url + "/describe").put("resultsUrl", url + "/results"));
        }
        return new OrgServer.Answer(200, new JSONObject().put("done", true).put("sobjectType", type).put("size", list.length())
                .put("listviews", list).toString());
    }

    /**
     * Typeahead (search/suggestions?q=term&sobject=type&fields=a,b.c): the records of the type
     * whose name holds the term, with the fields asked for; a relationship's field (Account.Name)
     * comes from the record its Id field (AccountId) names; its meta names the type's name field.
     */
    static OrgServer.Answer suggestions(OrgServer org, String version, String rawQuery) throws JSONException {
        String q = OrgServer.queryParam(rawQuery, "q");
        String type = OrgServer.queryParam(rawQuery, "sobject");
        if (q == null || type == null) {
            return new OrgServer.Answer(400, OrgServer.error("INVALID_SEARCH", "q and sobject are required"));
        }
        String fields = OrgServer.queryParam(rawQuery, "fields");
        JSONArray results = new JSONArray();
        for (JSONObject record : org.table(type).values()) {
            String name = nameField(record);
            if (name == null || !record.optString(name).toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT))) {
                continue;
            }
            JSONObject result = new JSONObject().put("attributes", new JSONObject().put("type", type)
                    .put("url", "/services/data/" + version + "/sobjects/" + type + "/" + record.getString("Id")))
                    .put("Id", record.getString("Id"));
            for (String field : fields == null ? new String[] {name} : fields.split(",")) {
                putField(org, result, record, field.trim());
            }
            results.put(result);
        }
        return new OrgServer.Answer(200, new JSONObject().put("autoSuggestResults", results).put("hasMoreResults", false)
                .put("meta", searchMeta(org, type)).toString());
    }

    /**
     * A type's most recently used records (search/mru?sobject=&limit=): its stored records, the last viewed
     * first, each with its name field, which the answer's meta names.
     */
    static OrgServer.Answer mru(OrgServer org, String version, String rawQuery) throws JSONException {
        String type = OrgServer.queryParam(rawQuery, "sobject");
        String limit = OrgServer.queryParam(rawQuery, "limit");
        if (type == null) {
            return new OrgServer.Answer(400, OrgServer.error("INVALID_SEARCH", "sobject is required"));
        }
        List<JSONObject> recent = new ArrayList<>(org.table(type).values());
        recent.sort((a, b) -> b.optString("LastViewedDate").compareTo(a.optString("LastViewedDate")));
        String name = typeNameField(org, type);
        JSONArray records = new JSONArray();
        for (JSONObject record : recent.subList(0, Math.min(recent.size(), limit == null ? recent.size() : Integer.parseInt(limit)))) {
            JSONObject out = new JSONObject().put("attributes", new JSONObject().put("type", type)
                    .put("url", "/services/data/" + version + "/sobjects/" + type + "/" + record.getString("Id"))).put("Id", record.getString("Id"));
            putField(org, out, record, name == null ? "" : name);
            records.put(out);
        }
        return new OrgServer.Answer(200, new JSONObject().put("records", records).put("meta", searchMeta(org, type)).toString());
    }

    /** A search answer's meta: the type's name field, as its stored records hold it, and no secondary fields. */
    private static JSONObject searchMeta(OrgServer org, String type) throws JSONException {
        String name = typeNameField(org, type);
        JSONArray names = name == null ? new JSONArray() : new JSONArray().put(new JSONObject().put("entityApiName", type).put("fieldApiName", name));
        return new JSONObject().put("nameFields", names).put("secondaryFields", new JSONArray());
    }

    /**
     * The global search's object ribbon (search/navigationSObjects): the org's nav items that open
     * an object, in their stored order, each with its object's name, labels and colour (no icon), in the
     * ribbon's scope when the user's app holds the item, else in the scope of "more".
     */
    static OrgServer.Answer searchNavigation(OrgServer org) throws JSONException {
        JSONObject app = org.find("AppDefinition", selectedApp(org));
        List<String> inApp = Arrays.asList((app == null ? "" : app.optString("NavItems")).split(","));
        JSONArray objects = new JSONArray();
        for (JSONObject item : org.table("NavItem").values()) {
            if (!item.optString("ObjectApiName").isEmpty()) {
                objects.put(new JSONObject().put("apiName", item.getString("ObjectApiName"))
                        .put("label", item.optString("ObjectLabel")).put("pluralLabel", item.optString("Label"))
                        .put("iconUrl", JSONObject.NULL).put("backgroundColor", item.optString("Color"))
                        .put("scope", inApp.contains(item.optString("DeveloperName")) ? "ribbon" : "more"));
            }
        }
        return new OrgServer.Answer(200, objects.toString());
    }

    /**
     * The search layouts of the types named (search/layout?q=A,B), in that order: each type's
     * columns are the name field that its stored records hold.
     */
    static OrgServer.Answer searchLayouts(OrgServer org, String q) throws JSONException {
        JSONArray layouts = new JSONArray();
        for (String type : q == null ? new String[0] : q.split(",")) {
            JSONArray columns = new JSONArray();
            String name = typeNameField(org, type.trim());
            if (name != null) {
                columns.put(new JSONObject().put("name", name).put("field", type.trim() + "." + name)
                        .put("format", JSONObject.NULL).put("label", name));
            }
            layouts.put(new JSONObject().put("objectType", type.trim()).put("searchColumns", columns));
        }
        return new OrgServer.Answer(200, layouts.toString());
    }

    private static final Pattern SOSL = Pattern.compile(
            "(?is)^\\s*FIND\\s+\\{((?:\\\\.|[^}\\\\])*)\\}(?:\\s+IN\\s+\\w+\\s+FIELDS)?(?:\\s+RETURNING\\s+(.+?))?"
                    + "(?:\\s+WITH\\s+\\w+\\s*=\\s*'[^']*')*(?:\\s+LIMIT\\s+(\\d+))?\\s*$");
    private static final Pattern RETURNED = Pattern.compile("(\\w+)\\s*(?:\\(([^)]*)\\))?");
    /** What a returned type's parentheses hold: its fields, WHERE, ORDER BY and LIMIT. */
    private static final Pattern SPEC = Pattern.compile(
            "(?is)^(.*?)(?:\\s+WHERE\\s+(.+?))?(?:\\s+ORDER\\s+BY\\s+.+?)?(?:\\s+LIMIT\\s+(\\d+))?\\s*$");
    /** The field that names a record, by type: the first of these that the type's records hold. */
    private static final String[] NAME_FIELDS = {"Name", "Title", "Subject", "CaseNumber"};

    /**
     * A SOSL search: the records of the types it returns (every type whose records have a name
     * field when it names none) that hold the term in one of their text fields, in the form the
     * search API answers, with each type's name field in its metadata.
     */
    static OrgServer.Answer search(OrgServer org, String version, String q) throws JSONException {
        Matcher m = q == null ? null : SOSL.matcher(q);
        if (m == null || !m.matches()) {
            return new OrgServer.Answer(400, OrgServer.error("MALFORMED_SEARCH", "Only FIND {term} [RETURNING types] [WITH ...] [LIMIT n] is understood here"));
        }
        String term = m.group(1).replaceAll("\\\\(.)", "$1").trim().toLowerCase(Locale.ROOT);
        if (term.length() < 2) {
            return new OrgServer.Answer(400, OrgServer.error("INVALID_SEARCH", "search term must be longer than one character"));
        }
        // Each returned type, with what its parentheses hold (its fields and WHERE), if any
        Map<String, String> types = new LinkedHashMap<>();
        if (m.group(2) != null) {
            Matcher returned = RETURNED.matcher(m.group(2));
            while (returned.find()) {
                types.put(returned.group(1), returned.group(2));
            }
        } else {
            for (String type : org.tableNames()) {
                types.put(type, null);
            }
        }
        int limit = m.group(3) == null ? 2000 : Integer.parseInt(m.group(3));
        JSONArray found = new JSONArray();
        Map<String, String> nameFields = new LinkedHashMap<>();
        for (Map.Entry<String, String> type : types.entrySet()) {
            Matcher spec = SPEC.matcher(type.getValue() == null ? "" : type.getValue());
            spec.matches();
            int typeLimit = spec.group(3) == null ? limit : Integer.parseInt(spec.group(3));
            int typeFound = 0;
            for (JSONObject stored : org.table(type.getKey()).values()) {
                JSONObject record = withIsLatest(org, type.getKey(), stored);
                String nameField = nameField(record);
                if (nameField == null || found.length() >= limit || typeFound >= typeLimit || !holds(record, term)
                        || (spec.group(2) != null && !org.matchesAll(record, spec.group(2)))) {
                    continue;
                }
                typeFound++;
                JSONObject attributes = new JSONObject().put("type", type.getKey())
                        .put("url", "/services/data/" + version + "/sobjects/" + type.getKey() + "/" + record.getString("Id"));
                JSONObject out = new JSONObject().put("attributes", attributes).put("Id", record.getString("Id"))
                        .put(nameField, record.get(nameField));
                for (String field : spec.group(1).split(",")) {
                    putField(org, out, record, field.trim());
                }
                found.put(out);
                nameFields.put(type.getKey(), nameField);
            }
        }
        // Versions before 37.0 answer the records alone
        if (Double.parseDouble(version.substring(1)) < 37) {
            return new OrgServer.Answer(200, found.toString());
        }
        JSONArray entities = new JSONArray();
        for (Map.Entry<String, String> type : nameFields.entrySet()) {
            JSONArray fields = new JSONArray().put(new JSONObject().put("name", type.getValue()).put("label", type.getValue()));
            entities.put(new JSONObject().put("entityName", type.getKey()).put("fieldMetadata", fields));
        }
        return new OrgServer.Answer(200, new JSONObject().put("searchRecords", found)
                .put("metadata", new JSONObject().put("entityMetadata", entities)).toString());
    }

    /** A file version with IsLatest: whether it is its document's latest version. */
    private static JSONObject withIsLatest(OrgServer org, String type, JSONObject record) throws JSONException {
        if (!type.equals("ContentVersion")) {
            return record;
        }
        JSONObject document = org.find("ContentDocument", record.optString("ContentDocumentId"));
        return new JSONObject(record.toString()).put("IsLatest",
                document != null && record.getString("Id").equals(document.optString("LatestPublishedVersionId")));
    }

    private static final Pattern FORMAT = Pattern.compile("(?i)format\\((\\w+)\\)");

    /**
     * Puts a field of the record, its value as text under its own name for format(Field), or a related record's
     * field with the related record's type (Owner.Name: from the record that OwnerId names; Owner.Type: its type).
     */
    static void putField(OrgServer org, JSONObject out, JSONObject record, String field) throws JSONException {
        Matcher format = FORMAT.matcher(field);
        if (format.matches()) {
            String name = format.group(1);
            out.put(name, record.has(name) ? String.valueOf(record.get(name)) : JSONObject.NULL);
            return;
        }
        int dot = field.indexOf('.');
        if (dot < 0) {
            if (!field.isEmpty()) {
                out.put(field, record.has(field) ? record.get(field) : JSONObject.NULL);
            }
            return;
        }
        String relation = field.substring(0, dot);
        String id = record.optString(relation + "Id", null);
        for (String type : org.tableNames()) {
            JSONObject related = id == null ? null : org.find(type, id);
            if (related != null) {
                JSONObject value = out.optJSONObject(relation) != null ? out.getJSONObject(relation)
                        : new JSONObject().put("attributes", new JSONObject().put("type", type));
                String name = field.substring(dot + 1);
                out.put(relation, value.put(name, related.has(name) ? related.get(name) : name.equals("Type") ? type : JSONObject.NULL));
                return;
            }
        }
        out.put(relation, JSONObject.NULL);
    }

    /** The field that names a type's records: that of the first stored record holding one, or null. */
    private static String typeNameField(OrgServer org, String type) {
        for (JSONObject record : org.table(type).values()) {
            String name = nameField(record);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    private static String nameField(JSONObject record) {
        for (String field : NAME_FIELDS) {
            if (record.has(field)) {
                return field;
            }
        }
        return null;
    }

    /** Whether one of the record's text fields, other than its Id, holds the term. */
    private static boolean holds(JSONObject record, String term) {
        for (Iterator<String> keys = record.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = record.opt(key);
            if (!key.equals("Id") && value instanceof String && ((String) value).toLowerCase(Locale.ROOT).contains(term)) {
                return true;
            }
        }
        return false;
    }
}
