/*
 * Gives screens a lifecycle-bound way to store ticket sources. It builds a repository over the
 * database's ticket-source DAO once, at construction, and runs batch inserts as coroutines in
 * viewModelScope. Obtain it through create so that every caller in one activity shares the same
 * instance.
 */
package air.com.drreddys.csdassist.viewmodel

import air.com.drreddys.csdassist.database.AppDatabase
import air.com.drreddys.csdassist.database.entity.TicketSourceEntity
import air.com.drreddys.csdassist.database.repository.TicketSourceRepository

import android.app.Application

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TicketSourceViewModel(application: Application) : AndroidViewModel(application) {

    private val repositoryTicketSource: TicketSourceRepository

    init {
        repositoryTicketSource = TicketSourceRepository(
            AppDatabase.getDatabase(application).ticketSourceDao())
    }

    /**
     * The insert runs asynchronously and this returns at once; callers that need the rows stored
     * must join the returned Job, which is cancelled if the ViewModel is cleared first.
     */
    fun insertAllTicketSource(ticketSourceLists: ArrayList<TicketSourceEntity>): Job {
        return viewModelScope.launch {
            repositoryTicketSource.insertAllTicketSource(
                ticketSourceLists
            )
        }
    }


    companion object {
        fun create(activity: FragmentActivity): TicketSourceViewModel {
            // The default factory builds an AndroidViewModel through its Application constructor,
            // and later calls with the same activity return the existing instance.
            return ViewModelProvider(activity).get(TicketSourceViewModel::class.java)
        }
    }


}
