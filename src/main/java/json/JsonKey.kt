package json

import com.google.gson.annotations.SerializedName

/**
 * The name a field has in the JSON that Gson reads and writes.
 */
typealias JsonKey = SerializedName
