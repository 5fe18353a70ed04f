/*
 * Stores API request strings with their response text, finds rows by exact request or by a LIKE
 * pattern, and rewrites the response of matching rows.
 */
package air.com.drreddys.csdassist.database.dao

import air.com.drreddys.csdassist.database.entity.ApiDataEntity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface ApiDataDao {

    /**
     * REPLACE only acts on an id clash. An id of 0 gets a new generated id, so rows with equal
     * api_request can coexist, and getApiData then returns one of them.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertApiData(apiDataEntity: ApiDataEntity?)

    @Query("SELECT * from apiData where api_request = :apiRequest")
    fun getApiData(apiRequest: String?): ApiDataEntity?

    @Query("SELECT * from apiData where api_request LIKE :apiRequest")
    fun getAllApiData(apiRequest: String?): List<ApiDataEntity>

    @Query("UPDATE apiData SET api_response = :apiResponse WHERE api_request = :apiRequest")
    fun update(apiRequest: String?, apiResponse: String?);

}
