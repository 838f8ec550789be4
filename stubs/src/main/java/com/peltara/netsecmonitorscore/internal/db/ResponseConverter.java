// Stand-in for the vendor security SDK's ResponseConverter, which no registry serves: the Room type
// converter that stores a Response by its name.
package com.peltara.netsecmonitorscore.internal.db;

import androidx.room.TypeConverter;

import com.peltara.bluffdale.enums.Response;

public class ResponseConverter {

    @TypeConverter
    public static String fromValue(Response value) {
        return value == null ? null : value.name();
    }

    @TypeConverter
    public static Response toValue(String name) {
        return name == null ? null : Response.valueOf(name);
    }
}
