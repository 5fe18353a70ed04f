/*
 * Holds activity-shared ticket state as LiveData (ticket list, one ticket's detail, the latest
 * reply and support groups) and fills it from REST calls, a Room cache of raw API responses and a
 * ticket-status table. Each network method enqueues a Retrofit call, passes the response headers
 * to HomeActivity.checkHeader, parses the body with Gson or JSONObject and assigns the result to
 * LiveData or hands it straight to a fragment. HomeActivity drives the progress indicator and
 * messages. A NoConnectivityException gets a retry action that calls the same method again with
 * the same arguments. Ticket statuses go through TicketStatusRepository and reach the caller
 * through a coroutine Job or a DatabaseCallBack.
 */
package air.com.drreddys.csdassist.viewmodel

import air.com.drreddys.csdassist.App
import air.com.drreddys.csdassist.database.AppDatabase
import air.com.drreddys.csdassist.database.DatabaseCallBack
import air.com.drreddys.csdassist.database.entity.TicketStatusEntity
import air.com.drreddys.csdassist.database.repository.ApiDataRepository
import air.com.drreddys.csdassist.database.repository.TicketStatusRepository
import air.com.drreddys.csdassist.interfaces.ApiResponseListener
import air.com.drreddys.csdassist.model.ConversationModel
import air.com.drreddys.csdassist.model.Group
import air.com.drreddys.csdassist.model.TicketsDetailModel
import air.com.drreddys.csdassist.model.TicketsModel
import air.com.drreddys.csdassist.utils.PrefManager
import air.com.drreddys.csdassist.view.activity.HomeActivity
import air.com.drreddys.csdassist.view.fragment.RequestDetailFragment
import air.com.drreddys.csdassist.view.fragment.ServiceRequestFragment
import air.com.drreddys.csdassist.webservices.ApiService
import air.com.drreddys.csdassist.webservices.NoConnectivityException
import air.com.drreddys.csdassist.webservices.RetrofitCallback

import android.app.Application
import android.util.Log
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

class TicketsViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        /**
         * The activity is the ViewModelStoreOwner, so every fragment that calls this from the same
         * activity gets one shared instance and observes the same LiveData.
         */
        fun create(activity: FragmentActivity): TicketsViewModel {
            return ViewModelProvider(activity).get(TicketsViewModel::class.java)
        }
    }

    /**
     * Assigned once in init from the app-wide Room database.
     */
    private val repositoryTicketStatuses: TicketStatusRepository
    /**
     * Written by createTicketReply once a reply is posted.
     */
    var replyModel: MutableLiveData<ConversationModel> = MutableLiveData()
    val requestedItemsResponseObject: MutableLiveData<JSONObject> = MutableLiveData()
    val groupsLiveData: MutableLiveData<List<Group>> = MutableLiveData()
    /**
     * Written by getAllTickets after a non-empty response.
     */
    var ticketsLists: MutableLiveData<TicketsModel> = MutableLiveData()
    var isBackToHomeScreen: Boolean = false
    var filterPosition = 0
    /**
     * A var so resetTicketDetail can swap in a new instance; getTicketById writes whichever
     * instance is current.
     */
    var ticketDetail: MutableLiveData<TicketsDetailModel> = MutableLiveData()

    init {
        val db = AppDatabase.getDatabase(application)
        repositoryTicketStatuses = TicketStatusRepository(db.ticketStatusDao())
    }

    /**
     * Replacing the LiveData, rather than clearing its value, means a new observer gets no stale
     * detail. Observers still attached to the old instance receive no later updates and must
     * observe the new one.
     */
    fun resetTicketDetail() {
        ticketDetail = MutableLiveData()
    }

    /**
     * Runs in viewModelScope, so the insert is cancelled when the ViewModel is cleared. The
     * returned Job lets a caller join before reading the statuses back.
     */
    fun insertAllTicketStatuses(ticketStatusLists: ArrayList<TicketStatusEntity>): Job {
        return viewModelScope.launch {
            repositoryTicketStatuses.insertAllTicketStatuses(ticketStatusLists)
        }
    }

    /**
     * Only delegates; the result arrives asynchronously through the callback, not as a return
     * value.
     */
    fun getTicketStatusById(value: Int, callback: DatabaseCallBack<TicketStatusEntity>) {
        repositoryTicketStatuses.getTicketStatusById(value, callback)
    }

    fun getAllTicketStatus(callback: DatabaseCallBack<List<TicketStatusEntity>>) {
        repositoryTicketStatuses.getAllTicketStatus(callback)
    }

    /**
     * Asks for the ticket together with its "conversations". This method never calls showProgress;
     * it only hides it, on failure or when parsing yields null.
     */
    fun getTicketById(ticketId: Int, parentActivity: HomeActivity) {
        val call = ApiService.getService().getTicketsById(ticketId, "conversations")
        // Catches only exceptions thrown while enqueueing. Errors inside the callbacks happen
        // later and are not caught here.
        try {
            call.enqueue(RetrofitCallback(object : ApiResponseListener {
                override fun onApiResponse(responseCode: Int, response: Response<String>) {
                    parentActivity.checkHeader(response)
                    val responseBody = response.body()
                    Log.e("CSD Assist ", "RESPONSE ::: $responseBody")
                    // A case-insensitive substring match on the raw body detects suspension
                    // whatever the status code, and such a body is never parsed.
                    if (responseBody != null && responseBody.contains("account_suspended", true)) {
                        parentActivity.showMessage("Your account has been suspended.")
                    } else {
                        // Assigning value requires the main thread; this relies on the Retrofit
                        // callback being delivered there. A null body reaches Gson, which yields
                        // null; then only the progress indicator is hidden.
                        ticketDetail.value = Gson().fromJson<TicketsDetailModel>(
                            responseBody,
                            object : TypeToken<TicketsDetailModel>() {}.type
                        ) ?: return parentActivity.hideProgress()
                    }
                }

                override fun onApiFailure(call: Call<String>, t: Throwable) {
                    parentActivity.hideProgress()
                    if (t is NoConnectivityException) {
                        // Only connectivity failures offer a retry. Any other failure just hides
                        // the progress indicator.
                        parentActivity.showRetry(t.message!!, View.OnClickListener {
                            getTicketById(ticketId, parentActivity)
                        })
                    }
                }
            }))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getRequestedItems(ticketId: Int, parentActivity: HomeActivity, fragmentDetailView: RequestDetailFragment) {
        // The path is built as "<id>/requested_items"; for example, ticket 42 gives
        // "42/requested_items".
        val call = ApiService.getService().getRequestedItems("${ticketId}/requested_items")
        call.enqueue(RetrofitCallback(object : ApiResponseListener {
            override fun onApiResponse(responseCode: Int, response: Response<String>) {
                parentActivity.checkHeader(response)
                val responseBody = response.body()
                Log.e("CSD Assist ", "REQUESTED ITEMS RESPONSE ::: $responseBody")
                if (responseBody != null && responseBody.contains("account_suspended", true)) {
                    parentActivity.showMessage("Your account has been suspended.")
                } else {
                    // A missing body and the literal text "null" both give the fragment an empty
                    // JSONObject, so the fragment receives a setCustomFields call either way. A
                    // body that is not a JSON object makes the JSONObject constructor throw before
                    // the fragment is called.
                    if (response.body() != null && response.body() != "null") {
                        val responseObject = JSONObject(response.body())
                        fragmentDetailView.setCustomFields(responseObject)
                    } else {
                        fragmentDetailView.setCustomFields(JSONObject())
                    }
                }
            }

            override fun onApiFailure(call: Call<String>, t: Throwable) {
                parentActivity.hideProgress()
                if (t is NoConnectivityException) {
                    parentActivity.showRetry(t.message!!, View.OnClickListener {
                        getRequestedItems(ticketId, parentActivity, fragmentDetailView)
                    })
                }
            }
        }))
    }

    fun getAllTickets(parentActivity: HomeActivity, serviceRequestFragment: ServiceRequestFragment) {
        // The requester id comes from PrefManager; if it is missing, the !! throws here, outside
        // the try and before showProgress.
        val call = ApiService.getService().getAllTickets(PrefManager.getInstance(parentActivity)?.getRequesterId()!!, "desc")
        try {
            parentActivity.showProgress()
            call.enqueue(RetrofitCallback(object : ApiResponseListener {
                override fun onApiResponse(responseCode: Int, response: Response<String>) {
                    parentActivity.checkHeader(response)
                    val responseBody = response.body()
                    parentActivity.hideProgress()
                    // A null or empty body shows the no-data view instead of going to Gson.
                    if (responseBody.isNullOrEmpty()){
                        serviceRequestFragment.showNoDataFoundView()
                    } else {
                        ticketsLists.value = Gson().fromJson<TicketsModel>(
                            responseBody,
                            object : TypeToken<TicketsModel>() {}.type
                        ) as TicketsModel
                    }
                }

                override fun onApiFailure(call: Call<String>, t: Throwable) {
                    parentActivity.hideProgress()
                    // Any failure shows the no-data view first, so the list screen never stays
                    // blank; only connectivity failures add a retry.
                    serviceRequestFragment.showNoDataFoundView()
                    if (t is NoConnectivityException) {
                        parentActivity.showRetry(t.message!!, View.OnClickListener {
                            getAllTickets(parentActivity, serviceRequestFragment)
                        })
                    }
                }
            }))
        } catch (e: Exception) {
            parentActivity.hideProgress()
            e.printStackTrace()
        }
    }

    // Groups are read from the locally cached API response stored for the groups request URL.
    fun getGroupDDB() {
        // This call is never enqueued. Only its request URL is used, as the key for the cached
        // response.
        val call = ApiService.getService().getGroups()
        // GlobalScope runs this on a background dispatcher, unbound to the ViewModel's lifetime,
        // so the database read stays off the main thread.
        GlobalScope.launch {
            val db = AppDatabase.getDatabase(App.getContext())
            val apiDataRepository : ApiDataRepository = ApiDataRepository(db.apiDataDao())
            val groupsUrl = call.request().url.toString()
            // Throws inside the coroutine if no row is cached for the groups URL.
            var responseModel = apiDataRepository.getApiDataByRequest(groupsUrl)!!.api_response
            loadGroups(responseModel)
        }
    }

    /**
     * Uses postValue because it is called from the background coroutine. A null, empty or
     * unparsable response leaves groupsLiveData unchanged, and parse errors are only printed.
     */
    private fun loadGroups(responseModel: String?) {
        if (!responseModel.isNullOrEmpty()) {
            try {
                // Gson builds an ArrayList for a List type token, which is what this cast relies
                // on.
                groupsLiveData.postValue( Gson().fromJson<List<Group>>(responseModel, object : TypeToken<List<Group>>() {}.type) as ArrayList<Group>)
            } catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    fun createTicketReply(parentActivity: HomeActivity, ticketId: Int, replyBody: String) {
        // The reply goes to "<id>/reply"; for example, ticket 42 gives "42/reply". replyBody is
        // sent as already-serialised text.
        val call = ApiService.getService().createReply("$ticketId/reply", replyBody)
        call.enqueue(RetrofitCallback(object : ApiResponseListener {
            override fun onApiResponse(responseCode: Int, response: Response<String>) {
                parentActivity.checkHeader(response)
                // Expects a JSON body with a "conversation" object; without a body or that key
                // only the progress indicator is hidden.
                val responseObject = JSONObject(response.body() ?: return parentActivity.hideProgress())
                val fieldsObject = responseObject.optJSONObject("conversation") ?: return parentActivity.hideProgress()
                // The nested "conversation" object is turned back into a string so Gson can map it
                // onto ConversationModel.
                replyModel.value = Gson().fromJson<ConversationModel>(fieldsObject .toString(), object : TypeToken<ConversationModel>() {}.type) as ConversationModel
                parentActivity.hideProgress()
            }

            override fun onApiFailure(call: Call<String>, t: Throwable) {
                parentActivity.hideProgress()
                if (t is NoConnectivityException) {
                    parentActivity.showRetry(t.message!!, View.OnClickListener {
                        createTicketReply(parentActivity, ticketId, replyBody)
                    })
                }
            }
        }))
        // showProgress is called after enqueue. The callback's hideProgress still comes later as
        // long as the response is delivered asynchronously on this same thread.
        parentActivity.showProgress()
    }

}
