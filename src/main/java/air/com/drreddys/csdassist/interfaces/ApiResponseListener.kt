/*
 * Reports a Retrofit string call's outcome: either a response with its status code, or the failing
 * call and its throwable.
 */
package air.com.drreddys.csdassist.interfaces

import retrofit2.Call
import retrofit2.Response

interface ApiResponseListener {
    fun onApiResponse(responseCode: Int, response: Response<String>)

    fun onApiFailure(call: Call<String>, t: Throwable)
}
