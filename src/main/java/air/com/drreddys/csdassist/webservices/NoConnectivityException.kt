package air.com.drreddys.csdassist.webservices

import java.io.IOException

/**
 * Subclasses IOException so OkHttp can throw it from an interceptor.
 */
class NoConnectivityException : IOException() { // Message to be showed when there is no internet connection

    override val message: String?
        get() = "No Internet Connection"

}
