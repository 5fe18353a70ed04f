/*
 * Keeps the onboarding flag, an API key and a requester id in one private SharedPreferences file.
 * The handle lives in the companion object, so every PrefManager uses the same file, and
 * getInstance(Context) or init must run once before any getter or setter, or the lateinit handle
 * throws. Setters write with apply, which updates the in-memory values at once and saves to disk
 * in the background. The boolean getter returns false when its key is absent.
 */
package air.com.drreddys.csdassist.utils

import android.content.Context
import android.content.SharedPreferences

class PrefManager {

    /**
     * The IS scheduled on boarding.
     */
    private val IS_SCHEDULED_ON_BOARDING = "is_scheduled_on_boarding"

    private val APP_API_KEY = "api_key"

    private val REQUESTER_ID = "requester_id"

    /**
     * Init.
     *
     * @param context the context
     */
    fun init(context: Context) {
        // Reassigns the handle held in the companion object, so it changes it for every
        // PrefManager, not only this one.
        mPref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }


    /**
     * Clear prefs.
     *
     * @param context the context
     */
    fun clearPrefs(context: Context) {
        // Opens the file by name instead of using the shared handle, so it does not need init or
        // getInstance to have run first; it removes all three keys together.
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit().clear().apply()
    }

    /**
     * Is scheduled on boarding boolean.
     *
     * @return the boolean
     */
    fun isScheduledOnBoarding(): Boolean {
        return mPref.getBoolean(IS_SCHEDULED_ON_BOARDING, false)
    }

    /**
     * Is scheduled on boarding.
     *
     * @param isScheduled the is scheduled
     */
    fun isScheduledOnBoarding(isScheduled: Boolean) {
        mPref.edit().let {
            it.putBoolean(IS_SCHEDULED_ON_BOARDING, isScheduled)
            it.apply()
        }
    }


    fun setApiKey(api_key: String) {
        mPref.edit().let {
            it.putString(APP_API_KEY, api_key)
            it.apply()
        }
    }

    fun getApiKey(): String {
        return mPref.getString(APP_API_KEY, "")!!

    }


    fun setRequesterId(requester_id: String) {
        mPref.edit().let {
            it.putString(REQUESTER_ID, requester_id)
            it.apply()
        }
    }


    fun getRequesterId(): String {
        return mPref.getString(REQUESTER_ID, "")!!

    }


    companion object {

        private lateinit var mPref: SharedPreferences
        private var sSharedPrefs: PrefManager? = null
        private const val PREFERENCES_NAME = "drreddy"

        /**
         * Gets the instance.
         *
         * @param context the context
         * @return the instance
         */
        fun getInstance(context: Context): PrefManager? {
            // Lazily creates the single instance; later calls ignore the passed context and return
            // the existing instance, so the result is never null once this branch has run.
            if (sSharedPrefs == null) {
                sSharedPrefs = PrefManager()
                mPref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            }

            return sSharedPrefs
        }

        /**
         * Gets instance.
         *
         * @return the instance
         */
        private val instance: PrefManager
            get() {
                return sSharedPrefs
                    ?: throw IllegalArgumentException("Should use getInstance(Context) at least once before using this method.")
            }
    }


}
