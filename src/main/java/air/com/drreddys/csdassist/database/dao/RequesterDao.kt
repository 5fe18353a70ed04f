/*
 * Saves a batch of requesters and reads one back by id.
 */
package air.com.drreddys.csdassist.database.dao

import air.com.drreddys.csdassist.database.entity.RequesterEntity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface RequesterDao {

    /**
     * A requester whose id already exists overwrites the old row, so re-saving a refreshed list
     * updates rows in place.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRequester(requesterEntity: List<RequesterEntity?>?)

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * from requester where id = :id LIMIT 1")
    fun getRequester(id: Long): RequesterEntity?

}
