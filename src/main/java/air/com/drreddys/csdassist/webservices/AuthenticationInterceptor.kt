package air.com.drreddys.csdassist.webservices

import okhttp3.Interceptor
import okhttp3.Response

/*the Interceptor will add Authorization header to all the requests.*/
class AuthenticationInterceptor(private val authToken: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain):Response {
        val original = chain.request()
        // header() replaces any Authorization header already on the request instead of adding a
        // second one.
        val builder = original.newBuilder().header("Authorization", authToken)

        val request = builder.build()
        return chain.proceed(request)
    }
}
