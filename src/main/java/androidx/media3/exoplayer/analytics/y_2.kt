/*
 * Serves parser consumers, IO function composition, analytics events, a paid ad event, failure
 * reporting, transaction start and two further single-method helpers, all on the same
 * kind/first/second payload shape. Each method casts the payloads to what its target needs and
 * forwards them with its own arguments. Only accept and invoke branch on kind. One instance works
 * only for those interfaces whose casts match the payloads it was built with.
 */
package androidx.media3.exoplayer.analytics

import ads.MrecAd
import ads.PaidEvent

import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.DecoderCounters

import callbacks.FailureReporter

import com.applovin.impl.d2_2
import com.applovin.impl.j2_2
import com.applovin.impl.k2_2
import com.applovin.impl.q6_2
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.tasks.OnFailureListener
import com.smaato.sdk.video.fi.NonNullConsumer
import com.smaato.sdk.video.vast.model.Creative
import com.smaato.sdk.video.vast.model.Wrapper
import com.smaato.sdk.video.vast.parser.CreativeParser
import com.smaato.sdk.video.vast.parser.ParseResult
import com.smaato.sdk.video.vast.parser.WrapperParser

import guru.ads.fusion.engine.AdType

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.firestore.FlutterFirebaseFirestorePlugin
import io.flutter.plugins.firebase.firestore.streamhandler.TransactionStreamHandler

import java.util.function.Consumer
import java.util.function.Function
import java.util.function.Supplier

import org.apache.commons.io.function.IOConsumer
import org.apache.commons.io.function.IOFunction
import org.apache.commons.io.function.IOSupplier
import org.apache.commons.io.function.d0_2

import transactions.TransactionHandle

// One holder for several callbacks; kind picks the call where an interface is shared.
class y_2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : ListenerSet.Event<Any?>, k2_2.a_2, NonNullConsumer<Any?>, OnPaidEventListener,
    TransactionStreamHandler.OnTransactionStartedListener, IOFunction<Any?, Any?>, OnFailureListener,
    com.lormetix.adn.d.p.a_2 {

    /**
     * kind 3 feeds the creative parser, and every other kind feeds the wrapper parser. The
     * argument must be a ParseResult.
     */
    override fun accept(builder: Any?) {
        val parseResult = builder as ParseResult
        when (kind) {
            3 -> CreativeParser.d(
                first as Creative.Builder?,
                second as List<*>?,
                parseResult
            )

            else -> WrapperParser.b(
                first as Wrapper.Builder?,
                second as List<*>?,
                parseResult
            )
        }
    }

    /**
     * Here both stored payloads must be IOFunction, unlike the mixed pair in m0_2.
     */
    override fun apply(input: Any?): Any? =
        d0_2.p(first as IOFunction<*, *>?, second as IOFunction<*, *>?, input)

    /**
     * The composition overrides read no stored field; they wrap this instance and the other
     * function through helpers.
     */
    override fun andThen(consumer: IOConsumer<in Any?>?): IOConsumer<Any?> =
        d0_2.b(this, consumer)

    override fun compose(supplier: Supplier<out Any?>?): IOSupplier<Any?> =
        d0_2.h(this, supplier)

    override fun andThen(consumer: Consumer<in Any?>?): IOConsumer<Any?> =
        d0_2.a(this, consumer)

    override fun <V> compose(other: IOFunction<in V, out Any?>?): IOFunction<V, Any?> =
        d0_2.g(this, other)

    override fun <V> andThen(other: IOFunction<in Any?, out V>?): IOFunction<Any?, V> =
        d0_2.d(this, other)

    override fun compose(other: IOSupplier<out Any?>?): IOSupplier<Any?> =
        d0_2.i(this, other)

    override fun asFunction(): Function<Any?, Any?> =
        d0_2.e(this)

    override fun <V> andThen(other: Function<in Any?, out V>?): IOFunction<Any?, V> =
        d0_2.c(this, other)

    override fun <V> compose(other: Function<in V, out Any?>?): IOFunction<V, Any?> =
        d0_2.f(this, other)

    /**
     * Has the same shape as the single-value callback in s0_2, except that second is an exception.
     */
    override fun a(value: Any?) {
        com.lormetix.adn.l.c.b(
            first as com.lormetix.adn.l.b_2.a_2?,
            second as Exception?,
            value as com.lormetix.adn.l.b_2?
        )
    }

    /**
     * Passes the stored instance and the sdk object ahead of the two call arguments; kind is
     * ignored.
     */
    override fun a(item: d2_2?, session: j2_2?) {
        q6_2.a(first as q6_2?, second as com.applovin.impl.sdk.k?, item, session)
    }

    /**
     * first must be the MREC ad and second the ad view whose response info goes into the event. If
     * the ad has no placement, the event's name is null.
     */
    override fun onPaidEvent(adValue: AdValue) {
        (first as MrecAd).log("MREC ad paid event: ${adValue.valueMicros}")
        val ad = first as MrecAd
        ad.reportPaidEvent(
            PaidEvent(
                ad.instanceId,
                AdType.MRec,
                ad.config.adUnitId,
                (second as AdView).responseInfo,
                adValue,
                ad.placement?.name
            )
        )
    }

    /**
     * Hands the exception and the result in second, which may be null, to the reporter held in
     * first.
     */
    override fun onFailure(exception: Exception) {
        (first as FailureReporter).reportFailure(exception, second as MethodChannel.Result?)
    }

    /**
     * kind 0 reports a string, and any other kind reports decoder counters.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            0 -> DefaultAnalyticsCollector.q0(
                first as AnalyticsListener.EventTime?,
                second as String?,
                listener as AnalyticsListener?
            )

            else -> DefaultAnalyticsCollector.l(
                first as AnalyticsListener.EventTime?,
                second as DecoderCounters?,
                listener as AnalyticsListener?
            )
        }
    }

    /**
     * The started transaction may be null and is forwarded with the plugin instance and the string
     * in second.
     */
    override fun onStarted(transaction: TransactionHandle?) {
        FlutterFirebaseFirestorePlugin.n(
            (first as FlutterFirebaseFirestorePlugin?),
            (second as String?),
            transaction
        )
    }
}
