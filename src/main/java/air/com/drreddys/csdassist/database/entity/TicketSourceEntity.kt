package air.com.drreddys.csdassist.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

//Creates an TicketSource table inside the CSD_ASSIST_DB, after creating the database
@Entity(tableName = "ticketSource")
class TicketSourceEntity(
    //Initialized the columns inside this table
    @PrimaryKey
    @ColumnInfo(name = "_id")
    var _id: Int,

    @ColumnInfo(name = "sourceType")
    var sourceType: String,

    @ColumnInfo(name = "value")
    var value: Int
)
