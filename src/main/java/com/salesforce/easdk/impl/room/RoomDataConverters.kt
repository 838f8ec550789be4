/*
 * Converts values Room cannot store directly into column types and back. AssetType is stored as
 * its enum name, Date as epoch milliseconds, and lists of File or WaveFolderShareInput as JSON
 * strings.
 */
package com.salesforce.easdk.impl.room

import androidx.room.TypeConverter
import com.salesforce.easdk.impl.data.collection.File
import com.salesforce.easdk.impl.data.collection.WaveFolderShareInput
import com.salesforce.easdk.impl.data.shared.AssetType
import java.util.Date

class RoomDataConverters
{
    
    @TypeConverter
    fun fromAssetType(type: AssetType): String
    {
        return type.name;
    }
    
    @TypeConverter
    fun toAssetType(name: String): AssetType
    {
        // valueOf throws IllegalArgumentException if a stored name matches no current AssetType
        // constant.
        return AssetType.valueOf(name);
    }
    
    @TypeConverter
    fun dateToTimestamp(date: Date?): Long?
    {
        // Null stays null in both directions.
        return date?.time;
    }
    
    @TypeConverter
    fun timestampToDate(value: Long?): Date?
    {
        return value?.let { Date(value) };
    }
    
    @TypeConverter
    fun fileListToString(list: List<File>): String
    {
        // Written with JsonUtils but read back with JsonMapper, so both must agree on the JSON
        // shape of File.
        return app.json.JsonUtils.toJsonString(list);
    }
    
    @TypeConverter
    fun shareListToString(list: List<WaveFolderShareInput>): String
    {
        return app.json.JsonUtils.toJsonString(list);
    }
    
    @TypeConverter
    fun stringToFileList(value: String): List<File>
    {
        // The anonymous TypeReference keeps the element type, so Jackson builds File objects
        // rather than maps.
        return app.runtime.JsonMapper.instance.readValue(value, object : com.fasterxml.jackson.core.type.TypeReference<List<File>>(){});
    }

    @TypeConverter
    fun stringToShareList(value: String): List<WaveFolderShareInput>
    {
        return app.runtime.JsonMapper.instance.readValue(value, object : com.fasterxml.jackson.core.type.TypeReference<List<WaveFolderShareInput>>(){});
    }

}
