/*
 * Declares the service desk REST calls as a Retrofit interface and builds its client. getService
 * assembles an OkHttp client that first checks connectivity and then adds a Basic Authorization
 * header from the stored API key. It also attaches a scalars converter, so the Call<String>
 * methods hand back the raw response body for callers to parse. A new client and Retrofit instance
 * are built on every getService call.
 */
package air.com.drreddys.csdassist.webservices

import air.com.drreddys.csdassist.App
import air.com.drreddys.csdassist.model.TicketsModel
import air.com.drreddys.csdassist.utils.PrefManager

import android.app.Activity

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import okhttp3.Credentials
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

  @GET(APIConstant.API_GET_TICKETS)
  fun getAllTickets(
    @Query("requester_id") requester_id: String,
    @Query("order_type") order_type: String
  ): Call<String>

  @GET(APIConstant.API_GET_TICKETS)
  fun getTicketsPagination(
    @Query("requester_id") requester_id: String, @Query("per_page") per_page: Int,
    @Query("page") page: Int, @Query("order_type") order_type: String
  ): Single<TicketsModel>

  @GET(APIConstant.API_GET_TICKETS)
  fun getRecentTickets(
    @Query("requester_id") requester_id: String,
    @Query("per_page") per_page: Int,
    @Query("page") page: Int,
    @Query("order_type") order_type: String
  ): Call<String>

  /**
   * The id is pasted after the tickets path, so 42 with include "a" requests
   * /api/v2/tickets/42?include=a.
   */
  @GET(APIConstant.API_GET_TICKETS + "{path}")
  fun getTicketsById(
    @Path(value = "path", encoded = true) path: Int,
    @Query("include") include: String
  ): Call<String>

  @GET(APIConstant.API_GET_GROUPS)
  fun getGroups():Call<String>

  @GET(APIConstant.API_GET_ALL_AGENTS)
  fun getAllAgents():Call<String>

  @GET(APIConstant.API_GET_CATEGORIES)
  fun getCategories(@Query("requester_email")reqMail : String):Call<String>

  /**
   * With encoded = true the segment is inserted without escaping, so a value containing slashes
   * reaches the server as several path segments.
   */
  @GET(APIConstant.API_GET_CATEGORY_ITEMS + "{path}")
  fun getCategoryItems(  @Path(value = "path", encoded = true) path: String,
                         @Query("requester_email")reqMail : String):Call<String>


  /**
   * Sent as multipart form data: the email part, then one part per cfMap entry named by its key in
   * the LinkedHashMap's insertion order, then the file parts as given; an empty attachments list
   * adds no file parts.
   */
  @Multipart
  @POST(APIConstant.API_CREATE_SERVICE_TICKET + "{path}"  )
  fun createServiceRequest(@Path(value = "path", encoded = true) path: String,@Part("email") email: RequestBody
                           ,@PartMap cfMap: LinkedHashMap<String ,RequestBody>, @Part attachments: List<MultipartBody.Part>):Call<String>

  @GET(APIConstant.API_GET_CATEGORY_ITEM_CHOICE + "{path}")
  fun getCategoryItemChoices(@Path(value = "path", encoded = true) path: String):Call<String>

  @GET(APIConstant.API_GET_TICKETS_FILTERS)
  fun getTicketsFilter( @Query("query")filter:String):Call<String>

  @GET(APIConstant.API_GET_CUSTOM_FIELDS  + "{path}")
  fun getRequestedItems(@Path(value = "path", encoded = true) path: String):Call<String>

  @GET(APIConstant.API_GET_SOLUTION_CATEGORY )
  fun getSolutionCategory():Call<String>

  @GET(APIConstant.API_GET_SOLUTION_ARTICLE  + "{path}")
  fun getSolutionArticle(@Path(value = "path", encoded = true) path: String):Call<String>

  @GET(APIConstant.API_REQUESTER)
  fun getRequester( @Query("email") email:String):Call<String>
  /**
   * The scalars converter sends the String body unchanged, so callers must pass already serialized
   * JSON, and this header marks it as JSON.
   */
  @Headers("Content-Type: application/json")
  @POST(APIConstant.API_REQUESTER)
  fun createRequester(
    @Body requesterData: String
  ): Call<String>


  @Headers("Content-Type: application/json")
  @POST(APIConstant.API_REPLY + "{path}")
  fun createReply(
    @Path(value = "path", encoded = true) path: String,
    @Body replyBody: String): Call<String>


  companion object {
    fun getService(): ApiService {
      // App.getContext() must return an Activity or the cast throws. The connectivity interceptor
      // is added first, so it runs before authentication and can fail a request before any header
      // is set.
      val okHttpClient = OkHttpClient.Builder()
          .addInterceptor(NetworkConnectionInterceptor(App.getContext() as Activity))
          .connectTimeout(60, TimeUnit.SECONDS)
          .readTimeout(60, TimeUnit.SECONDS)
          .writeTimeout(60, TimeUnit.SECONDS)
      val builder = Retrofit.Builder()
          .baseUrl(APIConstant.BASE_URL)
      // This first build has no client or converter and is replaced below.
      var retrofit = builder.build()
      // Basic credentials with the stored API key as user name and "." as password, encoded by
      // OkHttp into one header value.
      val authToken = Credentials.basic(PrefManager().getApiKey(), ".")
      val interceptor = AuthenticationInterceptor(authToken)

      // At this point the builder holds only the connectivity interceptor, and
      // AuthenticationInterceptor does not override equals, so this test passes on every call and
      // the client, auth header and converter are attached each time.
      if (!okHttpClient.interceptors().contains(interceptor)) {
        okHttpClient.addInterceptor(interceptor)
        builder.client(okHttpClient.build())
        builder.addConverterFactory(ScalarsConverterFactory.create())
        retrofit = builder.build()
      }

      return retrofit.create(ApiService::class.java)
    }
  }

}
