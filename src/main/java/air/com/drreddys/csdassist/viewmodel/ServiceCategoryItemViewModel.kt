/*
 * Loads the service category items under a parent id and publishes them as a list in
 * categoriesListsLiveData. The fetch starts in viewModelScope. Its callback either hands the
 * response string to loadCategoriesItems, or it hides the progress indicator and shows an error on
 * the passed HomeActivity. loadCategoriesItems hides progress, checks the response for a
 * suspended-account marker, and otherwise parses the JSON with Gson. obsLoadingShown starts false
 * and nothing here changes it.
 */
package air.com.drreddys.csdassist.viewmodel

import air.com.drreddys.csdassist.firebase.FirestoreApi
import air.com.drreddys.csdassist.model.ServiceCategoryItemModel
import air.com.drreddys.csdassist.view.activity.HomeActivity

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import kotlinx.coroutines.launch

class ServiceCategoryItemViewModel(application: Application) : AndroidViewModel(application) {
    val categoriesListsLiveData = MutableLiveData<List<ServiceCategoryItemModel>>()
    val obsLoadingShown = ObservableBoolean(false)

    companion object {
        fun create(activity: HomeActivity): ServiceCategoryItemViewModel {
            return ViewModelProvider(activity).get(ServiceCategoryItemViewModel::class.java)
        }
    }


    fun getLocalCategoryItems(parentActivity: HomeActivity, parentId: Long) {
        viewModelScope.launch {
            val firestoreApi = FirestoreApi()
            // Each call creates a new FirestoreApi. Only one of the two callback methods is
            // expected to run, and either one ends the progress display.
            firestoreApi.getLocalCategoryItems(parentId, object : FirestoreApi.OnApiSuccess {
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



    internal fun loadCategoriesItems(parentActivity: HomeActivity, succeededResponse: String?) {
        parentActivity.hideProgress()
        // The match ignores case, so a response with "ACCOUNT_SUSPENDED" also takes this branch. A
        // null response skips the check and goes on to parsing.
        if (succeededResponse != null && succeededResponse.contains("account_suspended", true)) {
            parentActivity.showMessage("Your account has been suspended.")
        } else {
            try {
                val type = object : TypeToken<List<ServiceCategoryItemModel>>() {}.type
                // LiveData.setValue must run on the main thread. Any exception during parsing is
                // printed, and observers keep the previous list.
                categoriesListsLiveData.value = Gson().fromJson<Any>(succeededResponse, type) as ArrayList<ServiceCategoryItemModel>
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
