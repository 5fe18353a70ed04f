/*
 * Holds one service category read from JSON; reading a lateinit string before it is set throws.
 */
package air.com.drreddys.csdassist.model

class ServiceCategoryModel {
    var id: Long = 0
    lateinit var name: String
    lateinit var description: String
    var position = 0
    lateinit var created_at: String
    lateinit var updated_at: String
    var visibility = 0
    var group_visibility = 0
}
