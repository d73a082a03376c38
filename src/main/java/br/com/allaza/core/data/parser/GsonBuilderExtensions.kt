/*
 * Gson helpers: a reified fromJson that keeps the full generic type, and factories for a Gson with
 * EnumTypeAdapterFactory registered.
 */
package br.com.allaza.core.data.parser

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

/**
 * The anonymous TypeToken subclass keeps type arguments such as List<Item> that a class literal
 * would erase.
 */
inline fun <reified T> Gson.fromJsonWithAutoTypecast(json: String): T =
    this.fromJson<T>(json, object : TypeToken<T>() {}.type)

fun GsonBuilder.createCustomGson(): Gson = GsonBuilder()
    .registerTypeAdapterFactory(EnumTypeAdapterFactory())
    .create()

/**
 * The same Gson, for callers that pass the builder: createCustomGson(GsonBuilder()).
 */
@JvmName("createCustomGsonFrom")
fun createCustomGson(builder: GsonBuilder): Gson = builder.createCustomGson()
