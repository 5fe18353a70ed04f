/*
 * Loads the data for the home screen and exposes it to the UI as LiveData lists and observable
 * visibility flags. networkOperation is the entry point. When offline it shows the empty states
 * and a retry action on HomeActivity. When online it starts six independent fetches from Firestore
 * and the REST service, and their callbacks parse JSON with Gson into the LiveData fields. The
 * parent and no-data flags for categories and for recent tickets are always set together as
 * opposite pairs, while setObsAllDataLoaded combines the category and ticket values to decide the
 * loading flag. The groups response is also cached in the local database, keyed by its request
 * URL, so getGroupDDB can replay it through loadGroups.
 */
package air.com.drreddys.csdassist.viewmodel

import air.com.drreddys.csdassist.App
import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.database.AppDatabase
import air.com.drreddys.csdassist.database.entity.ApiDataEntity
import air.com.drreddys.csdassist.database.repository.ApiDataRepository
import air.com.drreddys.csdassist.firebase.FirestoreApi
import air.com.drreddys.csdassist.interfaces.ApiResponseListener
import air.com.drreddys.csdassist.model.BannerModel
import air.com.drreddys.csdassist.model.CategorySolutionModel
import air.com.drreddys.csdassist.model.Group
import air.com.drreddys.csdassist.model.ServiceCategoryModel
import air.com.drreddys.csdassist.model.TicketsModel
import air.com.drreddys.csdassist.utils.PrefManager
import air.com.drreddys.csdassist.view.activity.HomeActivity
import air.com.drreddys.csdassist.webservices.ApiService
import air.com.drreddys.csdassist.webservices.NetworkConnectionInterceptor
import air.com.drreddys.csdassist.webservices.NoConnectivityException
import air.com.drreddys.csdassist.webservices.RetrofitCallback
import air.com.drreddys.csdassist_demo.model.ConfigModel
import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

class HomeViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        /**
         * ViewModelProvider keyed on the activity returns one instance per activity, so fragments
         * that pass the same HomeActivity share these LiveData fields and flags.
         */
        fun create(activity: FragmentActivity): HomeViewModel {
            return ViewModelProvider(activity).get(HomeViewModel::class.java)
        }
    }

    /**
     * Written only by loadCategories; loadCategories and setObsAllDataLoaded both treat a null
     * value here as meaning that no categories are loaded.
     */
    val serviceCategoryLiveData = MutableLiveData<MutableList<ServiceCategoryModel>>()
    val groupsLiveData = MutableLiveData<MutableList<Group>>()
    /**
     * Stays null until a recent-tickets response parses; a failed parse leaves the previous value
     * in place.
     */
    val recentTicketsLiveData = MutableLiveData<TicketsModel?>()
    var isHomeFragmentLoaded = false
    val obsLoadingShown = ObservableBoolean()
    val obsIsServiceCategoryParentShown = ObservableBoolean()
    val obsIsNoServiceCategoryShown = ObservableBoolean()
    val obsIsRecentCategoryParentShown = ObservableBoolean()
    val obsIsNoRecentCategoryShown = ObservableBoolean()

    val bannerLiveData = MutableLiveData<MutableList<BannerModel>>()
    /**
     * Starts at 3000 and is replaced by the time_interval value from the Firestore config once
     * getConfigs succeeds.
     */
    val bannerInterval = ObservableInt(3000)

    init {
        obsLoadingShown.set(false)
        obsIsServiceCategoryParentShown.set(false)
        obsIsNoServiceCategoryShown.set(false)
        obsIsRecentCategoryParentShown.set(false)
        obsIsNoRecentCategoryShown.set(false)
    }

    /**
     * Checks connectivity once, before any request, and chooses between showing the offline empty
     * state and starting every fetch.
     */
    fun networkOperation(parentActivity: HomeActivity) {
        if (!NetworkConnectionInterceptor(parentActivity).isConnected) {

            setObsAllDataLoaded(true)
            obsIsServiceCategoryParentShown.set(false)
            obsIsRecentCategoryParentShown.set(false)
            obsIsNoServiceCategoryShown.set(true)
            obsIsNoRecentCategoryShown.set(true)

            val no_internet = parentActivity.resources.getString(R.string.no_internet)

            // The retry re-enters networkOperation, so each click checks connectivity again and
            // either shows this state again or starts all fetches.
            parentActivity.showRetry(no_internet, object : View.OnClickListener {
                override fun onClick(view: View?) {
                    networkOperation(parentActivity)
                }
            })


        } else {
            // None of these calls waits for another and their callbacks may finish in any order,
            // which is why each callback touches only its own LiveData and flags.
            getFirebaseServiceCategories(parentActivity)
            getFirebaseSolutionCategories()
            getRecentTickets(parentActivity)
            getConfigs()
            getBanners()
            getGroups(parentActivity)
        }
    }

    internal fun getGroups(parentActivity: HomeActivity) {
        val groups = ApiService.getService().getGroups()

        try {
            groups.enqueue(RetrofitCallback(object : ApiResponseListener {
                override fun onApiResponse(responseCode: Int, response: Response<String>) {

                    // checkHeader runs on every response, before the body is examined, including
                    // responses with an empty body.
                    parentActivity.checkHeader(response)

                    val responseModel = response.body()

                    responseModel?.let {
                        if (it.isNotEmpty()) {
                            // The body must be a JSON object holding a "groups" array; only that
                            // array's text is parsed into groupsLiveData and stored in the cache.
                            val jsonStr = JSONObject(it).getJSONArray("groups").toString()

                            loadGroups(jsonStr)

                            // Cache the groups response keyed by its request URL
                            GlobalScope.launch {
                                val apiDataEntity = ApiDataEntity()
                                // The URL of this same Call is the cache key, which matches the
                                // lookup that getGroupDDB performs.
                                apiDataEntity.api_request = groups.request().url.toString()
                                apiDataEntity.api_response = jsonStr
                                ApiDataRepository(AppDatabase.getDatabase(App.getContext()).apiDataDao()).insertApiData(
                                    apiDataEntity
                                )
                            }
                        }
                    }

                }

                override fun onApiFailure(call: Call<String>, t: Throwable) {
                    // Only a NoConnectivityException offers a retry; any other failure leaves
                    // groupsLiveData unchanged and shows nothing.
                    when (t) {
                        is NoConnectivityException -> {
                            parentActivity.showRetry(t.message!!, object : View.OnClickListener {
                                override fun onClick(view: View?) {
                                    getGroups(parentActivity)
                                }
                            })
                        }
                    }

                }
            }))
        } catch (e: Exception) {
            // This catch covers only the enqueue call; the callbacks run later, outside this
            // block.
            e.printStackTrace()
        }
    }

    /**
     * Builds the same groups Call only to read its URL and never executes it. It then fetches the
     * cached response for that URL. The !! means a missing cache entry throws inside the coroutine
     * instead of loading anything.
     */
    private fun getGroupDDB() {
        val groups = ApiService.getService().getGroups()

        GlobalScope.launch {
            val apiDataEntity =
                ApiDataRepository(AppDatabase.getDatabase(App.getContext()).apiDataDao()).getApiDataByRequest(
                    groups.request().url.toString()
                )
            loadGroups(apiDataEntity!!.api_response)
        }
    }

    private fun getBanners() {
        val firestoreApi = FirestoreApi()
        firestoreApi.getBanner(object : FirestoreApi.OnApiCallback {
            override fun onSuccess(responseModel: Any?) {
                // The response is cast to a banner list without a check; postValue is used, so
                // this may run from any thread.
                bannerLiveData.postValue(responseModel as MutableList<BannerModel>)
            }

            override fun onFailure(t: Exception) {

            }

        })
    }

    private fun getConfigs() {
        FirestoreApi().getConfigs(object : FirestoreApi.OnApiCallback {
            override fun onSuccess(responseModel: Any?) {
                // The config's time_interval replaces the default; for example, a config value of
                // 5000 changes bannerInterval from 3000 to 5000.
                bannerInterval.set((responseModel as ConfigModel).time_interval)
            }

            override fun onFailure(t: Exception) {

            }

        })
    }

    internal fun getFirebaseServiceCategories(parentActivity: HomeActivity) {
        // When categories or tickets are still missing, this sets obsLoadingShown to false while
        // the request is in flight.
        setObsAllDataLoaded(false)
        viewModelScope.launch {

            val firestoreApi = FirestoreApi()
            firestoreApi.getCategories(object : FirestoreApi.OnApiSuccess {
                override fun onSuccess(responseModel: String) {
                    // The per-category item fetch is started first, then this response string is
                    // parsed into serviceCategoryLiveData.
                    getFirebaseCategoryItems()
                    loadCategories(responseModel)
                }

                // A failure shows the no-category state, ends loading and offers a retry;
                // t.message!! requires the exception to carry a message.
                override fun onFailure(t: Exception) {
                    obsIsServiceCategoryParentShown.set(false)
                    obsIsNoServiceCategoryShown.set(true)
                    setObsAllDataLoaded(true)

                    parentActivity.showRetry(t.message!!, object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            getFirebaseServiceCategories(parentActivity)
                        }
                    })
                }

            })
        }
    }


    /**
     * Reads the local category list and starts one getCategoryItems call for each category id;
     * nothing is returned or stored by this method.
     */
    fun getFirebaseCategoryItems() {
        viewModelScope.launch {

            val firestoreApi = FirestoreApi()
            firestoreApi.getLocalCategory(object : FirestoreApi.OnApiSuccess {
                override fun onSuccess(responseModel: String) {
                    GlobalScope.launch {
                        var localCategoryList: ArrayList<ServiceCategoryModel>

                        try {

                            val gson = Gson()
                            // Gson builds an ArrayList for a List type, so this cast holds
                            // whenever the JSON is an array.
                            localCategoryList = gson.fromJson<Any>(
                                responseModel,
                                object : TypeToken<List<ServiceCategoryModel>>() {}.type
                            ) as ArrayList<ServiceCategoryModel>

                            // If getCategoryItems throws for one category, the remaining
                            // categories are skipped; that error is caught here, separately from a
                            // parse failure.
                            try {

                                localCategoryList.forEach {
                                    val firestoreApi = FirestoreApi()
                                    firestoreApi.getCategoryItems(it.id)
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(t: Exception) {

                }

            })
        }
    }


    /**
     * On success only the folder-details fetch is triggered; the response string itself is not
     * used here.
     */
    fun getFirebaseSolutionCategories() {
        viewModelScope.launch {
            val firestoreApi = FirestoreApi()
            firestoreApi.getSolutionCategories(object : FirestoreApi.OnApiSuccess {
                override fun onSuccess(responseModel: String) {
                    getFirebaseFolderDetails()
                }

                override fun onFailure(t: Exception) {
                }

            })

        }
    }


    fun getFirebaseFolderDetails() {
        viewModelScope.launch {

            val firestoreApi = FirestoreApi()
            firestoreApi.getLocalSolutionCategories(object : FirestoreApi.OnApiSuccess {
                override fun onSuccess(responseModel: String) {
                    GlobalScope.launch {
                        var solutionCategories: ArrayList<CategorySolutionModel>

                        try {

                            val gson = Gson()
                            solutionCategories = gson.fromJson<Any>(
                                responseModel,
                                object : TypeToken<List<CategorySolutionModel>>() {}.type
                            ) as ArrayList<CategorySolutionModel>

                            try {

                                solutionCategories.forEach {
                                    // Starts one getFolderDetails call per folder id across all
                                    // categories; a throw for any folder ends the whole loop.
                                    it.category.folders.forEach { folder ->
                                        FirestoreApi().getFolderDetails(folder.id)
                                    }


                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }

                }

                override fun onFailure(t: Exception) {

                }

            })

        }
    }

    /**
     * Runs the same local read as getFirebaseCategoryItems but passes the result straight to
     * loadCategories, without first calling setObsAllDataLoaded(false).
     */
    fun getLocalCategory() {
        viewModelScope.launch {
            val firestoreApi = FirestoreApi()
            firestoreApi.getLocalCategory(object : FirestoreApi.OnApiSuccess {
                override fun onSuccess(responseModel: String) {
                    loadCategories(responseModel)
                }

                override fun onFailure(t: Exception) {

                }

            })

        }
    }

    /**
     * Parses a category JSON array into serviceCategoryLiveData, then sets the section flags from
     * whatever the LiveData holds afterward. setValue is used, so this must run on the main
     * thread.
     */
    internal fun loadCategories(responseModel: String?) {
        // This branch leaves the LiveData untouched, so the check below decides the outcome: with
        // no earlier list the no-category state is shown, and with an earlier list that list stays
        // visible.
        if (responseModel.isNullOrEmpty()) {
            obsIsServiceCategoryParentShown.set(true)
            obsIsNoServiceCategoryShown.set(false)
        } else {
            try {
                val gson = Gson()
                serviceCategoryLiveData.value = gson.fromJson<Any>(
                    responseModel,
                    object : TypeToken<List<ServiceCategoryModel>>() {}.type
                ) as ArrayList<ServiceCategoryModel>
            } catch (e: Exception) {
                obsIsServiceCategoryParentShown.set(false)
                obsIsNoServiceCategoryShown.set(true)
                e.printStackTrace()
            }


        }

        // The decision reads the LiveData, not this parse. For example, malformed JSON after a
        // successful earlier load first shows the no-category state, and then this check switches
        // back to showing the previous list.
        if (serviceCategoryLiveData.value == null) {
            obsIsServiceCategoryParentShown.set(false)
            obsIsNoServiceCategoryShown.set(true)
        } else {
            obsIsServiceCategoryParentShown.set(true)
            obsIsNoServiceCategoryShown.set(false)
        }

        setObsAllDataLoaded(true)
    }

    /**
     * Ignores null, empty or malformed input, keeping the previous groups; unlike loadCategories,
     * it touches no flags.
     */
    internal fun loadGroups(responseModel: String?) {
        responseModel?.let {
            if (it.isNotEmpty()) {
                try {
                    val gson = Gson()
                    groupsLiveData.value = gson.fromJson<Any>(
                        it,
                        object : TypeToken<List<Group>>() {}.type
                    ) as ArrayList<Group>
                } catch (e: Exception) {
                    e.printStackTrace()

                }

            }
        }
    }

    internal fun getRecentTickets(parentActivity: HomeActivity) {
        setObsAllDataLoaded(false)
        // Needs a stored requester id, because the !! throws before the try below is reached; 3, 1
        // and "desc" are passed as they stand.
        val recentTickets = ApiService.getService().getRecentTickets(
            PrefManager.getInstance(parentActivity)?.getRequesterId()!!, 3, 1, "desc"
        )

        try {
            recentTickets.enqueue(RetrofitCallback(object : ApiResponseListener {
                override fun onApiResponse(responseCode: Int, response: Response<String>) {

                    parentActivity.checkHeader(response)

                    val responseModel = response.body()


                    // A null or empty body shows the no-recent state here, and the check below
                    // repeats that unless an earlier ticket model is still held.
                    if (responseModel.isNullOrEmpty()) {
                        obsIsRecentCategoryParentShown.set(false)
                        obsIsNoRecentCategoryShown.set(true)
                    } else {
                        try {
                            val gson = Gson()
                            // setValue is used, so this callback must run on the main thread.
                            recentTicketsLiveData.value = gson.fromJson<Any>(
                                responseModel,
                                object : TypeToken<TicketsModel>() {}.type
                            ) as TicketsModel
                        } catch (e: Exception) {
                            obsIsRecentCategoryParentShown.set(false)
                            obsIsNoRecentCategoryShown.set(true)
                            e.printStackTrace()
                        }


                    }

                    // The section is shown only when a model is present and it has tickets. For
                    // example, a parsed model whose tickets list is empty shows the no-recent
                    // state.
                    if (recentTicketsLiveData.value == null) {
                        obsIsRecentCategoryParentShown.set(false)
                        obsIsNoRecentCategoryShown.set(true)
                    } else {
                        if (recentTicketsLiveData.value!!.tickets.isNotEmpty()) {
                            obsIsRecentCategoryParentShown.set(true)
                            obsIsNoRecentCategoryShown.set(false)
                        } else {
                            obsIsRecentCategoryParentShown.set(false)
                            obsIsNoRecentCategoryShown.set(true)
                        }

                    }

                    setObsAllDataLoaded(true)

                }

                // Every failure shows the no-recent state and ends loading; a retry is offered
                // only for a NoConnectivityException.
                override fun onApiFailure(call: Call<String>, t: Throwable) {
                    obsIsRecentCategoryParentShown.set(false)
                    obsIsNoRecentCategoryShown.set(true)
                    setObsAllDataLoaded(true)
                    when (t) {
                        is NoConnectivityException -> {
                            parentActivity.showRetry(t.message!!, object : View.OnClickListener {
                                override fun onClick(view: View?) {
                                    getRecentTickets(parentActivity)
                                }
                            })
                        }
                    }

                }
            }))
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


    /**
     * When either categories are null or empty or tickets are null, obsLoadingShown mirrors the
     * argument; once both are present it is forced to true. For example, with a non-empty category
     * list and a loaded ticket model, calling this with false still sets it to true.
     */
    internal fun setObsAllDataLoaded(isDataLoaded: Boolean) {
        if (serviceCategoryLiveData.value.isNullOrEmpty() || recentTicketsLiveData.value == null) {
            obsLoadingShown.set(isDataLoaded)
        } else {
            obsLoadingShown.set(true)
        }
    }

    /**
     * Scans every category without stopping, so when ids repeat the last match wins. It returns ""
     * when nothing matches, and throws if categories were never loaded because of the !! on the
     * list.
     */
    fun getCategoryName(cat_id: Long): String? {
        var catName: String? = ""
        for (model in serviceCategoryLiveData.value!!) {
            if (model.id == cat_id)
                catName = model.name
        }
        return catName
    }

}
