/*
 * Holds one configuration value, time_interval, which defaults to 3 when omitted.
 */
package air.com.drreddys.csdassist_demo.model

data class ConfigModel(val time_interval: Int = 3)
