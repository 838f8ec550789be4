// Stand-in for the vendor security SDK's NetworkTypeConverter, which no registry serves: the Room type
// converter that stores a NetworkType by its name.
package com.peltara.netsecmonitorscore.internal.db;

import androidx.room.TypeConverter;

import com.peltara.netsecmonitorscore.internal.NetworkType;

public class NetworkTypeConverter {

    @TypeConverter
    public static String fromValue(NetworkType value) {
        return value == null ? null : value.name();
    }

    @TypeConverter
    public static NetworkType toValue(String name) {
        return name == null ? null : NetworkType.valueOf(name);
    }
}
