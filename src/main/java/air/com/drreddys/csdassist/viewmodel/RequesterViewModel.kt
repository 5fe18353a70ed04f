/*
 * Links requester data to two sources: the local database, through a RequesterRepository built
 * once in init from the requester DAO, and the remote service, for lookup by email and for
 * creation. Inserts run in viewModelScope, so they are cancelled when the view model is cleared.
 * Remote calls are queued and report back only through the given listener. create returns the
 * instance scoped to the activity, so fragments of that activity share one instance.
 */
package air.com.drreddys.csdassist.viewmodel

import air.com.drreddys.csdassist.database.AppDatabase
import air.com.drreddys.csdassist.database.entity.RequesterEntity
import air.com.drreddys.csdassist.database.repository.RequesterRepository
import air.com.drreddys.csdassist.interfaces.ApiResponseListener
import air.com.drreddys.csdassist.webservices.ApiService
import air.com.drreddys.csdassist.webservices.RetrofitCallback

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject

import kotlinx.coroutines.launch

class RequesterViewModel(application: Application) : AndroidViewModel(application) {


    private val repositoryRequester: RequesterRepository


    init {
        val dbUser = AppDatabase.getDatabase(application).requesterDao()
        repositoryRequester = RequesterRepository(dbUser)
    }


    /**
     * The returned Job lets a caller wait for the insert or cancel it.
     */
    fun insertAllRequesters(reqLists: List<RequesterEntity>): kotlinx.coroutines.Job {
        return viewModelScope.launch {
            repositoryRequester.insertAllRequester(reqLists)
        }
    }


    fun getRequesterByEmail(email: String, listener: ApiResponseListener) {
        val responseBodyCall = ApiService.getService().getRequester(email)
        responseBodyCall.enqueue(RetrofitCallback(listener))
    }

    fun createRequester(
        createRequesterData: JsonObject,
        listener: ApiResponseListener
    ) {
        // The JSON object is sent in its serialized string form.
        val responseBodyCall = ApiService.getService().createRequester(createRequesterData.toString())
        responseBodyCall.enqueue(RetrofitCallback(listener))
    }

    /**
     * Calls the repository directly rather than in a coroutine. A null result is returned as is,
     * and checkAndResetFields runs only on a requester that was found.
     */
    fun getRequesterData(context: Context): RequesterEntity? {
        val requester: RequesterEntity? = repositoryRequester.getRequesterById(context)
        requester?.checkAndResetFields()
        return requester
    }

    companion object {
        fun create(activity: FragmentActivity): RequesterViewModel {
          // ViewModelProvider returns this activity's existing instance if there is one, and
          // otherwise creates a new one with the Application.
          return ViewModelProvider(activity).get(RequesterViewModel::class.java)
        }
    }
}
