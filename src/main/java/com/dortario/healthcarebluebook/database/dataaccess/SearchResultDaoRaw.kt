package com.dortario.healthcarebluebook.database.dataaccess

interface SearchResultDaoRaw {
    /**
     * create a where clause for a list of ids
     */
    fun getIdClause(ids: List<Int>?, columnName: String): String {
        // Example: ids [1, 3] with gender_id gives "and gender_id in (1,3) ". A null or empty list
        // gives "".
        val clause = StringBuilder()
        if (!ids.isNullOrEmpty()) {
            clause.append("and $columnName in (")
            for (id in ids) {
                clause.append(id)
                clause.append(",")
            }
            clause.deleteCharAt(clause.lastIndex)
            clause.append(") ")
        }
        return clause.toString()
    }

    /**
     * create a limit clause
     */
    fun getLimitClause(limit: Int): String {
        // Surrounding spaces let this follow an order clause directly.
        return " limit $limit "
    }
}
