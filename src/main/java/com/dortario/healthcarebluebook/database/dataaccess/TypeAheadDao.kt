package com.dortario.healthcarebluebook.database.dataaccess

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.dortario.healthcarebluebook.database.entity.TypeAhead

/**
 * rowId uses AUTOINCREMENT, so deleteFromTable alone leaves the counter in sqlite_sequence; call
 * resetSequence afterwards so new rows number from 1 again.
 */
@Dao
interface TypeAheadDao  {
    /**
     * Retrieve the type-ahead data based on a search text.
     * @param searchTerm Text we are searching
     * @param limit Number of search results to return (default = 5)
     * @return List of TypeAhead objects
    */
    @Query("""
      SELECT * FROM type_ahead where type_id = :typeId and display_name like :searchTerm || '%' 
          ORDER BY LENGTH(display_name) LIMIT :limit
      """)
    /**
     * Prefix match: the term gets a trailing '%' and is not escaped, so any '%' or '_' in it acts
     * as a wildcard. Ordering by LENGTH(display_name) puts the shortest, closest-to-exact names
     * first.
     */
    fun getTypeAhead(typeId: Int, searchTerm: String, limit: Int = 5) : List<TypeAhead>

    /**
     * Retrieve the type-ahead data based on a search text.
     * @param searchTerm Text we are searching
     * @param limit Number of search results to return (default = 5)
     * @return List of TypeAhead objects
     */
    @Query("""
      SELECT * FROM type_ahead where type_id = :typeId
          AND (display_name like :searchTerm || '%' OR synonyms like '%' || :searchTerm || '%' )
          ORDER BY LENGTH(display_name) LIMIT :limit
      """)
    /**
     * display_name must start with the term, but synonyms may contain it anywhere, so a synonym
     * hit can return a name that does not start with the typed text.
     */
    fun getTypeAheadSpecialties(typeId: Int, searchTerm: String, limit: Int = 5) : List<TypeAhead>

    /**
     * Retrieve the type-ahead data based on a search text.
     * @param searchTerm Text we are searching
     * @return Number of results matching the condition, if a limit was to be applied.
     */
    @Query("SELECT count(*) FROM type_ahead where type_id = :typeId and display_name like :searchTerm || '%'")
    fun getCount(typeId: Int, searchTerm: String) : Int

    /**
     * Retrieve the type-ahead data based on a search text, including synonyms.
     * @param searchTerm Text we are searching
     * @return Number of results matching the condition, if a limit was to be applied.
     */
    @Query("""
     SELECT count(*) FROM type_ahead where type_id = :typeId 
        AND (display_name like :searchTerm || '%' OR synonyms like '%' || :searchTerm || '%' )
      """)
    /**
     * Same filter as getTypeAheadSpecialties without the LIMIT; change both together or the count
     * stops matching that list.
     */
    fun getSpecialtiesCount(typeId: Int, searchTerm: String) : Int

    /**
     * Retrieve the type-ahead with the Type Id and Keyword
     * @param typeIds The type_ids associated with this type-ahead
     * @param searchTerm Text we are searching
     * @param limit Number of search results to return (default = 5)
     * @return List of TypeAhead objects
     */
    @Query("""
      SELECT * FROM type_ahead where type_id IN (:typeIds) and display_name like :searchTerm || '%' 
          ORDER BY LENGTH(display_name) LIMIT :limit
      """)
    /**
     * An empty typeIds array expands to IN () and matches no rows.
     */
    fun getTypeAhead(typeIds: Array<Int>, searchTerm: String, limit: Int = 5) : List<TypeAhead>

    /**
     * Retrieve the type-ahead with the Type Id and Keyword
     * @param typeIds The type_ids associated with this type-ahead
     * @param searchTerm Text we are searching
     * @return Number of results matching the condition, if a limit was to be applied.
     */
    @Query("SELECT count(*) FROM type_ahead where type_id in (:typeIds) and display_name like :searchTerm || '%'")
    fun getCount(typeIds: Array<Int>, searchTerm: String) : Int

    /**
     * Count all rows of the type-ahead table.
     * @return Number of rows in the table.
     */
    @Query("SELECT count(*) FROM type_ahead")
    fun getCount() : Int

    /**
     * Retrieve the type-ahead.
     */
    @Query("SELECT * FROM type_ahead")
    fun getAll() : List<TypeAhead>

    /**
     * Remove the contents of the local type-ahead table.
     */
    @Query("DELETE FROM type_ahead")
    fun deleteFromTable()

    /**
     * Reset the autoincrement value of the TypeAhead entity
     */
    @Query("DELETE FROM sqlite_sequence WHERE name = 'type_ahead'")
    fun resetSequence()

    /**
     * Remove all type-ahead rows except those of types 0, 6, 7 and 8.
     */
    @Query("DELETE FROM type_ahead where type_id NOT IN (0,6,7,8)")
    fun clearTable()

    /**
     * Insert one or more TypeAhead objects.
     * @param typeAheadData One or more objects to insert.
     */
    @Insert
    fun insert(vararg typeAheadData: TypeAhead?)

    /**
     * Rows are matched by rowId; an object built by a secondary constructor still has rowId 0 and
     * matches no stored row.
     */
    @Delete
    fun delete(typeAhead: TypeAhead)
}
