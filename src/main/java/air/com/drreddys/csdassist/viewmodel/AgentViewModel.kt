/*
 * Keeps the local agent table filled from the server through AgentRepository. agentOperation asks
 * the repository for the row count and, only when it is zero, calls getAllAgentsFromServer. That
 * method enqueues the API call, parses the JSON body with Gson into an AgentModel and passes its
 * agents to insertAllAgents, which writes them in a coroutine. A failed count, a failed call or an
 * empty body ends the chain silently.
 */
package air.com.drreddys.csdassist.viewmodel

import air.com.drreddys.csdassist.database.AppDatabase
import air.com.drreddys.csdassist.database.DatabaseCallBack
import air.com.drreddys.csdassist.database.entity.AgentEntity
import air.com.drreddys.csdassist.database.repository.AgentRepository
import air.com.drreddys.csdassist.interfaces.ApiResponseListener
import air.com.drreddys.csdassist.model.AgentModel
import air.com.drreddys.csdassist.webservices.ApiService
import air.com.drreddys.csdassist.webservices.RetrofitCallback

import android.app.Application

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Response

class AgentViewModel(application: Application) : AndroidViewModel(application) {

    private val repositoryAgent: AgentRepository

    init {
        val agentDao = AppDatabase.getDatabase(application).agentDao()
        repositoryAgent = AgentRepository(agentDao)
    }

    /**
     * Runs in viewModelScope, so the insert is cancelled if the ViewModel is cleared first;
     * callers get the Job, not a result.
     */
    fun insertAllAgents(agentLists : List<AgentEntity>) = viewModelScope.launch {
        repositoryAgent.insertAllAgent(agentLists)
    }

    /**
     * Unlike the other reads, this returns its result directly instead of through a callback or
     * coroutine.
     */
    fun getAgentById(value : String) : AgentEntity? {
        return repositoryAgent.getAgentById(value)
    }

    fun getAllAgents(callback: DatabaseCallBack<List<AgentEntity>>) {
        repositoryAgent.getAllAgents(callback)
    }

    private fun getAgentCount(callback: DatabaseCallBack<Int>) {
        repositoryAgent.getAgentCount(callback)
    }

    fun removeAllAgent(){
        return repositoryAgent.removeAllAgent()
    }

    // Fetches agents from the server only when the local table is empty
    fun agentOperation(){
        getAgentCount(object: DatabaseCallBack<Int>{
            override fun onSuccess(item: Int) {
                if(item == 0){
                    getAllAgentsFromServer()
                }
            }
            // A failed count starts no fetch, so no agents are loaded on this call.
            override fun onFailure() {}
        })
    }

    fun getAllAgentsFromServer(){
        val apiService: ApiService = air.com.drreddys.csdassist.webservices.ApiService.getService()
        val getAllAgentsAPICall = apiService.getAllAgents()
        // Only errors thrown while enqueueing reach this catch; response handling runs later, in
        // the callbacks.
        try {
            getAllAgentsAPICall.enqueue(RetrofitCallback(object : ApiResponseListener {
                override fun onApiResponse(mResponseCode: Int, response: Response<String>) {
                    val jsonResponse = response.body()
                    // A null body inserts nothing.
                    if (jsonResponse != null) {
                        val agentModel = Gson().fromJson<AgentModel>(
                            jsonResponse,
                            object : TypeToken<AgentModel>() {}.type
                        ) as AgentModel
                        insertAllAgents(agentModel.agents)
                    }
                }

                override fun onApiFailure(call: Call<String>, t: Throwable) {}
            }))
        } catch (e : Exception){
            e.printStackTrace()
        }
    }
    companion object {
        /**
         * ViewModelProvider returns the same instance for repeated calls with one activity, so all
         * such callers share its repository.
         */
        fun create(activity : FragmentActivity) : AgentViewModel {
            return ViewModelProvider(activity).get(AgentViewModel::class.java)
        }
    }

}
