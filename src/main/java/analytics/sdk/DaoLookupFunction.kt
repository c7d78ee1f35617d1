package analytics.sdk

import analytics.db.EventDao

/**
 * Queries the DAO table by a given int argument.
 */
internal class DaoLookupFunction(private val dao: EventDao) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // A null or non-Int argument throws before loadLatest runs.
        val query = p1 as Int
        return dao.loadLatest(query)
    }
}
