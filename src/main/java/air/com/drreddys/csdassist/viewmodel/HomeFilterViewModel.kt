/*
 * HomeFilterViewModel fetches three sets of home-screen data through FirestoreApi, parses the
 * payloads with Gson and publishes them on LiveData for HomeActivity to observe. Each public fetch
 * method launches in viewModelScope and hands FirestoreApi a callback. On success the callback
 * passes the payload to a private loader. On failure it hides the activity's progress and shows
 * its error message. The category and category-item loaders check the raw JSON for a suspension
 * marker before parsing, while the FAQ loader merges solution categories and folder details into
 * one mixed list, printing and swallowing parse errors.
 */
package air.com.drreddys.csdassist.viewmodel

import air.com.drreddys.csdassist.database.entity.ApiDataEntity
import air.com.drreddys.csdassist.firebase.FirestoreApi
import air.com.drreddys.csdassist.model.CategorySolutionModel
import air.com.drreddys.csdassist.model.FolderDetailModel
import air.com.drreddys.csdassist.model.ServiceCategoryItemModel
import air.com.drreddys.csdassist.model.ServiceCategoryModel
import air.com.drreddys.csdassist.view.activity.HomeActivity
import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch

class HomeFilterViewModel(application: Application) :
    AndroidViewModel(application) {

    companion object {
        /**
         * Scoped to the activity, so repeated calls from the same HomeActivity return one shared
         * instance with the same LiveData.
         */
        fun create(activity: HomeActivity): HomeFilterViewModel {
            return ViewModelProvider(activity)[HomeFilterViewModel::class.java]
        }
    }

    /**
     * Set by loadCategories once a category payload parses without error.
     */
    val serviceCategoryListsLiveData: MutableLiveData<List<ServiceCategoryModel>> =
        MutableLiveData()
    val categoriesListsLiveData: MutableLiveData<List<ServiceCategoryItemModel>> = MutableLiveData()
    /**
     * Holds CategorySolutionModel and FolderDetailModel elements side by side, so observers must
     * check each element's type.
     */
    val faqListsLiveData: MutableLiveData<List<Any>> = MutableLiveData()

    val obsLoadingShown: ObservableBoolean = ObservableBoolean(false)

    fun getLocalCategory(parentActivity: HomeActivity) {
        // The coroutine only starts the callback-based request; results arrive later through the
        // callback, not as a return value.
        viewModelScope.launch {
            val api = FirestoreApi()

            api.getLocalCategory(object : FirestoreApi.OnApiSuccess {
                override fun onSuccess(responseModel: String) {
                    loadCategories(parentActivity, responseModel)
                }

                override fun onFailure(t: Exception) {
                    parentActivity.hideProgress()
                    parentActivity.showErrorMessage()
                }
            })
        }
    }

    fun getAllLocalCategoryItems(parentActivity: HomeActivity) {
        viewModelScope.launch {
            val api = FirestoreApi()

            api.getAllLocalCategoryItems(object : FirestoreApi.OnApiSuccess {
                override fun onSuccess(responseModel: String) {
                    loadCategoriesItems(parentActivity, responseModel)
                }

                override fun onFailure(t: Exception) {
                    parentActivity.hideProgress()
                    parentActivity.showErrorMessage()
                }
            })
        }

    }

    fun getAllLocalFAQ(parentActivity: HomeActivity) {
        viewModelScope.launch {
            val api = FirestoreApi()
            // This callback type delivers Any? instead of a JSON string, which
            // loadSolutionCategory casts to a list of ApiDataEntity.
            val callback: FirestoreApi.OnApiCallback = object : FirestoreApi.OnApiCallback {
                override fun onSuccess(apiDataList: Any?) {
                    loadSolutionCategory(parentActivity, apiDataList)
                }

                override fun onFailure(t: Exception) {
                    parentActivity.hideProgress()
                    parentActivity.showErrorMessage()
                }
            }
            api.getAllLocalSolutionCategories(callback)
        }
    }

    private fun loadCategories(
        parentActivity: HomeActivity,
        responseModel: String?
    ) {
        // Case-insensitive substring match on the whole payload: the marker anywhere in the text
        // takes this branch and nothing is published.
        if (responseModel != null && responseModel.contains("account_suspended", true)) {
            parentActivity.showMessage("Your account has been suspended.")
        } else {
            try {
                val typeToken = object :
                    TypeToken<List<ServiceCategoryModel>>() {

                }.type
                // Gson returns null for a null payload, which fails the non-null ArrayList cast
                // and lands in the catch, leaving the LiveData at its previous value.
                serviceCategoryListsLiveData.value = Gson().fromJson<List<ServiceCategoryModel>>(responseModel, typeToken) as ArrayList<ServiceCategoryModel>
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun loadCategoriesItems(parentActivity: HomeActivity, responseModel: String?) {
        // Progress is hidden before the check, so it is cleared on the suspension, success and
        // parse-failure paths alike.
        parentActivity.hideProgress()
        if (responseModel != null && responseModel.contains(
                "account_suspended",
                true
            )
        ) {
            parentActivity.showMessage("Your account has been suspended.")

        } else {
            try {
                val typeToken = object :
                    TypeToken<List<ServiceCategoryItemModel>>() {

                }.type
                categoriesListsLiveData.value = Gson().fromJson<List<ServiceCategoryItemModel>>(responseModel, typeToken) as ArrayList<ServiceCategoryItemModel>
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun loadSolutionCategory(parentActivity: HomeActivity, apiDataList: Any?) {
        parentActivity.hideProgress()
        val modelList: ArrayList<Any> = ArrayList()
        try {
            // Rows with api_request "solution_category" hold a JSON array whose elements are
            // appended one by one, and any other row is parsed as a single FolderDetailModel. For
            // example, one such row with 3 items plus 2 other rows yields a 5-element list.
            for (apiData in apiDataList as MutableList<ApiDataEntity>) {
                if (apiData.api_request == "solution_category") {
                    val typeToken = object :
                        TypeToken<List<CategorySolutionModel>>() {

                    }.type
                    modelList.addAll(Gson().fromJson<List<CategorySolutionModel>>(apiData.api_response, typeToken) as ArrayList<CategorySolutionModel>)
                } else {
                    val typeToken = object :
                        TypeToken<FolderDetailModel>() {

                    }.type
                    modelList.add(Gson().fromJson<Any>(apiData.api_response, typeToken) as FolderDetailModel)
                }
            }
        } catch (e: Exception) {
            // An exception ends the loop early, but items already added stay in modelList and are
            // still published below.
            e.printStackTrace()
        }

        // Assigned even when the list is empty or partial, so observers receive a value after
        // every success callback.
        faqListsLiveData.value = modelList
    }
}
