/*
 * Gives access to stored ticket statuses in three ways: an observable LiveData list, a
 * fire-and-forget batch insert on its own executor, and one-shot lookups. The lookups run as
 * AsyncTasks that query the DAO in the background and hand the result to a DatabaseCallBack on the
 * main thread.
 */
package air.com.drreddys.csdassist.database.repository

import air.com.drreddys.csdassist.database.DatabaseCallBack
import air.com.drreddys.csdassist.database.dao.TicketStatusDao
import air.com.drreddys.csdassist.database.entity.TicketStatusEntity

import android.os.AsyncTask

import androidx.lifecycle.LiveData

import java.util.concurrent.Executors

class TicketStatusRepository(private val ticketStatusDao: TicketStatusDao) {
    val allTicketStatuses: LiveData<List<TicketStatusEntity>> =
        ticketStatusDao.getAllTicketStatusesLiveData()

    fun insertAllTicketStatuses(ticketStatusLists: ArrayList<TicketStatusEntity>) {
        Executors.newSingleThreadExecutor().apply {
            execute { ticketStatusDao.insertAllTicketStatus(ticketStatusLists) }
            shutdown()
        }
    }

    /**
     * Looks up a status by the id in value, and the callback fires only if the DAO returns a row.
     */
    fun getTicketStatusById(
        value: Int,
        callback: DatabaseCallBack<TicketStatusEntity>
    ) {
        GetTicketStatusById(ticketStatusDao, value, callback).execute()
    }

    fun getAllTicketStatus(callback: DatabaseCallBack<List<TicketStatusEntity>>) {
        GetAllTicketStatus(ticketStatusDao, callback).execute()
    }

    class GetTicketStatusById(
        private val ticketStatusDao: TicketStatusDao,
        var value: Int,
        var callback: DatabaseCallBack<TicketStatusEntity>
    ) : AsyncTask<Void, TicketStatusEntity, TicketStatusEntity>() {
        override fun doInBackground(vararg params: Void?): TicketStatusEntity? {
            return ticketStatusDao.getTicketStatusById(value)
        }

        /**
         * A null result, such as no row for the id, skips onSuccess, so the callback is never told
         * anything.
         */
        override fun onPostExecute(result: TicketStatusEntity?) {
            super.onPostExecute(result)
            result?.let {
                callback.onSuccess(it)
            }
        }
    }

    class GetAllTicketStatus(
        private val ticketStatusDao: TicketStatusDao,
        var callback: DatabaseCallBack<List<TicketStatusEntity>>
    ) : AsyncTask<Void, Void, List<TicketStatusEntity>>() {
        override fun doInBackground(vararg params: Void?): List<TicketStatusEntity> {
            return ticketStatusDao.getAllTicketStatuses()
        }

        /**
         * Runs on the main thread after doInBackground, so the callback can update views directly.
         */
        override fun onPostExecute(result: List<TicketStatusEntity>?) {
            super.onPostExecute(result)
            result?.let {
                callback.onSuccess(it)
            }
        }
    }

}
