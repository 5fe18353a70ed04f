/*
 * Describes one agent both as a Room row and, through the Gson SerializedName keys, as a JSON
 * object, so the same instance can be parsed from a response and stored unchanged. Every JSON key
 * matches its column name.
 */
package air.com.drreddys.csdassist.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

//Creates an agent table inside the CSD_ASSIST_DB, after creating the database
@Entity(tableName = "agent")
class AgentEntity {
    //Initialized the columns inside this table
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var _id = 0

    /**
     * id holds the agent's identifier from JSON and is separate from _id, the local autoincrement
     * key whose default 0 makes the DAO insert a new row.
     */
    @ColumnInfo(name = "id")
    @SerializedName("id")
    var id: String? = null

    @ColumnInfo(name = "first_name")
    @SerializedName("first_name")
    var firstName: String? = null

    @ColumnInfo(name = "last_name")
    @SerializedName("last_name")
    var lastName: String? = null

    @ColumnInfo(name = "job_title")
    @SerializedName("job_title")
    var jobTitle: String? = null

    @ColumnInfo(name = "email")
    @SerializedName("email")
    var email: String? = null

    @ColumnInfo(name = "work_phone_number")
    @SerializedName("work_phone_number")
    var workPhoneNumber: String? = null

    @ColumnInfo(name = "mobile_phone_number")
    @SerializedName("mobile_phone_number")
    var mobilePhoneNumber: String? = null

    @ColumnInfo(name = "time_zone")
    @SerializedName("time_zone")
    var timeZone: String? = null

    @ColumnInfo(name = "time_format")
    @SerializedName("time_format")
    var timeFormat: String? = null

    @ColumnInfo(name = "language")
    @SerializedName("language")
    var language: String? = null

    @ColumnInfo(name = "last_login_at")
    @SerializedName("last_login_at")
    var lastLoginAt: String? = null

    /**
     * Non-null and false by default, so a fresh object, or one parsed from JSON without this key,
     * stores 0.
     */
    @ColumnInfo(name = "has_logged_in")
    @SerializedName("has_logged_in")
    var hasLoggedIn: Boolean = false

    @ColumnInfo(name = "created_at")
    @SerializedName("created_at")
    var createdAt: String? = null

    @ColumnInfo(name = "updated_at")
    @SerializedName("updated_at")
    var updatedAt: String? = null
}
