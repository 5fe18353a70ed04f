package air.com.drreddys.csdassist.database.dao

import air.com.drreddys.csdassist.database.entity.TicketStatusEntity

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Unlike the other lookup DAOs, the insert here has no Transaction annotation. Both getAll
 * variants order by _id, so their lists line up with each other.
 */
@Dao
interface TicketStatusDao {

    //Get the TicketStatus Table "getAll" fetches all the Status types from TicketStatus Table
    @Query("SELECT * from ticketStatus ORDER BY _id ASC")
    fun getAllTicketStatusesLiveData(): LiveData<List<TicketStatusEntity>>

    //Get the TicketStatus Table "getAll" fetches all the Status types from TicketStatus Table
    @Query("SELECT * from ticketStatus ORDER BY _id ASC")
    fun getAllTicketStatuses(): List<TicketStatusEntity>

    //Fetch the particular ticket Status from db based on ids
    @Query("SELECT * from ticketStatus where _id =:value LIMIT 1")
    fun getTicketStatusById(value: Int): TicketStatusEntity?

    //Store the TicketStatus records into db
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllTicketStatus(ticketStatusEntity: List<TicketStatusEntity?>?)

}
