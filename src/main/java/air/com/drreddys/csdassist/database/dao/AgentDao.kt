package air.com.drreddys.csdassist.database.dao

import air.com.drreddys.csdassist.database.entity.AgentEntity

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

/**
 * All queries here run synchronously except the LiveData one, so the others must not be called on
 * the main thread.
 */
@Dao
interface AgentDao {

    //Fetches all the agents from the database
    @Query("SELECT * from agent ORDER BY first_name ASC")
    fun getAllAgent(): List<AgentEntity>

    /**
     * Room re-emits this list whenever the agents table changes, including after removeAllAgent,
     * which emits an empty list.
     */
    @Query("SELECT * from agent ORDER BY first_name ASC")
    fun getAllAgentLiveData(): LiveData<List<AgentEntity>>?

    @Query("SELECT * from agent where id = :id LIMIT 1")
    fun getAgentById(id: String?): AgentEntity?

    @Query("SELECT count(*) from agent")
    fun getAgentCount(): Int

    //Inserting all the agents into the database
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllAgents(agentLists: List<AgentEntity?>?)

    //Removes all the agents records from the database
    @Query("DELETE FROM agent")
    fun removeAllAgent()
}
