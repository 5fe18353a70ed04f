/*
 * Stores ticket priority entries in the local database through a TicketPrioritiesRepository built
 * once in init from the priorities DAO. The insert runs in viewModelScope and returns its Job, so
 * a caller can join or cancel it, and the insert is cancelled when the view model is cleared.
 * create returns the instance tied to the given activity.
 */
package air.com.drreddys.csdassist.viewmodel

import air.com.drreddys.csdassist.database.AppDatabase
import air.com.drreddys.csdassist.database.entity.TicketPrioritiesEntity
import air.com.drreddys.csdassist.database.repository.TicketPrioritiesRepository

import android.app.Application

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import java.util.ArrayList

import kotlinx.coroutines.launch

class TicketPrioritiesViewModel(application: Application) : AndroidViewModel(application) {


    private val repositoryTicketPriorities: TicketPrioritiesRepository

    init {
        val dbTicketPriorities = AppDatabase.getDatabase(application).ticketPrioritiesDao()
        repositoryTicketPriorities = TicketPrioritiesRepository(dbTicketPriorities)
    }


    /**
     * The whole list goes to the repository in one call, inside a single coroutine.
     */
    fun insertAllPriorities(ticketPrioritiesLists: ArrayList<TicketPrioritiesEntity>): kotlinx.coroutines.Job {
        return viewModelScope.launch {
            repositoryTicketPriorities.insertAllPriorities(ticketPrioritiesLists)
        }
    }


    companion object {
        fun create(activity: FragmentActivity): TicketPrioritiesViewModel {
             return ViewModelProvider(activity).get(TicketPrioritiesViewModel::class.java)
        }
    }

}
