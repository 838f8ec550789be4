/*
 * Builds the SQL text for dynamic indexes: a tracking table recording each index's name, object
 * and fields, a partial expression index over the JSON in lds_data, and statements to list, insert
 * or delete tracking rows and drop an index. Every name and field passes through sanitizedForSQL
 * before being spliced into quoted SQL. The tracking table statement must run before the list,
 * insert or delete statements can succeed.
 */
package com.salesforce.nimbus.plugins.lds.store

class IndexSql {
    val trackingTableSQL: String
        get() {
            return """
            CREATE TABLE IF NOT EXISTS dynamic_index_tracking (
                id INTEGER PRIMARY KEY AUTOINCREMENT,
                index_name TEXT UNIQUE,
                object_name TEXT,
                fields TEXT,
                created_at TIMESTAMP DEFAULT CURRENT_TIMESTAMP
            );
            """
        }

    val listIndexesSQL: String
        get() {
            return """
        SELECT index_name FROM dynamic_index_tracking;
        """
        }

    fun indexSQL(indexName: String, objectName: String, fields: List<String>): String {
        val validatedIndex = indexName.sanitizedForSQL()
        val validatedObject = objectName.sanitizedForSQL()
        val validatedFields = fields.sanitizedForSQL()

        // For fields [Name, Type] this yields json_extract(data, '$.fields.Name.value'),
        // json_extract(data, '$.fields.Type.value'), the same expressions the WHERE clause tests
        // for NOT NULL.
        val indexedFieldColumns = validatedFields.joinToString(", ") { field ->
            "json_extract(data, '\$.fields.${field}.value')"
        }
        val indexedFieldConditions = validatedFields.joinToString(" AND ") { field ->
            "json_extract(data, '\$.fields.${field}.value') IS NOT NULL"
        }
        // The index covers only record rows whose apiName equals the object and whose indexed
        // fields are all non-null, with LastModifiedDate descending as the last key.
        return """
            CREATE INDEX '$validatedIndex' ON lds_data (
                $indexedFieldColumns,
                json_extract(data, '$.fields.LastModifiedDate.value') DESC
            )
            WHERE key LIKE 'UiApi::RecordRepresentation:%'
            AND json_extract(data, '$.apiName') = '$validatedObject'
            AND $indexedFieldConditions;
        """
    }

    fun insertTrackingSQL(indexName: String, objectName: String, fields: List<String>): String {
        val validatedIndex = indexName.sanitizedForSQL()
        val validatedObject = objectName.sanitizedForSQL()
        val validatedFields = fields.sanitizedForSQL()

        // Fields are stored as one text value, e.g. 'Name, Type'.
        val fieldString = validatedFields.joinToString(", ")

        return """
            INSERT INTO dynamic_index_tracking (index_name, object_name, fields)
            VALUES ('$validatedIndex', '$validatedObject', '$fieldString');
        """
    }

    fun deleteTrackingSQL(indexName: String): String {
        val validatedIndex = indexName.sanitizedForSQL()
        return """DELETE FROM dynamic_index_tracking WHERE index_name = '${validatedIndex}';"""
    }

    fun dropIndexSQL(indexName: String): String {
        val validatedIndexName = indexName.sanitizedForSQL()
        return """DROP INDEX IF EXISTS '$validatedIndexName';"""
    }


}
