/*
 * Fetches help categories and folder details through FirestoreApi callbacks, parses the returned
 * JSON strings with Gson and publishes the results in LiveData for observers. Each get method
 * launches a coroutine in viewModelScope, and its success callback passes the raw string to the
 * matching load method. Failures hide the host activity's progress indicator and show its error
 * message. A reply containing "account_suspended" is not parsed; the activity shows a suspension
 * message instead.
 */
package air.com.drreddys.csdassist.viewmodel

import air.com.drreddys.csdassist.firebase.FirestoreApi
import air.com.drreddys.csdassist.model.CategorySolutionModel
import air.com.drreddys.csdassist.model.FolderDetailModel
import air.com.drreddys.csdassist.view.activity.HomeActivity
import air.com.drreddys.csdassist.view.fragment.HelpArticleFragment

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.launch

class HelpDataViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Set only by loadCategorySolution; a suspended reply or a failed parse leaves the previous
     * value in place.
     */
    var categorySolutionList = MutableLiveData<List<CategorySolutionModel>>()
    var folderDetail = MutableLiveData<FolderDetailModel>()

    fun getLocalSolutionCategories(parentActivity: HomeActivity) {
        viewModelScope.launch {
            val api = FirestoreApi()
            api.getLocalSolutionCategories(object : FirestoreApi.OnApiSuccess {
                override fun onSuccess(responseModel: String) {
                    loadCategorySolution(parentActivity, responseModel)
                }

                override fun onFailure(t: Exception) {
                    parentActivity.hideProgress()
                    parentActivity.showErrorMessage()
                }
            })
        }
    }

    fun loadCategorySolution(parentActivity: HomeActivity, responseModel: String?) {
        parentActivity.hideProgress()
        // The `true` makes the match case-insensitive, so "ACCOUNT_SUSPENDED" also skips parsing.
        if (responseModel != null && responseModel.contains("account_suspended", true)) {
            parentActivity.showMessage("Your account has been suspended.")
        } else {
            try {
                // The TypeToken keeps the generic element type, so Gson builds
                // CategorySolutionModel objects rather than untyped maps.
                val listType = object : TypeToken<List<CategorySolutionModel>>() {}.type
                // A null parse result fails the cast and is reported by the catch below
                categorySolutionList.value =
                    Gson().fromJson<Any>(responseModel, listType) as ArrayList<CategorySolutionModel>
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        parentActivity.hideProgress()
    }

    fun getLocalFolderDetails(
        parentActivity: HomeActivity,
        fragment: HelpArticleFragment,
        folderId: Long
    ) {
        Log.e("CSD ASSIST", "getting folder detail...")
        viewModelScope.launch {
            val api = FirestoreApi()
            // folderId is passed through unchanged; the same callback shape as the category
            // request routes to loadFolderDetails.
            api.getLocalFolderDetails(folderId, object : FirestoreApi.OnApiSuccess {
                override fun onSuccess(responseModel: String) {
                    Log.e("CSD ASSIST","response MOdel---> "+responseModel)
                    loadFolderDetails(parentActivity, fragment, responseModel)
                }

                override fun onFailure(t: Exception) {
                    t.printStackTrace()
                    parentActivity.hideProgress()
                    parentActivity.showErrorMessage()
                }
            })
        }
    }

    fun loadFolderDetails(
        parentActivity: HomeActivity,
        fragment: HelpArticleFragment,
        responseModel: String?
    ) {
        parentActivity.hideProgress()
        // Same suspension check as the category path; it runs before Gson so the reply is never
        // parsed.
        if (responseModel != null && responseModel.contains("account_suspended", true)) {
            parentActivity.showMessage("Your account has been suspended.")
        } else {
            try {
                val folderType = object : TypeToken<FolderDetailModel>() {}.type
                // Gson returns null for a null string, so a null response sets folderDetail to
                // null and observers must accept that.
                folderDetail.value = Gson().fromJson(responseModel, folderType)
            } catch (e: Exception) {
                Log.e("CSD Assist"," exception in loadFolderDetails")
                e.printStackTrace()
            }
        }
        parentActivity.hideProgress()
    }

}
