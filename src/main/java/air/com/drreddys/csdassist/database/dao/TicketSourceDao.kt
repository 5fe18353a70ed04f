package air.com.drreddys.csdassist.database.dao

import air.com.drreddys.csdassist.database.entity.TicketSourceEntity

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

/**
 * This follows the same pattern as priorities: _id is the key, and REPLACE makes a re-sync
 * idempotent.
 */
@Dao
interface TicketSourceDao {

    //Get the TicketSource Table "getAll" fetches all the ticket source details from TicketSource Table
    @Query("SELECT * from ticketSource ORDER BY _id ASC")
    fun getAllTicketSource(): LiveData<List<TicketSourceEntity>>

    //Fetch the particular ticket source from db based on ids
    @Query("SELECT * from ticketSource where _id = :value LIMIT 1")
    fun getTicketSourceById(value: Int): TicketSourceEntity?

    //Store the TicketSource records into db
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllTicketSource(ticketSourceLists: List<TicketSourceEntity?>?)

}
