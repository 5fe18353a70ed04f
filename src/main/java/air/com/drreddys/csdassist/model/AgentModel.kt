/*
 * Holds the list of agent entities that Gson reads from the JSON key "agents".
 */
package air.com.drreddys.csdassist.model

import air.com.drreddys.csdassist.database.entity.AgentEntity
import com.google.gson.annotations.SerializedName

data class AgentModel(
        @SerializedName("agents")
        val agents: List<AgentEntity>
)
