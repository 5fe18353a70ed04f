/*
 * Converts between a list of strings and its JSON array text with Gson, so Room can keep such a
 * list in one TEXT column; for example ["a","b"] round-trips unchanged.
 */
package air.com.drreddys.csdassist.database

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlin.jvm.JvmStatic

class Converters {

    companion object {
        @JvmStatic
        @TypeConverter
        fun fromString(value: String): List<String> = Gson().fromJson(
            value,
            object : TypeToken<List<String>>() {}.type
        )

        @JvmStatic
        @TypeConverter
        fun fromArrayList(list: List<String>): String = Gson().toJson(list)
    }
}
