package androidx.media3.exoplayer.analytics

import android.net.Uri
import androidx.media3.common.Format
import androidx.media3.common.PlaybackException
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.text.SubtitleParser
import com.google.android.gms.games.AuthenticationResult
import com.google.android.gms.games.PlayGames
import com.google.android.gms.games.PlayersClient
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.smaato.sdk.video.fi.NonNullConsumer
import com.smaato.sdk.video.vast.model.InLine
import com.smaato.sdk.video.vast.model.Wrapper
import com.smaato.sdk.video.vast.parser.InLineParser
import com.smaato.sdk.video.vast.parser.ParseResult
import com.smaato.sdk.video.vast.parser.WrapperParser
import ea.l
import io.bidmachine.ApiRequest
import io.bidmachine.utils.lazy.LazyValue
import io.flutter.plugin.common.EventChannel
import `j$`.time.chrono.ChronoZonedDateTime
import java.io.File
import java.net.URLConnection
import java.util.function.BooleanSupplier
import org.apache.commons.io.FileUtils
import org.apache.commons.io.function.IOBooleanSupplier
import wh.b0_2
import wh.d0_2

/**
 * Shared implementation of several callback interfaces; [b] selects the branch,
 * [c_3] and [d_3] carry the captured values.
 */
class a0_2(
    @JvmField val b: Int,
    @JvmField val c_3: Any?,
    @JvmField val d_3: Any?,
) : ListenerSet.Event<Any?>, ExtractorsFactory, NonNullConsumer<Any?>, Continuation<Any?, Any?>, LazyValue<Any?>,
    OnCompleteListener<Any?>, IOBooleanSupplier, com.lormetix.adn.d.p.a_2<Any?>, l<Any?, Any?> {

    override fun a(o: Any?) {
        when (b) {
            9 -> {
                val request = d_3 as com.lormetix.adn.k.e
                val response = o as com.lormetix.adn.l.b_2
                com.lormetix.adn.l.c.d(c_3 as com.lormetix.adn.l.b_2.a_2, request, response)
            }

            else -> {
                val request = d_3 as com.lormetix.adn.a.s_2
                val response = o as com.lormetix.adn.l.b_2
                com.lormetix.adn.l.c.a(c_3 as com.lormetix.adn.l.b_2.a_2, request, response)
            }
        }
    }

    override fun accept(o: Any?) {
        val result = o as ParseResult<*>
        when (b) {
            3 -> InLineParser.n(c_3 as InLine.Builder, d_3 as List<*>, result)
            else -> WrapperParser.e(c_3 as Wrapper.Builder, d_3 as List<*>, result)
        }
    }

    override fun apply_2(o: Any?): Any? {
        val value = o as aa.p
        return (c_3 as x9.a0_2).g(value) || (d_3 as Set<*>).contains(value.a)
    }

    override fun asBooleanSupplier(): BooleanSupplier {
        return org.apache.commons.io.function.s_2.a(this)
    }

    override fun createExtractors_2(): Array<Extractor> {
        return DefaultMediaSourceFactory.a(c_3 as DefaultMediaSourceFactory, d_3 as Format)
    }

    override fun experimentalSetTextTrackTranscodingEnabled_2(z: Boolean): ExtractorsFactory {
        return androidx.media3.extractor.c.b(this, z)
    }

    override fun get(): Any? {
        return ApiRequest.a(c_3 as Throwable, d_3 as URLConnection)
    }

    override fun getAsBoolean(): Boolean {
        return FileUtils.t(c_3 as File, d_3 as ChronoZonedDateTime<*>)
    }

    override fun invoke(o: Any?) {
        val listener = o as AnalyticsListener
        when (b) {
            0 -> DefaultAnalyticsCollector.i(c_3 as AnalyticsListener.EventTime, d_3 as PlaybackException, listener)
            else -> DefaultAnalyticsCollector.B(c_3 as AnalyticsListener.EventTime, d_3 as CueGroup, listener)
        }
    }

    override fun onComplete(isAuthenticatedTask: Task<Any?>) {
        val successful = isAuthenticatedTask.isSuccessful
        val events = d_3 as EventChannel.EventSink?
        if (successful && (isAuthenticatedTask.result as AuthenticationResult).isAuthenticated) {
            val handler = c_3 as n0.j
            val playersClient: PlayersClient = PlayGames.getPlayersClient(handler.b.activity)
            val currentPlayer = playersClient.currentPlayer
            val onPlayer = n0.f(0, handler, events)
            currentPlayer.addOnSuccessListener(a2.e(onPlayer, 24))
                .addOnFailureListener(androidx.media3.common.x_2(events, 23))
        } else {
            events!!.error(p0.d.a(p0.c.FailedToAuthenticate), "", null)
        }
    }

    override fun setSubtitleParserFactory(factory: SubtitleParser.Factory): ExtractorsFactory {
        return androidx.media3.extractor.c.c(this, factory)
    }

    override fun then(task: Task<Any?>): Any? {
        val provider = c_3 as da.n_2
        val result: a3.a_2 = task.result as b0_2
        val options = provider.c_3
        return Tasks.forResult(result.y(d_3 as d0_2, options))
    }

    override fun createExtractors_3(uri: Uri, map: Map<String, List<String>>): Array<Extractor> {
        return androidx.media3.extractor.c.a(this, uri, map)
    }
}
