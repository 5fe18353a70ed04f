/*
 * Stores and looks up cached API responses keyed by their request string, moving every DAO call
 * onto the IO dispatcher so callers suspend instead of blocking. Saving is an upsert: a new
 * request is inserted, and a known one has only its response replaced.
 */
package air.com.drreddys.csdassist.database.repository

import air.com.drreddys.csdassist.database.dao.ApiDataDao
import air.com.drreddys.csdassist.database.entity.ApiDataEntity
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class ApiDataRepository(private val apiDataDao: ApiDataDao) {

    suspend fun insertApiData(apiDataEntity: ApiDataEntity) {
        coroutineScope {
            withContext(Dispatchers.IO) {
                Log.e("APIDATA RESPOSITORY:", "request to save : " + apiDataEntity.api_request + " response: " + apiDataEntity.api_response)
                // Checks for an existing row first so each request string keeps a single entry;
                // the check and the write are separate DAO calls.
                if (apiDataDao.getApiData(
                        apiDataEntity.api_request
                    ) == null
                ) {

                    apiDataDao.insertApiData(apiDataEntity)
                } else {

                    apiDataDao.update(
                        apiDataEntity.api_request,
                        apiDataEntity.api_response
                    )
                }
            }
        }
    }

    suspend fun getApiDataByRequest(apiRequest: String): ApiDataEntity? {
        return coroutineScope {
            withContext(Dispatchers.IO) {
                apiDataDao.getApiData(apiRequest)
            }
        }
    }

    suspend fun getAllApiDataByRequest(apiRequest: String): List<ApiDataEntity> {
        return coroutineScope {
            withContext(Dispatchers.IO) {
                // Appends the SQL wildcard, so "orders" becomes "orders%" and matches every stored
                // request starting with that text.
                apiDataDao.getAllApiData("$apiRequest%")
            }
        }
    }
}
