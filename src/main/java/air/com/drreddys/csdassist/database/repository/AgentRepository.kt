/*
 * Wraps the agent DAO so callers can write, read, count and clear agent rows off the main thread.
 * Inserts go through a throwaway single-thread executor, while the list, count and delete calls
 * use AsyncTask subclasses whose onPostExecute hands results to a DatabaseCallBack on the main
 * thread. The DAO is the only shared state. An insert and a later removeAllAgent run on different
 * threads, so their order is not fixed.
 */
package air.com.drreddys.csdassist.database.repository

import air.com.drreddys.csdassist.database.DatabaseCallBack
import air.com.drreddys.csdassist.database.dao.AgentDao
import air.com.drreddys.csdassist.database.entity.AgentEntity
import android.os.AsyncTask
import androidx.lifecycle.LiveData
import java.util.concurrent.Executors

class AgentRepository (private val agentDao: AgentDao) {
    /**
     * Obtained once at construction, so every reader of this property shares the same LiveData
     * instance.
     */
    val allAgent: LiveData<List<AgentEntity>>? = agentDao.getAllAgentLiveData()


    /**
     * Runs the insert on a new single-thread executor that shuts down once the insert is done; the
     * call returns before the rows are written.
     */
    fun insertAllAgent(agentLists: List<AgentEntity>) {
        val handler = Executors.newSingleThreadExecutor()
        handler.execute(Runnable() {
            agentDao.insertAllAgents(agentLists)
        })
        handler.shutdown()
    }

    /**
     * Queries synchronously on the calling thread, unlike the other readers here, and passes on
     * whatever the DAO returns, including null.
     */
    fun getAgentById(value: String): AgentEntity? {
        return agentDao.getAgentById(value)
    }

    fun getAllAgents(callback: DatabaseCallBack<List<AgentEntity>>) {
        GetAllAgents(agentDao,callback).execute()
    }

    fun getAgentCount(callback: DatabaseCallBack<Int>) {
        GetAgentCount(agentDao,callback).execute()
    }

    class GetAgentById(private val agentDao: AgentDao,
                       var value: String,
                       var callback: DatabaseCallBack<AgentEntity>) : AsyncTask<Void, AgentEntity , AgentEntity>() {
        override fun doInBackground(vararg params: Void?): AgentEntity? {
            return agentDao.getAgentById(value)
        }

        override fun onPostExecute(result: AgentEntity?) {
            super.onPostExecute(result)
            // A null result means no agent matched, and the callback is then never called, so
            // callers must not wait on it.
            if (result != null) {
                callback.onSuccess(result)
            }
        }
    }

    class GetAllAgents(private val agentDao: AgentDao,
                       var callback: DatabaseCallBack<List<AgentEntity>>) : AsyncTask<Void, Any , List<AgentEntity>>() {
        override fun doInBackground(vararg params: Void?): List<AgentEntity> {
            return agentDao.getAllAgent()
        }

        override fun onPostExecute(result: List<AgentEntity>?) {
            super.onPostExecute(result)
            if (result != null) {
                callback.onSuccess(result)
            }
        }
    }

    class GetAgentCount(private val agentDao: AgentDao,
                       var callback: DatabaseCallBack<Int>) : AsyncTask<Void, Int , Int>() {
        override fun doInBackground(vararg params: Void?): Int {
            // Counts by loading every agent and taking the list size; for example, three stored
            // rows give 3.
            return agentDao.getAllAgent().size
        }

        override fun onPostExecute(result: Int?) {
            super.onPostExecute(result)
            if (result != null) {
                callback.onSuccess(result)
            }
        }
    }

    fun removeAllAgent() {
        // Fire-and-forget: there is no callback, and the call returns before the rows are deleted.
        RemoveAllAgent(agentDao).execute()
    }

    class RemoveAllAgent(private val agentDao: AgentDao): AsyncTask<Void, Void , Void>(){

        override fun doInBackground(vararg params: Void?): Void? {
            agentDao.removeAllAgent()
            return null
        }
    }
}
