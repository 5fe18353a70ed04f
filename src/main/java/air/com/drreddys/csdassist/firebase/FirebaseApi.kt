/*
 * Checks connectivity, then makes sure an API key is stored in preferences before telling a
 * SplashActivity caller to continue through getRequester. When no key is stored, it is fetched
 * from the Firestore "key" collection. Without a network, a SplashActivity context is shown a
 * retry message instead, and nothing else happens.
 */
package air.com.drreddys.csdassist.firebase

import air.com.drreddys.csdassist.App
import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.utils.PrefManager
import air.com.drreddys.csdassist.view.activity.SplashActivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

import java.util.Locale

class FirebaseApi(private var context: Context) {


    fun getApiKey() {


        if (!isConnectingToInternet(context)) {
            if (context is SplashActivity)
                (context as SplashActivity).showRetry(context.getString(R.string.no_internet))
            return
        }
        // A stored key skips the network fetch, and only an empty key triggers the Firestore read.
        if ((PrefManager.getInstance(App.getContext())!!.getApiKey()).isEmpty()) {
            //fetch new one
            val collectionRef = Firebase.firestore.collection("key")

            collectionRef.get()
                .addOnSuccessListener { result ->
                    for (document in result) {
                        val type = document.id
                        // Only a document whose id equals "production", ignoring case, supplies
                        // api_key. Other documents are skipped, and getValue throws if that field
                        // is absent.
                        if (type.toLowerCase(Locale.getDefault()) == "production")
                            PrefManager.getInstance(context)!!.setApiKey(
                                document.data.getValue("api_key") as String)
                    }
                    // getRequester is called after the loop whether or not a production key was
                    // found.
                    if (context is SplashActivity)
                        (context as SplashActivity).getRequester()

                }
                .addOnFailureListener { exception ->

                }
        } else {
            if (context is SplashActivity)
                (context as SplashActivity).getRequester()

        }


    }


    fun isConnectingToInternet(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = connectivityManager.allNetworkInfo
        for (i in info)
            if (i.state == NetworkInfo.State.CONNECTED)
                return true
        return false
    }


}
