/*
 * Handles string responses from Retrofit calls and routes them to an ApiResponseListener.
 * onResponse first asks isError whether the reply is an access denial. If it is not, the status
 * code and response go to the listener. If it is, the stored API key is reset and an error sheet
 * is shown. Transport failures pass straight to onApiFailure.
 */
package air.com.drreddys.csdassist.webservices

import air.com.drreddys.csdassist.App
import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.database.entity.ApiDataEntity
import air.com.drreddys.csdassist.interfaces.ApiResponseListener
import air.com.drreddys.csdassist.utils.PrefManager
import air.com.drreddys.csdassist.view.activity.HomeActivity
import air.com.drreddys.csdassist.view.activity.SplashActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RetrofitCallback(val _listener: ApiResponseListener) : Callback<String> {
    override fun onResponse(call: Call<String>, response: Response<String>) {
        // Non-2xx responses without denial text also reach the listener, so the listener must
        // check the code itself.
        if (!isError(response)) {
            val row = ApiDataEntity()
            row.api_request = call.request().url.toString()
            row.api_response = response.body().toString()

            _listener.onApiResponse(response.code(), response)
        } else {
            // The listener is not notified on this path, and the sheet appears only when the app
            // context is a SplashActivity or HomeActivity.
            val prefManager = PrefManager.getInstance(App.getContext())!!

            prefManager.setApiKey("")
            if (App.getContext() is SplashActivity) {
                (App.getContext() as SplashActivity).showErrorSheet(App.getContext().getString(R.string.config_change), true, false)
            } else if (App.getContext() is HomeActivity) {
                (App.getContext() as HomeActivity).showErrorSheet(App.getContext().getString(R.string.config_change), true, false)
            }
        }
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        _listener.onApiFailure(call, t)
    }

    // An empty body with an access-denied error body means the stored API key is no longer valid.
    private fun isError(response: Response<String>): Boolean {
        // Both a missing body and the literal text "null" count as empty here.
        if (response.body() == null || response.body() == "null") {
            // A response with neither body nor error body is no denial.
            val errorText = response.errorBody()?.string() ?: return false
            return errorText.contains("access_denied") ||
                    errorText.contains("not authorized")
        } else {
            return false
        }
    }
}
