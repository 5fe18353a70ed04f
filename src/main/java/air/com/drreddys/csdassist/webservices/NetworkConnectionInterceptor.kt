/*
 * Fails OkHttp requests early when the device has no usable network. isConnected is recomputed on
 * every read from the system connectivity service. From Android 6 onward it uses the network
 * capabilities API, and below that the older active network info. intercept consults it before
 * passing the request on unchanged.
 */
package air.com.drreddys.csdassist.webservices

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor(private val mContext: Context) : Interceptor {
    
    /**
     * Counts only Wi-Fi, cellular and Ethernet; any other transport, a missing active network or
     * missing capabilities yields false.
     */
    val isConnected: Boolean
        get() {
            val connectivityManager = mContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // network availability check api's for android 6 and above
                val network = connectivityManager.activeNetwork ?: return false
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
                return when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            } else { // api's for below android 6
                // A null result means there is no active network, and the check falls through to
                // false.
                val netInfo = connectivityManager.activeNetworkInfo // get type of network
                if (netInfo != null
                        && (netInfo.type == ConnectivityManager.TYPE_WIFI // if it wifi
                                || netInfo.type == ConnectivityManager.TYPE_MOBILE // if it mobile network
                                || netInfo.type == ConnectivityManager.TYPE_ETHERNET)) { // if it is ethernet
                    return true
                }
            }
            return false
        }

    @Throws(NoConnectivityException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // NoConnectivityException is an IOException, so callers receive it like any other I/O
        // failure of the call, carrying the message "No Internet Connection".
        if (!isConnected) {
            throw NoConnectivityException()
        }
        val original = chain.request()
        // Rebuilding copies the request without changes.
        val request = original.newBuilder().build()
        return chain.proceed(request)
    }
}
