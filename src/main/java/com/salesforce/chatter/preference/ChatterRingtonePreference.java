package com.salesforce.chatter.preference;

import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.util.AttributeSet;

import java.util.HashMap;

/**
 * Retrieves appropriate ringtone values for Chatter notifications
 * to be displayed in preference screen.  
 *
 */
public class ChatterRingtonePreference extends ChatterListPreference {
    
    public RingtoneManager ringtoneManager;
    
    public HashMap ringtoneMap;

    /**
     * Retrieve ringtone cursor and put ringtone information into
     * ringtone map
     */
    public ChatterRingtonePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringtoneManager = new RingtoneManager(context);      
        ringtoneManager.setType(RingtoneManager.TYPE_NOTIFICATION);
        final Cursor c = ringtoneManager.getCursor();
        // Keyed by title, so ringtones sharing a title keep only the last one read and appear once
        // in the list.
        ringtoneMap = new HashMap();
        
        while (c.moveToNext()) {
            final String name = c.getString(RingtoneManager.TITLE_COLUMN_INDEX);
            final String URI = c.getString(RingtoneManager.URI_COLUMN_INDEX);
            final String id = c.getString(RingtoneManager.ID_COLUMN_INDEX);
            
            ringtoneMap.put(name, URI + '/' + id);
        }
        c.close();
        // Both arrays come from the same unchanged map, so entry i of the entries lines up with
        // entry i of the values; the order is whatever the HashMap gives.
        setEntries((String[]) ringtoneMap.keySet().toArray(new String[ringtoneMap.size()]));
        setEntryValues((String[]) ringtoneMap.values().toArray(new String[ringtoneMap.size()]));

    }
}
