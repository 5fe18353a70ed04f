/*
 * Serves both as the Room row for the requester table and as the Gson model for a requester in
 * JSON. Each property carries the same column name and serialized name, so a parsed object can be
 * inserted without mapping. The two list properties pass through Converters as JSON text.
 * checkAndResetFields normalises the nullable text properties in place, so readers see an empty
 * string rather than null or the word "null".
 */
package air.com.drreddys.csdassist.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

//Creates a requester table inside the CSD_ASSIST_DB, after creating the database
@Entity(tableName = "requester")
class RequesterEntity(
    //Initialized the columns inside this table
    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("id")
    var id: Long,

    @ColumnInfo(name = "first_name")
    @SerializedName("first_name")
    var firstName: String?,

    @ColumnInfo(name = "last_name")
    @SerializedName("last_name")
    var lastName: String? = "",

    @ColumnInfo(name = "job_title")
    @SerializedName("job_title")
    var jobTitle: String?,

    @ColumnInfo(name = "primary_email")
    @SerializedName("primary_email")
    var primaryEmail: String?,

    @ColumnInfo(name = "secondary_emails")
    @SerializedName("secondary_emails")
    var secondaryEmails: MutableList<String>?,

    @ColumnInfo(name = "work_phone_number")
    @SerializedName("work_phone_number")
    var workPhoneNumber: String?,

    @ColumnInfo(name = "mobile_phone_number")
    @SerializedName("mobile_phone_number")
    var mobilePhoneNumber: String?,

    @ColumnInfo(name = "department_ids")
    @SerializedName("department_ids")
    var departmentIds: MutableList<String>?,

    @ColumnInfo(name = "can_see_all_tickets_from_associated_departments")
    @SerializedName("can_see_all_tickets_from_associated_departments")
    var canSeeAllTicketsFromAssociatedDepartments: Boolean,

    @ColumnInfo(name = "reporting_manager_id")
    @SerializedName("reporting_manager_id")
    var reportingManagerId: String?,

    @ColumnInfo(name = "address")
    @SerializedName("address")
    var address: String?,

    @ColumnInfo(name = "time_zone")
    @SerializedName("time_zone")
    var timeZone: String?,

    @ColumnInfo(name = "time_format")
    @SerializedName("time_format")
    var timeFormat: String?,

    @ColumnInfo(name = "language")
    @SerializedName("language")
    var language: String?,

    @ColumnInfo(name = "location_id")
    @SerializedName("location_id")
    var locationId: String?,

    @ColumnInfo(name = "background_information")
    @SerializedName("background_information")
    var backgroundInformation: String?,

    @ColumnInfo(name = "active")
    @SerializedName("active")
    var active: Boolean,

    @ColumnInfo(name = "has_logged_in")
    @SerializedName("has_logged_in")
    var hasLoggedIn: Boolean,

    @ColumnInfo(name = "created_at")
    @SerializedName("created_at")
    var createdAt: String?,

    @ColumnInfo(name = "updated_at")
    @SerializedName("updated_at")
    var updatedAt: String?,
) {
    // Sets each nullable String property to "" when it is null or exactly the text "null". The
    // comparison is case-sensitive, so "NULL" is kept. id, the booleans and the two list
    // properties are not touched. The method has no return value and can be called again with the
    // same result, since "" never matches either case. Example: firstName null, lastName "null",
    // jobTitle "Lead" becomes "", "", "Lead".
    fun checkAndResetFields() {
        // The Kotlin default of "" for lastName only applies to constructor calls that omit it, so
        // each property still needs this check.
        if (firstName == "null" || firstName == null){
            firstName = ""
        }
        if(lastName ==  "null" || lastName == null){
            lastName = ""
        }
        // This branch has no braces, so only the single assignment below it is conditional.
        if(jobTitle ==  "null" || jobTitle == null)
            jobTitle = ""
        if (primaryEmail ==  "null" || primaryEmail == null) {
            primaryEmail = ""
        }
        if (workPhoneNumber ==  "null" || workPhoneNumber == null) {
            workPhoneNumber = ""
        }
        if (mobilePhoneNumber ==  "null" || mobilePhoneNumber == null) {
            mobilePhoneNumber = ""
        }
        if (reportingManagerId ==  "null" || reportingManagerId == null) {
            reportingManagerId = ""
        }
        if (address ==  "null" || address == null) {
            address = ""
        }
        if (timeZone ==  "null" || timeZone == null) {
            timeZone = ""
        }
        if (timeFormat ==  "null" || timeFormat == null) {
            timeFormat = ""
        }
        if (language ==  "null" || language == null) {
            language = ""
        }
        if (locationId ==  "null" || locationId == null) {
            locationId = ""
        }
        if (backgroundInformation ==  "null" || backgroundInformation == null) {
            backgroundInformation = ""
        }
        // createdAt and updatedAt are kept as plain text and are never parsed here, so "" simply
        // stands for a missing timestamp.
        if (createdAt ==  "null" || createdAt == null) {
            createdAt = ""
        }
        if (updatedAt ==  "null" || updatedAt == null) {
            updatedAt = ""
        }
    }
}
