/*
 * Packs several unrelated one-argument callbacks into one Function1 class, with kind choosing the
 * branch and target supplying the object it acts on. Each branch casts target and argument to the
 * types it expects, so a kind paired with the wrong objects throws ClassCastException. Branches
 * that run only for their effect return Unit; the others return their computed value.
 */
package ads.pangle

import ads.core.ShowRequestError
import com.inmobi.media.W
import com.inmobi.media.hh_2
import com.inmobi.media.j1
import com.inmobi.media.l1
import com.inmobi.media.mh_2
import com.inmobi.media.t5_2
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.analytics.FirebaseAnalyticsHostApi
import java.util.ArrayList
import kotlin.jvm.internal.v0
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import resource.ResourceCloser

// Runs one of several small one-argument callbacks, selected by [kind], on [target].
class SwitchCallback(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val throwable = p1 as Throwable
            // Same handling as the onError path of PangleRewardedAd.show: report a display failure
            // if an ad is loaded, then end the session.
            val self = this.target as PangleRewardedAd

            self.logError("Pangle rewarded ad failed to show", throwable)
            self.currentState?.let { state ->
                self.onDisplayFailed(
                    self.buildResult(state),
                    ShowRequestError(
                        throwable.message ?: "Show Pangle rewarded ad failed",
                        throwable,
                    ),
                )
            }
            self.currentState?.let { state ->
                state.ad.setAdInteractionCallback(null)
                // If currentState changed during onDisplayFailed, the newer state is kept.
                if (self.currentState === state) {
                    self.currentState = null
                    self.generation += 1L
                }
            }
            Unit
        }
        1 -> {
            val throwable = p1 as Throwable
            val self = this.target as ResourceCloser

            // The argument is not used; any call simply closes the target.
            self.close()
            Unit
        }
        2 -> {
            FirebaseAnalyticsHostApi.Companion.i(this.target as BasicMessageChannel.Reply<Any?>, p1 as Result<*>)
        }
        3 -> {
            val projection = p1 as KTypeProjection
            val variance = projection.variance
            // A null variance marks a star projection.
            if (variance == null) {
                "*"
            } else {
                val reference = projection.type as? v0
                val typeString = reference?.a(true) ?: projection.type.toString()
                // Example: an IN projection whose type renders as X yields "in X", while INVARIANT
                // yields the bare type text.
                when (variance) {
                    KVariance.INVARIANT -> typeString
                    KVariance.IN -> "in $typeString"
                    KVariance.OUT -> "out $typeString"
                }
            }
        }
        4 -> {
            val unit = p1 as Void?
            val self = this.target as MethodChannel.Result

            // Answers the channel call with a null success value.
            self.success(null)
            Unit
        }
        5 -> {
            val element = p1 as String

            (this.target as ArrayList<String>).add(element)
            Unit
        }
        6 -> {
            j1.a(this.target as l1, p1 as W)
        }
        7 -> {
            mh_2.a(this.target as mh_2, p1 as hh_2)
        }
        8 -> {
            t5_2.a(this.target as t5_2, p1 as Throwable)
        }
        else -> {
            val result = p1 as Pair<*, *>
            val self = this.target as ImpressionDataListener

            // Returns true when the pair's second element equals the target listener, compared
            // with equals.
            result.second == self
        }
    }
}
