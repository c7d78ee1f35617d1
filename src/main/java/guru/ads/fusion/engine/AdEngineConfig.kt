package guru.ads.fusion.engine

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The engine config Dart sends: strategy 0 is the default engine, 1 the MAB engine; config is the
 * strategy's own config. Its hashCode is the engine id.
 */
@Keep
data class AdEngineConfig(
    @SerializedName("strategy") val strategy: Int,
    @SerializedName("config") val config: Any?,
    @SerializedName("fa_unit_id") val faUnitId: String = "",
)
