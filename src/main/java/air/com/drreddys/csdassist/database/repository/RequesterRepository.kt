/*
 * Writes requester rows on a throwaway background thread and reads back the requester whose id is
 * kept in PrefManager.
 */
package air.com.drreddys.csdassist.database.repository

import air.com.drreddys.csdassist.database.dao.RequesterDao
import air.com.drreddys.csdassist.database.entity.RequesterEntity
import air.com.drreddys.csdassist.utils.PrefManager
import android.content.Context
import java.util.concurrent.Executors

class RequesterRepository(private val requesterDao: RequesterDao) {

    fun insertAllRequester(requesterLists: List<RequesterEntity>) {
        val handler = Executors.newSingleThreadExecutor()
        handler.execute(Runnable() {
            requesterDao.insertRequester(requesterLists)
        })
        handler.shutdown()
    }

    fun getRequesterById(context: Context): RequesterEntity? {
        // The !! throws NullPointerException when PrefManager.getInstance returns null or no
        // requester id is stored; the query runs on the calling thread.
        return requesterDao.getRequester(PrefManager.getInstance(context)?.getRequesterId()!!.toLong())
    }
}
