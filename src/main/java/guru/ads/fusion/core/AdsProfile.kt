/*
 * Holds the ads profile as Gson reads it from JSON, each field under the snake_case key of its
 * SerializedName. Every constructor parameter has a default, so Kotlin gives these classes a
 * no-argument constructor: Gson starts from the defaults, and a key missing from the JSON keeps
 * its empty set or list, false, null or empty AdSegments.
 */
package guru.ads.fusion.core

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import guru.ads.fusion.clientbidding.ClientBidderProfile
import guru.ads.fusion.engine.AdPlatform

/** The ads profile Dart passes to initialize, parsed with Gson. */
@Keep
data class AdsProfile(
    @SerializedName("ad_platforms") val adPlatforms: Set<AdPlatform> = emptySet(),
    @SerializedName("debug_mode") val debugMode: Boolean = false,
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("max_sdk_key") val maxSdkKey: String? = null,
    @SerializedName("amazon_app_id") val amazonAppId: String? = null,
    @SerializedName("pubmatic_store_url") val pubmaticStoreUrl: String? = null,
    @SerializedName("uid2_token") val uid2Token: String? = null,
    @SerializedName("max_b2b_disabled_ad_unit_ids") val maxB2BDisabledAdUnitIds: List<String>? = null,
    @SerializedName("iron_source_app_key") val ironSourceAppKey: String? = null,
    @SerializedName("client_bidder_profiles") val clientBidderProfiles: List<ClientBidderProfile> = emptyList(),
    @SerializedName("force_load_failed") val forceLoadFailed: Boolean? = null,
    @SerializedName("max_segments") val segments: AdSegments = AdSegments(),
    @SerializedName("pangle_app_id") val pangleAppId: String? = null,
)

/** The MAX segments of the profile: each key with its values. */
@Keep
data class AdSegments(@SerializedName("segments") val segments: List<AdSegment> = emptyList())

/**
 * One segment: a numeric key with its numeric values; a missing key reads as 0 and missing values
 * as an empty list.
 */
@Keep
data class AdSegment(@SerializedName("key") val key: Int = 0, @SerializedName("values") val values: List<Int> = emptyList())
