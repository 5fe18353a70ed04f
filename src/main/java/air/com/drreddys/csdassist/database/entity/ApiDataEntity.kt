package air.com.drreddys.csdassist.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

//Creates an apiData table inside the CSD_ASSIST_DB, after creating the database
@Entity(tableName = "apiData")
class ApiDataEntity {
    //Initialized the columns inside this table
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id = 0

    /**
     * It defaults to an empty string because the column is NOT NULL.
     */
    @ColumnInfo(name = "api_request")
    var api_request: String = ""

    /**
     * Row-wise update goes through ApiDataDao.update, which matches on this request text and not
     * on id.
     */
    @ColumnInfo(name = "api_response")
    var api_response: String = ""
}
