package com.salesforce.connect;

import com.salesforce.mocha.data.FeedItemType;
import com.salesforce.salesforceremoteapi.util.TextUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is a set of convenience methods for getting properties of the type given
 * in the method's name. They allow the client to ignore the possibility of an
 * absent or null property. canGet can be used to find out beforehand whether
 * the given field is present and non-null.
 *
 */
public class MapUtils
{

    /**
     * Order and suffixes set the address layout, e.g. street "1 Main", city "Springfield", state
     * "IL", zip "62701", country "US" gives "1 Main\nSpringfield, IL 62701\nUS". A missing field
     * drops its suffix as well.
     */
    private static final FieldSuffix[] FS_ADDRESS = {
            new FieldSuffix("street", "\n"),
            new FieldSuffix("city", ", "),
            new FieldSuffix("state", " "),
            new FieldSuffix("zip", "\n"),
            new FieldSuffix("country", ""),
    };
    /**
     * Used for dates ending in a numeric offset such as +0000.
     */
    private static final SimpleDateFormat DF_CONNECT =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    /**
     * Used for dates ending in a literal 'Z'; the Z is matched as text, which is why the
     * formatter's zone must be set to UTC below.
     */
    private static final SimpleDateFormat DF_CONNECT_Z =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    static {
        DF_CONNECT.setTimeZone( TimeZone.getTimeZone( "UTC" ) );
        DF_CONNECT_Z.setTimeZone( TimeZone.getTimeZone( "UTC" ) );
    }

    /**
     * Holds either an object or an array, never both; isArray is true whenever object is null.
     */
    private static class JSONEntity {
        private final JSONObject object;
        private final JSONArray array;

        public JSONEntity(JSONObject object) {
            assert object != null;
            this.object = object;
            this.array = null;
        }

        public JSONEntity(JSONArray array) {
            assert array != null;
            this.object = null;
            this.array = array;
        }

        public boolean isObject() {
            return object != null;
        }

        public boolean isArray() {
            return !isObject();
        }

        public JSONObject getObject() {
            return object;
        }

        public JSONArray getArray() {
            return array;
        }
    }

    private static final class FieldSuffix {

        private final String field;
        private final String suffix;

        public FieldSuffix(String f, String s) {
            field = f;
            suffix = s;
        }

        public String getField() {
            return field;
        }

        public String getSuffix() {
            return suffix;
        }
    }

    /**
     * Traverses a path accessing any number of intermediary JSONObjects. It
     * can only access JSONObjects, not JSONArrays.
     *
     * @param  from        the starting JSONObject
     * @param  path        the series of property names describing the path
     * @return             the object holding the last element of the path, or
     *                     null if one of the intermediary steps is missing or
     *                     null
     * @throws JSONException
     *                     if an intermediary step is not a JSONObject
     */
    private static JSONObject traversePath( JSONObject from, String... path )
            throws JSONException
    {
        JSONObject cur = from;

        // All but the last element in the path must be objects
        for( int i=0, end=path.length-1
             ; i < end
             ; ++i )
        {
            String field = path[i];
            if( canGet( cur, field ) ) cur = cur.getJSONObject( field );
            else
            {
                cur = null;
                break;
            }
        }

        return cur;
    }

    /**
     * A key whose value is JSON null counts as absent, so the getters below return their defaults
     * for it.
     */
    public static boolean canGet( JSONObject from, String field )
    {
        return from.has( field ) && !from.isNull( field );
    }

    public static String getString( JSONObject from, String field )
            throws JSONException
    {
        String ret = null;
        if( canGet( from, field ) ) ret = from.getString( field );
        // Missing or null fields give "" rather than null.
        return ret == null ? "" : ret;
    }

    public static boolean getBoolean( JSONObject from, String field )
            throws JSONException
    {
        boolean ret = false;
        if( canGet( from, field ) ) ret = from.getBoolean( field );
        return ret;
    }

    public static double getDouble( JSONObject from, String field )
            throws JSONException
    {
        double ret = 0;
        if( canGet( from, field ) ) ret = from.getDouble( field );
        return ret;
    }

    public static int getInt( JSONObject from, String field )
            throws JSONException
    {
        int ret = 0;
        if( canGet( from, field ) ) ret = from.getInt( field );
        return ret;
    }

    public static long getLong( JSONObject from, String field )
            throws JSONException
    {
        long ret = 0;
        if( canGet( from, field ) ) ret = from.getLong( field );
        return ret;
    }

    /**
     * Convenience method wrapping the getJSONObject method. Note when using
     * this method: the raw object is returned to the client, with any required
     * JSONException thrown.
     *
     * @param  from             the object containing the field to get
     * @param  field            the name of the desired property
     * @return                  the previously existing value or null if missing
     * @throws JSONException    if the value is not a JSONObject or cannot be
     *                          converted
     */
    public static JSONObject getJSONObject( JSONObject from, String field )
            throws JSONException
    {
        JSONObject ret = null;
        if( canGet( from, field ) ) ret = from.getJSONObject( field );
        return ret;
    }

    public static JSONArray getJSONArray( JSONObject from, String field )
            throws JSONException
    {
        JSONArray ret = null;
        if( canGet( from, field ) ) ret = from.getJSONArray( field );
        return ret;
    }

    public static Calendar getCalendar( JSONObject from, String field )
            throws JSONException, ParseException
    {
        Calendar cal = null;

        if( canGet( from, field ) )
        {
            cal = Calendar.getInstance();
            String createdDate = from.getString( field );
            Date d;

            // If ends in Z then use the format with single quotes
            if (createdDate.charAt(createdDate.length()-1) == 'Z') {
                synchronized( DF_CONNECT_Z )
                {
                    d = DF_CONNECT_Z.parse( createdDate );
                }
            } else {
                // Format with pure offset at end
                synchronized( DF_CONNECT )
                {
                    d = DF_CONNECT.parse( createdDate );
                }
            }

            cal.setTime( d );
        }
        return cal;
    }

    public static Map<String, String> getPhoneNumbers( JSONObject from, String field )
            throws JSONException
    {
        Map<String, String> addys = null;

        if( canGet( from, field ) )
        {
            JSONArray buf = from.getJSONArray( field );

            // Create a map large enough to hold every entry, then fill it up
            addys = new HashMap<String, String>( buf.length() );
            fillMap( addys, buf, "phoneType", "phoneNumber" );
        }

        return addys;
    }

    public static String getAddress( JSONObject from, String field )
            throws JSONException
    {
        String addy = null;

        if( canGet( from, field ) )
        {
            StringBuilder bldr = new StringBuilder();
            JSONObject address = from.getJSONObject( field );

            concatFields( bldr, address, FS_ADDRESS );

            addy = bldr.toString();
        }

        return addy;
    }

    /**
     * Convenience method to just get a String from a multi-tiered path that
     * may have missing nodes.
     *
     * @param  from     the starting json object to traverse
     * @param  path     the series of property names of interest
     * @return          the String value located at the end of the path, or
     *                  null if some part of the path is missing
     * @throws JSONException
     *                  if a node isn't of the expected type
     */
    public static String getStringFromPath( JSONObject from, String... path )
            throws JSONException
    {
        String ret = null;
        JSONObject orig = traversePath( from, path );

        if( orig != null )
        {
            // The last path element is the field read from the object that traversePath returned.
            String field = path[path.length-1];
            if( canGet( orig, field ) ) ret = orig.getString( field );
        }

        return ret;
    }

    /**
     * Convenience method to just get a boolean from a multi-tiered path that
     * may have missing nodes.
     *
     * @param  from     the starting json object to traverse
     * @param  path     the series of property names of interest
     * @return          the boolean value located at the end of the path, or
     *                  false if some part of the path is missing
     * @throws JSONException
     *                  if a node isn't of the expected type
     */
    public static boolean getBooleanFromPath( JSONObject from, String... path )
            throws JSONException
    {
        boolean ret = false;
        JSONObject orig = traversePath( from, path );

        if( orig != null )
        {
            String field = path[path.length-1];
            if( canGet( orig, field ) ) ret = orig.getBoolean( field );
        }

        return ret;
    }

    /**
     * Convenience method to just get an int from a multi-tiered path that
     * may have missing nodes.
     *
     * @param  from     the starting json object to traverse
     * @param  path     the series of property names of interest
     * @return          the int value located at the end of the path, or 0
     *                  if some part of the path is missing
     * @throws JSONException
     *                  if a node isn't of the expected type
     */
    public static int getIntFromPath( JSONObject from, String... path )
            throws JSONException
    {
        int ret = 0;
        JSONObject orig = traversePath( from, path );

        if( orig != null )
        {
            String field = path[path.length-1];
            if( canGet( orig, field ) ) ret = orig.getInt( field );
        }

        return ret;
    }

    public static FeedItemType getFeedItemType( JSONObject from, String field )
            throws JSONException {

        FeedItemType ret = null;

        if( canGet( from, field ) ) {
            String objtype = from.getString( field );

            ret = getFeedItemType(objtype);
        }

        return ret;
    }

    /**
     * @param objtype feed item type name from the JSON
     * @return feedItemType, TEXT_POST for unknown names
     */
    public static FeedItemType getFeedItemType(String objtype) {
        // Several API names map to one type, e.g. CallLogPost and CallLogPostAvailable both give
        // CALL_LOG_POST. Unmatched names and null fall back to TEXT_POST.
        FeedItemType fit;

        if( "ApprovalPost".equals( objtype ) )
            fit = FeedItemType.APPROVAL_POST;
        else if( "CallLogPostAvailable".equals( objtype ) )
            fit = FeedItemType.CALL_LOG_POST;
        else if( "CaseCommentPostAvailable".equals( objtype ) ||
                "CaseCommentPost".equals( objtype ) )
            fit = FeedItemType.CASE_COMMENT_POST;
        else if( "ContentPost".equals( objtype ) )
            fit = FeedItemType.CONTENT_POST;
        else if( "DashboardComponentSnapshot".equals( objtype ) ||
                "DashboardComponentAlert".equals( objtype ) )
            fit = FeedItemType.DBC_SNAPSHOT;
        else if( "EmailMessageEvent".equals( objtype ) )
            fit = FeedItemType.EMAIL_MESSAGE_EVENT;
        else if( "LinkPost".equals( objtype ) )
            fit = FeedItemType.LINK_POST;
        else if( "TextPost".equals( objtype ) )
            fit = FeedItemType.TEXT_POST;
        else if( "TrackedChange".equals( objtype ) )
            fit = FeedItemType.TRACKED_CHANGE;
        else if( "CollaborationGroupCreated".equals( objtype ) )
            fit = FeedItemType.COLLABORATION_GROUP_CREATED;
        else if( "PollPost".equals(objtype))
            fit = FeedItemType.POLL_POST;
        else if("BasicTemplateFeedItem".equals(objtype))
            fit = FeedItemType.BASIC_TEMPLATE;
        else if("RypplePost".equals(objtype))
            fit = FeedItemType.THANKS_POST;
        else if("CanvasPost".equals(objtype))
            fit = FeedItemType.CANVAS_POST;
        else if("CreateRecordEvent".equals(objtype))
            fit = FeedItemType.CREATE_RECORD_EVENT;
        else if("CallLogPost".equals(objtype))
            fit = FeedItemType.CALL_LOG_POST;
        else if("ChangeStatusPost".equals(objtype))
            fit = FeedItemType.CHANGE_CASE_STATUS_POST;
        else if("AttachArticleEvent".equals(objtype))
            fit = FeedItemType.ATTACH_ARTICLE_EVENT;
        else
            fit = FeedItemType.TEXT_POST;

        return fit;
    }

    /**
     *
     * @param  to       the Map to fill up
     * @param  from     the source array, assuming the elements are objects
     * @param  keyKey   the object property to use as a key
     * @param  keyVal   the object property to use as a value
     */
    private static void fillMap( Map<String, String> to, JSONArray from
            , String keyKey, String keyVal
    ) throws JSONException
    {
        for( int i=0, sz=from.length()
             ; i < sz
             ; ++i )
        {
            // Null array entries are skipped, as are entries lacking either the key or the value;
            // a non-object entry throws.
            if( !from.isNull( i ) )
            {
                JSONObject entry = from.getJSONObject( i );

                if( canGet( entry, keyKey ))
                {
                    String key = entry.getString( keyKey );

                    if( canGet( entry, keyVal ) )
                    {
                        to.put( key, entry.getString( keyVal ) );
                    }
                }
            }
        }
    }

    /**
     * Appends a series of properties to a given StringBuilder with optional
     * suffixes for each element. Note that this method assumes the JsonObject
     * has already been validated to exist.
     *
     * @param to        the destination String Builder to append to
     * @param from      the source JSONObject holding the properties of interest
     * @param fieldSuffs
     *                  the series of properties to append with optional
     *                  suffixes
     */
    private static void concatFields( StringBuilder to, JSONObject from
            , FieldSuffix... fieldSuffs
    ) throws JSONException
    {
        for( FieldSuffix fieldSuff: fieldSuffs )
        {
            String field = fieldSuff.getField();

            if( canGet( from, field ) )
            {
                to.append( from.getString( field ) );
                to.append( fieldSuff.getSuffix() );
            }
        }
    }

    /**
     * Classifies a draft id: 18-character ids containing "___" are "Create",
     * other 18-character ids are "Edit", anything else is "unknown".
     */
    public static String getDraftType(@Nullable final String draftId) {
        // Length is checked only after the emptiness test, so a null id reaches "unknown" without
        // being dereferenced.
        if (TextUtil.isEmptyTrimmed(draftId) || draftId.length() != 18) {
            return "unknown";
        }

        return (draftId.contains("___")) ? "Create" : "Edit";
    }
}
