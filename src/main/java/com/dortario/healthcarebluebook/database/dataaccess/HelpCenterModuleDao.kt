package com.dortario.healthcarebluebook.database.dataaccess

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.dortario.healthcarebluebook.database.entity.HelpCenterModule

@Dao
interface HelpCenterModuleDao {

    /**
     * Counts every row.
     */
    @get:Query("select count(1) from HelpCenterModule")
    val count : Int

    @Query("select * from HelpCenterModule where id = :id order by sortOrder")
    fun getHelpCenterModule(id : Int) : HelpCenterModule

    @Insert
    fun insert(vararg helpCenterModule: HelpCenterModule?)

    @get:Query("select * from HelpCenterModule order by type_id, sortOrder")
    val all : List<HelpCenterModule?>

    @Delete
    fun delete(helpCenterModule : HelpCenterModule?)

    /**
     * The two arguments are LIKE patterns for the anchor name in single and double quotes. Only
     * the first row is returned because the result is a single String, so only the first module
     * whose content holds the anchor comes back.
     */
    @Query(
        "select '<div class=\"moduleTitle\">' || title || '</div>" +
                "<div class=\"moduleContent\">' || content || '</div>' " +
                "from HelpCenterModule where content like :singleQuotedAnchorName or content like :doubleQuotedAnchorName"
    )
    fun getContentFormatted(singleQuotedAnchorName: String, doubleQuotedAnchorName: String) : String?

    @Query("select '<div class=\"moduleTitle\">' || title || '</div>' from HelpCenterModule where type_id = :typeId")
    fun getTitleByModuleTypeId(typeId : Int) : String?

    @Query("select '<div class=\"moduleContent\">' || content || '</div>' from HelpCenterModule where type_id = :typeId")
    fun getContentFormattedByModuleTypeIdNoTitle(typeId : Int) : String?

    /**
     * The message text is fixed; the where clause only decides whether a matching row exists.
     */
    @Query("select '<div class=\"moduleContent\">Following Healthcare Blue Book updates, the Help Center is currently being revised to accommodate these changes. " +
            "Please check back again later to read the updated material.</div>' from HelpCenterModule where type_id = :typeId")
    fun getContentFormattedByModuleTypeId(typeId : Int) : String?

    @Query("delete from HelpCenterModule")
    fun deleteFromTable()

    /**
     * Deleting this table's sqlite_sequence row makes AUTOINCREMENT ids start over. Run it after
     * the table is emptied.
     */
    @Query("delete from sqlite_sequence where name = 'HelpCenterModule'")
    fun resetSequence()

    @Query("delete from HelpCenterModule")
    fun clearTable()

}
