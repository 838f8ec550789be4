/*
 * Holds an item's offline state and flag bits, built from a database cursor, JSON, a Parcel, or a
 * lookup in the offline_state table keyed by id and version. Equality and hashing use only state
 * and flags, and the Parcel form writes state then flags in the order CREATOR reads them back.
 */
package com.salesforce.chatterbox.lib.offline;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.salesforce.chatterbox.lib.connect.IdAndVersion;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import app.encoding2.ToStringHelper;

/**
 * This is a value object that is filled in from the database.
 */
public class OfflineStatus implements Parcelable
{

    public static final Parcelable.Creator<OfflineStatus> CREATOR =
            new Parcelable.Creator<OfflineStatus>()
            {
                public OfflineStatus createFromParcel(Parcel source)
                {
                    // Reads must follow writeToParcel's order: the serialized state first, then
                    // the flags int.
                    return new OfflineStatus((OfflineState) source.readSerializable(),
                                             source.readInt() /* flags */,
                                             false /* ignore */);
                }

                public OfflineStatus[] newArray(int size)
                {
                    return new OfflineStatus[size];
                }
            };

    public final OfflineState state;
    public final int          flags;

    public OfflineStatus(final Cursor cursor,
                         final String stateColumnName,
                         final String flagsColumnName)
    {
        // getColumnIndexOrThrow throws if a named column is absent, and valueOf throws if the
        // stored text is not an enum constant name.
        this(OfflineState.valueOf(cursor.getString(cursor.getColumnIndexOrThrow(stateColumnName))),
             cursor.getInt(cursor.getColumnIndexOrThrow(flagsColumnName)) /* flags */,
             false /* ignore */);
    }

    @JsonCreator
    public OfflineStatus(@JsonProperty("state") final OfflineState state,
                         @JsonProperty("flags") final int flags,
                         @JsonProperty("upgrade") final boolean upgrade)
    {
        // A null state is rejected so the other methods can dereference it, for instance hashCode.
        if (state == null) throw new IllegalArgumentException("state can not be null");
        this.state = state;
        this.flags = flags;
    }

    public static OfflineStatus load(SQLiteDatabase db, IdAndVersion idAndVersion)
    {
        String query = "Select State, flags from offline_state where IdAndVersion=?";
        try (Cursor cursor = db.rawQuery(query, new String[]{idAndVersion.getIdAndVersion()}))
        {
            // Only the first matching row is read; columns are taken by position, 0 for State and
            // 1 for flags.
            if (cursor.moveToFirst())
            {
                String state = cursor.getString(0); /* State */
                int flags = cursor.getInt(1); /* flags */
                return new OfflineStatus(OfflineState.valueOf(state), flags, false);
            }
            else
            {
                // No row means the item was never made offline, reported as NotOffline with no
                // flags set.
                return new OfflineStatus(OfflineState.NotOffline, 0, false);
            }
        }
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OfflineStatus that = (OfflineStatus) o;

        return flags == that.flags && state == that.state;
    }

    @Override
    public final int hashCode()
    {
        // For flags 1 this gives 1262 before mixing in the state's hash as 31 * 1262 +
        // state.hashCode().
        int result = 31 + flags * 1231;
        result = 31 * result + state.hashCode();
        return result;
    }

    @Override
    public final String toString()
    {
        StringBuilder builder = new StringBuilder("OfflineStatus [state=").append(state).append(", flags=");
        return ToStringHelper.appendWithSuffix(flags, "]", builder);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        // The parameter named flags shadows the field, so this.flags is needed to write the status
        // bits.
        dest.writeSerializable(this.state);
        dest.writeInt(this.flags);
    }
}
