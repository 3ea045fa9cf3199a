/*
 * Reads configuration flags and strings by key, with every result nullable.
 */
package com.velvovik.mediation

interface ConfigReader {
    fun isEnabled(key: String): Boolean?
    fun hasKey(key: String): Boolean?
    fun getBoolean(key: String): Boolean?
    fun getString(key: String): String?
}
