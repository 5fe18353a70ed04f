/*
 * Exposes stored ticket sources as LiveData read from the DAO and inserts a batch of them away
 * from the calling thread.
 */
package air.com.drreddys.csdassist.database.repository

import air.com.drreddys.csdassist.database.dao.TicketSourceDao
import air.com.drreddys.csdassist.database.entity.TicketSourceEntity

import androidx.lifecycle.LiveData

import java.util.concurrent.Executors

class TicketSourceRepository(private val ticketSourceDao: TicketSourceDao) {

    val allTicketSource: LiveData<List<TicketSourceEntity>> =
        ticketSourceDao.getAllTicketSource()

    fun insertAllTicketSource(ticketSourceLists: ArrayList<TicketSourceEntity>) {
        // Each call creates a fresh executor that runs one insert, and the caller gets no signal
        // when it is done.
        Executors.newSingleThreadExecutor().apply {
            execute { ticketSourceDao.insertAllTicketSource(ticketSourceLists) }
            shutdown()
        }
    }
}
