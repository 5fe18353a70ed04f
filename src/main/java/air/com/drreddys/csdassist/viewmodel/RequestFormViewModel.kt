/*
 * Builds and queues the network calls for one request form: one fetches the choices of a category
 * item by its display id, the other submits the form as a multipart request with an email part, a
 * map of named parts and image attachments. Both calls run asynchronously through enqueue, and
 * their outcome reaches the caller only through the ApiResponseListener wrapped in a
 * RetrofitCallback.
 */
package air.com.drreddys.csdassist.viewmodel

import air.com.drreddys.csdassist.interfaces.ApiResponseListener
import air.com.drreddys.csdassist.model.CategoryItemDetailModel
import air.com.drreddys.csdassist.model.TicketRequestModel
import air.com.drreddys.csdassist.webservices.ApiService
import air.com.drreddys.csdassist.webservices.RetrofitCallback

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import java.util.LinkedHashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

class RequestFormViewModel(application: Application) : AndroidViewModel(application) {

    var ticketRequestModel = TicketRequestModel()
    /**
     * Must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var categoryItemDetailModel: CategoryItemDetailModel

    fun getItemChoices(displayId: Int, responseListener: ApiResponseListener) {
        // The path is the id followed by ".json", so displayId 42 gives "42.json".
        val responseBodyCall = ApiService.getService().getCategoryItemChoices("$displayId.json")
        try {
            responseBodyCall.enqueue(RetrofitCallback(responseListener))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun postRequestForm(apiResponseListener: ApiResponseListener,
                        itemId:Int,
                        email: RequestBody,
                        cfMap: LinkedHashMap<String, RequestBody>,
                        attachmentImagesParts: MutableList<MultipartBody.Part>) {
        // The path is the item id plus "/place_request", so 7 gives "7/place_request"; the
        // LinkedHashMap iterates in insertion order.
        val responseBodyCall =
            ApiService.getService().createServiceRequest(
                "$itemId/place_request",
                email, cfMap, attachmentImagesParts
            )
        responseBodyCall.enqueue(RetrofitCallback(apiResponseListener))
    }


}
