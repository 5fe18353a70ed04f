package air.com.drreddys.csdassist.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

//Creates an TicketStatus table inside the CSD_ASSIST_DB, after creating the database
@Entity(tableName = "ticketStatus")
class TicketStatusEntity(
    //Initialized the columns inside this table
    @PrimaryKey
    @ColumnInfo(name = "_id")
    var _id: Int,

    @ColumnInfo(name = "status")
    var status: String,

    @ColumnInfo(name = "value")
    var value: Int,
) {}
