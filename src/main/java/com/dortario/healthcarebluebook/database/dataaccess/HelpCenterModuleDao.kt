/*
 * Room data-access interface for the helpCenterModule table. It counts, loads, inserts and deletes
 * modules, and it builds HTML fragments in SQL by wrapping title and content in div elements. To
 * rebuild the table, call deleteFromTable or clearTable and then resetSequence, so that
 * AUTOINCREMENT ids start again from the beginning.
 */
package com.dortario.healthcarebluebook.database.dataaccess

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.dortario.healthcarebluebook.database.entity.HelpCenterModule

@Dao
interface HelpCenterModuleDao {

    @get:Query("select count(1) from helpCenterModule")
    val count : Int

    @Query("select * from helpCenterModule where help_center_module_id = :id order by sort")
    fun getHelpCenterModule(id : Int) : HelpCenterModule

    @Insert
    fun insert(vararg helpCenterModule: HelpCenterModule?)

    /**
     * Rows come grouped by help_center_module_type_id and, within a type, in sort order.
     */
    @get:Query("select title, format(content, '\\n', '\\r', '''', '\\'''), " +
            "format(content, '\\n', '\\r', '\"', '\\\"'), content, " +
            "help_center_module_type_id, help_center_module_id " +
            "from helpCenterModule order by help_center_module_type_id, sort")
    val all : List<HelpCenterModule?>

    @Delete
    fun delete(helpCenterModule : HelpCenterModule?)

    /**
     * Only the first enabled row's fragment is returned, or null when no row is enabled. The two
     * arguments go to SQLite's printf-style format(), with content as its format string.
     */
    @Query(
        "select '<div class=\"moduleTitle\">' || title || '</div>" +
                "<div class=\"moduleContent\">' || format(content, :singleQuotedAnchorName, :doubleQuotedAnchorName) || '</div>' " +
                "from helpCenterModule where enabled = 1"
    )
    fun getContentFormatted(singleQuotedAnchorName: String, doubleQuotedAnchorName: String) : String?

    @Query("select '<div class=\"moduleTitle\">' || title || '</div>' from helpCenterModule where help_center_module_type_id = :typeId and enabled = 1")
    fun getTitleByModuleTypeId(typeId : Int) : String?

    @Query("select '<div class=\"moduleContent\">' || content || '</div>' from helpCenterModule where help_center_module_type_id = :typeId and enabled = 1")
    fun getContentFormattedByModuleTypeIdNoTitle(typeId : Int) : String?

    @Query("select '<div class=\"moduleContent\">Following Healthcare Blue Book updates, the Help Center is currently being revised to accommodate these changes. " +
            "Please check back again later to read the updated material.</div>' from helpCenterModule where help_center_module_type_id = :typeId and enabled = 1")
    /**
     * Returns the fixed notice text whatever content is stored, but only when an enabled row of
     * typeId exists; otherwise it returns null.
     */
    fun getContentFormattedByModuleTypeId(typeId : Int) : String?

    @Query("delete from helpCenterModule")
    fun deleteFromTable()

    /**
     * Removing this table's sqlite_sequence entry makes AUTOINCREMENT ids restart from 1 once the
     * table has been emptied.
     */
    @Query("delete from sqlite_sequence where name = 'helpCenterModule'")
    fun resetSequence()

    @Query("delete from helpCenterModule")
    fun clearTable()

}
