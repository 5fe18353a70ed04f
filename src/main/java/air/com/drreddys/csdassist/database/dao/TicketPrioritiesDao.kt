package air.com.drreddys.csdassist.database.dao

import air.com.drreddys.csdassist.database.entity.TicketPrioritiesEntity

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

/**
 * Priorities are keyed by _id, so a repeated insert overwrites rows in place rather than growing
 * the table.
 */
@Dao
interface TicketPrioritiesDao {

    //Get the TicketPriorities Table "getAll" fetches all the Ticket priorities from TicketPriorities Table
    @Query("SELECT * from ticketPriorities ORDER BY _id ASC")
    fun getAllPriorities(): LiveData<List<TicketPrioritiesEntity>>

    //Fetch the particular Ticket Priority from db based on ids
    @Query("SELECT * from ticketPriorities where _id = :value LIMIT 1")
    fun getPriorityById(value: Int): TicketPrioritiesEntity?

    //Store the Ticket Priority records into db
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllPriorities(priorities: List<TicketPrioritiesEntity?>?)

}
