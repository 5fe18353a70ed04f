/*
 * Builds an ApiDataRepository from the database's apiDataDao once, at construction, and keeps it
 * private; the class has no methods, so nothing outside it reaches the repository.
 */
package air.com.drreddys.csdassist.viewmodel

import air.com.drreddys.csdassist.database.AppDatabase
import air.com.drreddys.csdassist.database.repository.ApiDataRepository

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class ApiDataViewModel (application: Application) : AndroidViewModel(application) {

    private val apiDataRepository: ApiDataRepository

    init {
        val apiDataDao = AppDatabase.getDatabase(application).apiDataDao()
        apiDataRepository = ApiDataRepository(apiDataDao)
    }
}
