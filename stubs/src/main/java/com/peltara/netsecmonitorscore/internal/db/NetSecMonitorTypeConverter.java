// Stand-in for the vendor security SDK's NetSecMonitorTypeConverter, which no registry serves: the Room type
// converter that stores a NetSecMonitorType by its name.
package com.peltara.netsecmonitorscore.internal.db;

import androidx.room.TypeConverter;

import com.peltara.netsecmonitorscore.internal.NetSecMonitorType;

public class NetSecMonitorTypeConverter {

    @TypeConverter
    public static String fromValue(NetSecMonitorType value) {
        return value == null ? null : value.name();
    }

    @TypeConverter
    public static NetSecMonitorType toValue(String name) {
        return name == null ? null : NetSecMonitorType.valueOf(name);
    }
}
