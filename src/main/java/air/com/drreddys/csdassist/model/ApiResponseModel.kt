/*
 * Holds a status, message and raw JSON data; reading any field before it is set throws.
 */
package air.com.drreddys.csdassist.model

import com.google.gson.JsonElement

class ApiResponseModel {
    lateinit var status: String
    lateinit var message: String
    lateinit var data: JsonElement
}
