/*
 * Stand-in for the org's server, the part that the settings, sign-in and console jobs call (beside
 * OrgServer, which hands it the stored records): connect/navigation-menu (and a community's), the
 * org's navigation menu, from its stored NavigationMenuItem records, one item a record, grouped in
 * sections by SectionIndex (a section's SectionLabel, ShowCollapsed from its items) and ordered
 * by SortOrder; an item's motif has no icons. connect/notifications/user-settings: each user's push
 * setting of each of the org's notification types (the stored NotificationType records), kept as a
 * NotificationSetting record once the user's app creates it (POST) and changed by PATCH, or by a
 * POST to connect/notifications/app-settings/user/<type>. connect/notifications: the user's stored
 * Notification records (RecipientId), newest first, `size` of them at or before `before`; its status
 * (the unseen count, the newest and the oldest unread's dates); a PATCH of "read" or "seen" marks the
 * user's notifications at or before `before` (or the one of the path's id).
 */
package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

final class SettingsApi {

    private SettingsApi() {
    }

    /** The menu's sections ({"sections": [{label, showCollapsed, items: [...]}]}). */
    static String navigationMenu(Collection<JSONObject> items) throws JSONException {
        List<JSONObject> sorted = new ArrayList<>(items);
        sorted.sort(Comparator.comparingInt(item -> item.optInt("SortOrder")));
        TreeMap<Integer, JSONObject> sections = new TreeMap<>();
        for (JSONObject item : sorted) {
            JSONObject section = sections.get(item.optInt("SectionIndex"));
            if (section == null) {
                section = new JSONObject();
                section.put("label", item.has("SectionLabel") ? item.get("SectionLabel") : JSONObject.NULL);
                section.put("showCollapsed", item.optBoolean("ShowCollapsed"));
                section.put("items", new JSONArray());
                sections.put(item.optInt("SectionIndex"), section);
            }
            JSONObject entry = new JSONObject();
            for (String field : new String[] {"Label", "ItemType", "ApiName", "StandardType", "Content", "ContentUrl"}) {
                entry.put(Character.toLowerCase(field.charAt(0)) + field.substring(1), item.has(field) ? item.get(field) : JSONObject.NULL);
            }
            JSONObject motif = new JSONObject();
            for (String field : new String[] {"color", "largeIconUrl", "mediumIconUrl"}) {
                motif.put(field, JSONObject.NULL);
            }
            entry.put("motif", motif);
            section.getJSONArray("items").put(entry);
        }
        return new JSONObject().put("sections", new JSONArray(sections.values())).toString();
    }

    /** The answer to a notification-settings request, or null when the path is none of these. */
    static OrgServer.Answer notificationSettings(OrgServer org, String method, String[] parts, String input)
            throws JSONException {
        if (parts.length == 5 && parts[0].equals("connect") && parts[1].equals("notifications")
                && parts[2].equals("app-settings") && parts[3].equals("user") && method.equals("POST")) {
            return appSetting(org, parts[4], new JSONObject(input));
        }
        if (parts.length < 3 || !parts[0].equals("connect") || !parts[1].equals("notifications")
                || !parts[2].equals("user-settings") || parts.length > 4) {
            return null;
        }
        if (parts.length == 3 && method.equals("GET")) {
            JSONArray settings = new JSONArray();
            for (JSONObject type : org.table("NotificationType").values()) {
                settings.put(setting(type, settingOf(org, type.getString("Type"))));
            }
            return new OrgServer.Answer(200, new JSONObject().put("deliverySettings", settings).toString());
        }
        if (parts.length == 3 && method.equals("POST")) {
            JSONObject type = null;
            String wanted = new JSONObject(input).optString("notificationType");
            for (JSONObject candidate : org.table("NotificationType").values()) {
                type = wanted.equals(candidate.getString("Type")) ? candidate : type;
            }
            if (type == null) {
                return new OrgServer.Answer(400, OrgServer.error("INVALID_TYPE", "No such notification type: " + wanted));
            }
            JSONObject setting = settingOf(org, wanted);
            if (setting == null) {
                JSONObject fields = new JSONObject().put("UserId", org.requestUser()).put("NotificationType", wanted)
                        .put("DeliverToPushChannel", type.optBoolean("PushByDefault"));
                setting = org.find("NotificationSetting", org.insert("NotificationSetting", fields));
                org.save();
            }
            return new OrgServer.Answer(201, setting(type, setting).toString());
        }
        JSONObject setting = parts.length == 4 ? org.find("NotificationSetting", parts[3]) : null;
        if (setting == null || !setting.getString("UserId").equals(org.requestUser()) || !method.equals("PATCH")) {
            return new OrgServer.Answer(404, OrgServer.error("NOT_FOUND", "The requested resource does not exist"));
        }
        JSONObject changes = new JSONObject(input);
        if (changes.has("deliverToPushChannel")) {
            setting.put("DeliverToPushChannel", changes.getBoolean("deliverToPushChannel"));
        }
        org.save();
        for (JSONObject type : org.table("NotificationType").values()) {
            if (type.getString("Type").equals(setting.getString("NotificationType"))) {
                return new OrgServer.Answer(200, setting(type, setting).toString());
            }
        }
        return new OrgServer.Answer(404, OrgServer.error("NOT_FOUND", "No such notification type"));
    }

    /**
     * The app's push setting of a notification type (connect/notifications/app-settings/user/<type>):
     * the user's setting of the type, made when there is none, takes the posted pushEnabled.
     */
    private static OrgServer.Answer appSetting(OrgServer org, String typeName, JSONObject posted) throws JSONException {
        for (JSONObject type : org.table("NotificationType").values()) {
            if (type.getString("Type").equals(typeName)) {
                JSONObject setting = settingOf(org, typeName);
                if (setting == null) {
                    JSONObject fields = new JSONObject().put("UserId", org.requestUser()).put("NotificationType", typeName);
                    setting = org.find("NotificationSetting", org.insert("NotificationSetting", fields));
                }
                setting.put("DeliverToPushChannel", posted.getBoolean("pushEnabled"));
                org.save();
                return new OrgServer.Answer(200, new JSONObject().put("notificationLabel", type.optString("Name"))
                        .put("notificationTypeOrId", typeName).put("pushEnabled", setting.getBoolean("DeliverToPushChannel")).toString());
            }
        }
        return new OrgServer.Answer(404, OrgServer.error("NOT_FOUND", "No such notification type: " + typeName));
    }

    /** The requesting user's stored setting of a notification type, or null before it is made. */
    private static JSONObject settingOf(OrgServer org, String type) {
        for (JSONObject setting : org.table("NotificationSetting").values()) {
            if (type.equals(setting.optString("NotificationType")) && org.requestUser().equals(setting.optString("UserId"))) {
                return setting;
            }
        }
        return null;
    }

    /** A setting as the API gives it; one not made yet has no id and is off. */
    private static JSONObject setting(JSONObject type, JSONObject stored) throws JSONException {
        return new JSONObject()
                .put("id", stored == null ? JSONObject.NULL : stored.getString("Id"))
                .put("notificationType", type.getString("Type"))
                .put("notificationName", type.optString("Name"))
                .put("deliverToPushChannel", stored != null && stored.optBoolean("DeliverToPushChannel"));
    }

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXX");

    /** The answer to a request of the user's notifications (connect/notifications[/status|/<id>]), or null. */
    static OrgServer.Answer notifications(OrgServer org, String method, String[] parts, String rawQuery, String input)
            throws JSONException {
        if (parts.length < 2 || parts.length > 3 || !parts[0].equals("connect") || !parts[1].equals("notifications")) {
            return null;
        }
        String before = OrgServer.queryParam(rawQuery, "before");
        OffsetDateTime until = before == null ? null : OffsetDateTime.parse(before, DATE);
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject notification : org.table("Notification").values()) {
            boolean wanted = parts.length == 2 ? until == null || !date(notification).isAfter(until)
                    : parts[2].equals("status") || parts[2].equals(notification.getString("Id"));
            if (wanted && org.requestUser().equals(notification.optString("RecipientId"))) {
                mine.add(notification);
            }
        }
        mine.sort(Comparator.comparing(SettingsApi::date).reversed());
        if (method.equals("PATCH")) {
            JSONObject changes = new JSONObject(input);
            for (JSONObject notification : mine) {
                notification.put("Read", notification.optBoolean("Read") || changes.optBoolean("read"));
                notification.put("Seen", notification.optBoolean("Seen") || changes.optBoolean("seen") || changes.optBoolean("read"));
            }
            org.save();
            return new OrgServer.Answer(204, null);
        }
        if (parts.length == 3 && parts[2].equals("status")) {
            int unseen = 0;
            Object oldestUnread = JSONObject.NULL;
            for (JSONObject notification : mine) {
                unseen += notification.optBoolean("Seen") ? 0 : 1;
                oldestUnread = notification.optBoolean("Read") ? oldestUnread : notification.getString("LastModifiedDate");
            }
            return new OrgServer.Answer(200, new JSONObject().put("count", unseen).put("unseenCount", unseen)
                    .put("lastActivity", mine.isEmpty() ? JSONObject.NULL : mine.get(0).getString("LastModifiedDate"))
                    .put("oldestUnread", oldestUnread).toString());
        }
        JSONArray answered = new JSONArray();
        String size = OrgServer.queryParam(rawQuery, "size");
        for (JSONObject notification : mine.subList(0, Math.min(mine.size(), size == null ? 20 : Integer.parseInt(size)))) {
            answered.put(new JSONObject().put("id", notification.getString("Id")).put("type", notification.optString("Type"))
                    .put("target", notification.optString("Target")).put("count", 1)
                    .put("lastModified", notification.getString("LastModifiedDate")).put("organizationId", OrgServer.ORG_ID)
                    .put("url", notification.optString("Target")).put("image", notification.optString("Image"))
                    .put("read", notification.optBoolean("Read")).put("seen", notification.optBoolean("Seen"))
                    .put("messageTitle", notification.optString("MessageTitle")).put("messageBody", notification.optString("MessageBody"))
                    .put("recipientId", notification.getString("RecipientId")).put("communityId", "000000000000000")
                    .put("communityName", ""));
        }
        return new OrgServer.Answer(200, new JSONObject().put("notifications", answered).toString());
    }

    private static OffsetDateTime date(JSONObject record) {
        return OffsetDateTime.parse(record.optString("LastModifiedDate"), DATE);
    }
}
