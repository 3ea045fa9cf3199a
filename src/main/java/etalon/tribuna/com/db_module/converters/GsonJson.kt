package etalon.tribuna.com.db_module.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The converters store a column's value as Gson's JSON text; a null value is stored as NULL and a
 * NULL column reads back as null.
 */
internal inline fun <reified T> Gson.toJsonText(value: T?): String? =
    value?.let { toJson(it, object : TypeToken<T>() {}.type) }

internal inline fun <reified T> Gson.fromJsonText(json: String?): T? =
    json?.let { fromJson<T>(it, object : TypeToken<T>() {}.type) }
