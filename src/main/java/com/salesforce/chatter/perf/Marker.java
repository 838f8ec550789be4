package com.salesforce.chatter.perf;

import android.os.Parcel;
import android.os.Parcelable;

import com.salesforce.util.PrimitiveFileInputStream;
import com.salesforce.util.PrimitiveFileOutputStream;

import java.io.EOFException;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A representation of a single performance metric for this application. The properties on this
 * class provide only a time that the action started, a time the network used, a time used by the
 * server, and a time used by the client.
 *
 * This class is intended to be instantiated by the {@link PerformanceClient} and sent to the
 * {@link PerformanceService} to record performance metrics.
 *
 */
public class Marker implements Parcelable {
    /**
     * The possible types of tracked user events.
     */
    public static enum MarkerType {
        /**
         * The type of a marker event reflecting the startup of the app.
         */
        // Note that this does not fit the prior pattern...
        STARTUP("sAppLaunch"),

        /**
         * The type of a marker event reflecting login from a cold start.
         */
        LOGINLOADED("sAppLaunch_eLoginPage Loaded"),

        /**
         * The type of a marker event reflecting a login accept event.
         */
        LOGINACCEPTED("sAppLaunch_eLoginPage Accept Pressed"),

        /**
         * The type of a marker event reflecting when the "To Me" feed view was loaded.
         */
        AT_ME_UIEVENT("sAlChatter_eAtMeLoaded"),

        /**
         * The type of a marker event reflecting when the "People" view was loaded.
         */
        PEOPLE_UIEVENT("sAllChatter_ePeopleLoaded"),

        /**
         * The type of a marker event reflecting when the "Groups" view was loaded.
         */
        GROUPS_UIEVENT("sAllChatter_eGroupsLoaded"),

        /**
         * The type of a marker event reflecting when the server reported a throttled connection.
         */
        THROTTLED("THROTTLE_COUNT"),

        /**
         * The type of a marker event reflecting a REST API call.
         */
        NETWORK_EVENT("NETWORK_EVENT");

        private String userAction;

        MarkerType(String userAction) {
            this.userAction = userAction;
        }

        @Override
        public String toString() {
            return this.userAction;
        }
    }

    /*
     * Field names for JSON serialization.
     */
    public static final String FIELD_APP_VERSION = "appVersion";
    public static final String FIELD_CLIENT_HARDWARE = "clientHardware";
    public static final String FIELD_CLIENT_OS = "clientOS";
    public static final String FIELD_CLIENT_PROCESSING_MS = "clientProcessingTime";
    public static final String FIELD_NETWORK_MS = "networkTime";
    public static final String FIELD_NETWORK_TYPE = "networkType";
    public static final String FIELD_SERVER_PROCESSING_MS = "serverProcessingTime";
    public static final String FIELD_USER_ACTION = "action";

    /**
     * Used as a key to retrieve the system time when the user initiated the action this marker
     * records.
     */
    public static final String KEY_START_MS = "START_MS";

    /** Used to persist a Marker in either direction. */
    public static final Parcelable.Creator<Marker> CREATOR = new Parcelable.Creator<Marker>() {
        @Override
        public Marker createFromParcel(Parcel in) {
            return new Marker(in);
        }

        @Override
        public Marker[] newArray(int size) {
            return new Marker[size];
        }
    };

    /**
     * Default constructor.
     */
    public Marker() {
        this.startTime = System.currentTimeMillis();
    }

    // Unpacking constructor for Parcelable.
    private Marker(Parcel in) {
        /*
         * Order matters here and must match what writeToParcel() does.
         */
        this.startTime = in.readLong();
        // Reading a string that matches no MarkerType leaves type null rather than failing, so
        // markers from an unknown version still unpack.
        this.setTypeFromString(in.readString());
        this.networkType = in.readInt();
        this.networkMs = in.readLong();
        this.serverProcessingMs = in.readLong();
        this.clientProcessingMs = in.readLong();
        this.clientHardware = in.readString();
        this.clientOs = in.readString();
        this.appVersion = in.readString();
        this.uriString= in.readString();
    }

    /** The type of user event this marker records. */
    MarkerType type;

    /** Time used by the app to perform the action this marker records. */
    long clientProcessingMs = 0;

    //clientProcessingMs will be computed from this startTime
    long startTime;

    // Network type multiplied by 10000 plus the network subtype.
    int networkType = 0;

    /** Time spent handling server-sent information from this one action. */
    public long networkMs = 0;

    /** Time spent "in processing" on the server. */
    public long serverProcessingMs = 0;

    /** From the Build.MODEL field. No constraints exist about what is in this field. */
    String clientHardware = "";

    /** From the Build.VERSION.RELEASE field. No constraints exist about what is in this field. */
    String clientOs = "";

    /** No constraints on the contents of this field. */
    String appVersion = "";

    //uri of the resource requested.
    String uriString = "";

    @Override
    public int describeContents() {
        return 0;
    }

    /*
     * (non-Javadoc)
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        /*
         * Order matters here and must match the unpacking constructor.
         */
        out.writeLong(this.startTime);
        // A null type is written as "", which setTypeFromString reads back as null, so a missing
        // type survives the round trip.
        out.writeString(this.type == null ? "" : this.type.toString());
        out.writeInt(this.networkType);
        out.writeLong(this.networkMs);
        out.writeLong(this.serverProcessingMs);
        out.writeLong(this.clientProcessingMs);
        out.writeString(this.clientHardware);
        out.writeString(this.clientOs);
        out.writeString(this.appVersion);
        out.writeString(this.uriString);
    }

    // Defend against constraint violations.
    private void capStrings() {
        // Null fields are skipped here, but the write calls below still receive them.
        if (clientHardware != null && clientHardware.length() > 140) {
            // substring(0, 139) keeps 139 characters, not 140. For example, a 200 character model
            // name is stored as its first 139 characters.
            clientHardware = clientHardware.substring(0, 139);
        }

        if (this.clientOs != null && this.clientOs.length() > 140) {
            this.clientOs = this.clientOs.substring(0, 139);
        }

        if (this.appVersion != null && this.appVersion.length() > 140) {
            this.appVersion = this.appVersion.substring(0, 139);
        }

        if (this.uriString != null && this.uriString.length() > 140) {
            this.uriString = this.uriString.substring(0, 139);
        }
    }

    /**
     * Creates a marker of the given type.
     *
     * @param type The type of this marker.
     */
    Marker(MarkerType type) {
        this();
        this.type = type;
    }

    /**
     * Populates a JSONObject with the fields in this object.
     *
     * @return A JSONObject, never null.
     */
    JSONObject asJsonObject() {
        // The action string is built from type, so a marker without a type cannot be sent.
        if (type == null)
            throw new NullPointerException("Marker.type must be set to a value before calling this method.");

        JSONObject result = new JSONObject();

        try {
            result.put(FIELD_APP_VERSION, this.appVersion);
            result.put(FIELD_CLIENT_HARDWARE, this.clientHardware);
            result.put(FIELD_CLIENT_OS, this.clientOs);
            result.put(FIELD_CLIENT_PROCESSING_MS, this.clientProcessingMs);
            result.put(FIELD_NETWORK_MS, this.networkMs);
            result.put(FIELD_NETWORK_TYPE, this.networkType);
            result.put(FIELD_SERVER_PROCESSING_MS, this.serverProcessingMs);
            StringBuffer sb = new StringBuffer();
            // Network events are labeled by the requested URI rather than the type name, so each
            // endpoint is reported separately. For example, "/feed (1300000000000)" for a start
            // time of 1300000000000.
            if(type == MarkerType.NETWORK_EVENT) {
                sb.append(uriString);
            } else {
                sb.append(this.type.toString());
            }
            sb.append(" (");
            sb.append(Long.toString(startTime));
            sb.append(")");
            result.put(FIELD_USER_ACTION, sb.toString());
        }
        catch (JSONException ex) {
            IllegalStateException ise = new IllegalStateException("Cannot convert Marker to a JSONObject.");
            ise.initCause(ex);
            throw ise;
        }

        return result;
    }

    /**
     * Writes this marker out to a PrimitiveFileOutputStream.
     * @param out Stream to write to, cannot be null.
     * @throws IOException If an error occurs while writing the marker.
     */
    public void writeObject(PrimitiveFileOutputStream out) throws IOException {
        // Strings longer than 140 are trimmed before writing, so the stored file keeps each field
        // bounded. Reading a marker back does not trim again.
        capStrings();
        // The write order must match readObject field for field, because the stream carries no
        // field names.
        out.write(this.startTime);
        out.write(this.type == null ? "" : this.type.toString());
        out.write(this.networkType);
        out.write(this.networkMs);
        out.write(this.serverProcessingMs);
        out.write(this.clientProcessingMs);
        out.write(this.clientHardware);
        out.write(this.clientOs);
        out.write(this.appVersion);
        out.write(uriString);
    }

    /**
     * Reads the next marker in from a PrimitiveFileInputStream.
     * @param in Stream to read from, cannot be null.
     * @throws EOFException If the end of stream has been reached.
     * @throws IOException If some other IO error occurs.
     */
    public void readObject(PrimitiveFileInputStream in) throws EOFException, IOException {
        try {
            this.startTime = in.readLong();
            this.setTypeFromString(in.readString());
            this.networkType = in.readInt();
            this.networkMs = in.readLong();
            this.serverProcessingMs = in.readLong();
            this.clientProcessingMs = in.readLong();
            this.clientHardware = in.readString();
            this.clientOs = in.readString();
            this.appVersion = in.readString();
            this.uriString = in.readString();
        }
        catch (OutOfMemoryError err) {
            // This is here to protect against bad files.
            IOException ex = new IOException();
            ex.initCause(err);
            throw ex;
        }
    }

    /**
     * Given an identifying string, choose which type of MarkerType to
     * set the internal type variable to.
     * @param typeString The identifying string for this marker type.
     */
    protected void setTypeFromString(String typeString) {
        // The type is reset first so an unmatched or null string never keeps a type from an
        // earlier read.
        this.type = null;
        
        if (typeString != null) {
            if (typeString.equals(MarkerType.AT_ME_UIEVENT.toString())) {
                this.type = MarkerType.AT_ME_UIEVENT;
            }
            else if (typeString.equals(MarkerType.GROUPS_UIEVENT.toString())) {
                this.type = MarkerType.GROUPS_UIEVENT;
            }
            else if (typeString.equals(MarkerType.LOGINACCEPTED.toString())) {
                this.type = MarkerType.LOGINACCEPTED;
            }
            else if (typeString.equals(MarkerType.LOGINLOADED.toString())) {
                this.type = MarkerType.LOGINLOADED;
            }
            else if (typeString.equals(MarkerType.PEOPLE_UIEVENT.toString())) {
                this.type = MarkerType.PEOPLE_UIEVENT;
            }
            else if (typeString.equals(MarkerType.STARTUP.toString())) {
                this.type = MarkerType.STARTUP;
            }
            else if (typeString.equals(MarkerType.THROTTLED.toString())) {
                this.type = MarkerType.THROTTLED;
            }
            else if (typeString.equals(MarkerType.NETWORK_EVENT.toString())) {
                this.type = MarkerType.NETWORK_EVENT;
            }
        }
    }
    /*
     * Adds the timings of the given marker to this one.
     */
    public void add(Marker marker) {
        // Only durations are summed. The start time, type, network type and the descriptive
        // strings stay those of this marker.
        this.clientProcessingMs += marker.clientProcessingMs;
        this.networkMs += marker.networkMs;
        this.serverProcessingMs += marker.serverProcessingMs;
    }

}
