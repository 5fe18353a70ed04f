/*
 * Looks up or creates the signed-in user's requester record for the splash screen and reports the
 * outcome back to it. get and create hand the request to RequesterViewModel with this object as
 * listener. onApiResponse turns either a list reply or a single-record reply into a list for
 * activity.updateRequesterResult. onApiFailure asks the activity to offer a retry.
 */
package air.com.drreddys.csdassist.webservices

import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.database.entity.RequesterEntity
import air.com.drreddys.csdassist.interfaces.ApiResponseListener
import air.com.drreddys.csdassist.view.activity.SplashActivity
import air.com.drreddys.csdassist.viewmodel.RequesterViewModel

import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

class Requester(val activity: SplashActivity) : ApiResponseListener {

    private var viewModel: RequesterViewModel = RequesterViewModel.create(activity)
    /**
     * Set by create before any getNodeValue call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userInfo: JSONObject

    override fun onApiResponse(responseCode: Int, response: Response<String>) {
        val string = response.body()
        Log.e("CSD SSO ", "SSO Requester Response: $string");

        var requesterLists = ArrayList<RequesterEntity>()
        // A null body leaves the list empty, so the activity still receives a result. A body with
        // neither key makes getJSONObject throw JSONException.
        if (string != null) {
            val requestersObject = JSONObject(string)
            // A requesters array is parsed as a list; otherwise the reply is read as one requester
            // object and wrapped in a one-element list.
            if (requestersObject.has("requesters")) {
                val requesterListType = object : TypeToken<ArrayList<RequesterEntity>>() {}.type
                requesterLists = Gson().fromJson(
                    requestersObject.getJSONArray("requesters").toString(),
                    requesterListType
                )
            } else {
                val requesterType = object : TypeToken<RequesterEntity>() {}.type
                val requesterObj = Gson().fromJson<RequesterEntity>(
                    requestersObject.getJSONObject("requester").toString(),
                    requesterType
                )
                requesterLists.add(requesterObj)
            }
        }
        activity.updateRequesterResult(requesterLists)
    }

    override fun onApiFailure(call: Call<String>, t: Throwable) {
        Log.e("CSD SSO ", "SSO Requester Failed: ${call.request().body}");
        t.printStackTrace()
        // Uses the exception's message when there is one, such as the connectivity check's
        // message, and otherwise the localized fallback string.
        activity.showRetry(t.message ?: activity.getString(R.string.no_internet))
    }

    fun get(email: String) {
        viewModel.getRequesterByEmail(email, this)
    }

    fun create(userInfo: JSONObject) {
        // Stored before building so getNodeValue can read it; every lookup throws JSONException if
        // a field is missing.
        this.userInfo = userInfo
        val requesterJson = JsonObject()

        // Splits at the last space: "Ann Marie Lee" gives first "Ann Marie" and last "Lee". A name
        // with no space is all first name, with an empty last name.
        var nameStr = getNodeValue("name", "givenName")
        requesterJson.addProperty(
            "first_name",
            nameStr.substringBeforeLast(" ")
        )
        requesterJson.addProperty(
            "last_name",
            nameStr.substringAfterLast(" ", "")
        )

        // Takes the first email entry; an empty emails array throws.
        val emailStr = userInfo.getJSONArray("emails").getJSONObject(0).getString("value")
        requesterJson.addProperty("primary_email", emailStr)

        requesterJson.addProperty(
            "mobile_phone_number",
            getNodeValue("urn:scim:schemas:extension:workspace:tenant:uatdrl:1.0", "mobile")
        )

        requesterJson.addProperty("can_see_all_tickets_from_associated_departments", false)

        requesterJson.addProperty(
            "address",
            getNodeValue("urn:scim:schemas:extension:workspace:tenant:uatdrl:1.0", "postalAddress")
        )

        // Passes this object as listener, so the result comes back through onApiResponse or
        // onApiFailure.
        viewModel.createRequester(requesterJson, this)
    }

    private fun getNodeValue(parentNode: String, childNode: String): String {
        return userInfo.getJSONObject(parentNode).getString(childNode)
    }
}
