/*
 * Gson factory that reads and writes enums by their @SerializedName values and alternates, falling
 * back to an unknown constant for unrecognised text. create hands non-enum types back to Gson; for
 * enums it builds an adapter whose two maps are filled once in init and then shared by read and
 * write.
 */
package br.com.allaza.core.data.parser

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class EnumTypeAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
        val rawType = type?.rawType
        // Returning null lets Gson try its other factories; the gson and type checks short-circuit
        // before rawType is dereferenced.
        if (gson == null || type == null || !rawType!!.isEnum)
            return null

        @Suppress("UNCHECKED_CAST")
        return EnumTypeAdapter(rawType as Class<T>)
    }

    private class EnumTypeAdapter<TT> @Suppress("UNCHECKED_CAST")
    constructor(classOfT: Class<TT>) : TypeAdapter<TT>() {

        private val nameToConstant = HashMap<String, TT>()
        private val constantToName = HashMap<TT, String>()

        init {
            val constants = classOfT.enumConstants as Array<TT>

            constants.indices.forEach {
                val constant = constants[it] as Enum<*>
                var realName = constant.name

                var annotation: SerializedName? = null
                try {
                    // Only a public field named after the constant is found; if the lookup fails,
                    // the annotation stays null and toString supplies the name.
                    annotation = classOfT.getField(realName).getAnnotation(SerializedName::class.java)
                } catch (e: NoSuchFieldException) {}

                realName = annotation?.value ?: constant.toString()

                // Alternates map to their constant only for reading; write emits the primary name,
                // so an alternate read in comes back out as that name.
                for (alternate in annotation?.alternate ?: emptyArray<String>()) {
                    nameToConstant[alternate] = constant as TT
                }

                // If two constants resolve to the same name, the later one wins in nameToConstant.
                nameToConstant[realName] = constant as TT
                constantToName[constant] = realName
            }
        }

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): TT? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            val value = `in`.nextString()
            val `object`: TT? = nameToConstant[value]
            // Example: with enum { @SerializedName("on") ON, UNKNOWN }, "on" gives ON and "x"
            // gives UNKNOWN. The fallback is looked up by serialized name, and when neither key
            // exists the result is null.
            return if (`object` == null) {
                if (nameToConstant.containsKey("unknown"))
                    nameToConstant["unknown"]
                else nameToConstant["UNKNOWN"]

            } else
                `object`
        }


        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: TT?) {
            out.value(if (value == null) null else constantToName[value])
        }
    }
}
