/*
 * Exposes stored ticket priorities as LiveData from the DAO and inserts a batch of them away from
 * the calling thread.
 */
package air.com.drreddys.csdassist.database.repository

import air.com.drreddys.csdassist.database.dao.TicketPrioritiesDao
import air.com.drreddys.csdassist.database.entity.TicketPrioritiesEntity

import androidx.lifecycle.LiveData

import java.util.concurrent.Executors

class TicketPrioritiesRepository(private val ticketPrioritiesDao: TicketPrioritiesDao) {
    val allTicketPriorities: LiveData<List<TicketPrioritiesEntity>> =
        ticketPrioritiesDao.getAllPriorities()

    fun insertAllPriorities(ticketPrioritiesLists: ArrayList<TicketPrioritiesEntity>) {
        // shutdown still runs the queued insert and then ends the thread, so this method returns
        // before the insert finishes.
        Executors.newSingleThreadExecutor().apply {
            execute { ticketPrioritiesDao.insertAllPriorities(ticketPrioritiesLists) }
            shutdown()
        }
    }
}
