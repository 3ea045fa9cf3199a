/*
 * Gson model for an oEmbed reply that maps snake_case keys onto properties. Only html is public;
 * every other field is private and unread here. width is a non-null Int, so an absent key leaves
 * it at 0.
 */
package oembed

import com.google.gson.annotations.SerializedName as JsonKey

class OEmbedResponse(
  @JsonKey("url")
  private val url: String?,
  @JsonKey("author_name")
  private val authorName: String?,
  @JsonKey("author_url")
  private val authorUrl: String?,
  @JsonKey("html")
  val html: String?,
  @JsonKey("width")
  private val width: Int,
  @JsonKey("height")
  private val height: Int?,
  @JsonKey("type")
  private val type: String?,
  @JsonKey("cache_age")
  private val cacheAge: String?,
  @JsonKey("provider_name")
  private val providerName: String?,
  @JsonKey("provider_url")
  private val providerUrl: String?,
  @JsonKey("version")
  private val version: String?,
)
