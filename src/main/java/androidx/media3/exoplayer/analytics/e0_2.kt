/*
 * Forwards callbacks from several unrelated interfaces to static helpers, passing along the two
 * values captured at construction. Only accept and invoke look at b, and each picks between just
 * two targets. The other methods cast c_3 and d_3 to the types their target needs. So an instance
 * only works for the callbacks whose casts match what it was built with; any other call throws
 * ClassCastException. The object holds no state beyond its three constructor fields.
 */
package androidx.media3.exoplayer.analytics

import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.DecoderCounters
import androidx.window.embedding.EmbeddingCompat
import androidx.window.embedding.EmbeddingInterfaceCompat
import androidx.window.extensions.core.util.function.Consumer
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.smaato.sdk.video.fi.NonNullConsumer
import com.smaato.sdk.video.vast.model.Companion
import com.smaato.sdk.video.vast.parser.CompanionParser
import com.smaato.sdk.video.vast.parser.ParseResult
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.io.IOException
import java.util.function.Predicate
import org.apache.commons.io.function.IOPredicate

/**
 * Shared implementation of several callback interfaces; [b] selects the branch,
 * [c_3] and [d_3] carry the captured values.
 */
class e0_2(
    @JvmField val b: Int,
    @JvmField val c_3: Any?,
    @JvmField val d_3: Any?,
) : ListenerSet.Event<Any?>, Consumer<Any?>, ConsentInformation.OnConsentInfoUpdateFailureListener,
    NonNullConsumer<Any?>, FileDownloadTask.Callback, OnFailureListener, IOPredicate<Any?> {

    override fun accept(o: Any?) {
        // Only b == 2 treats the value as a list for EmbeddingCompat. Every other value, 0
        // included, expects a ParseResult and a Companion.Builder in c_3.
        when (b) {
            2 -> {
                val list = o as List<*>
                EmbeddingCompat.a(c_3 as EmbeddingInterfaceCompat.EmbeddingCallbackInterface, d_3 as EmbeddingCompat, list)
            }

            else -> {
                val result = o as ParseResult<*>
                CompanionParser.k(c_3 as Companion.Builder, d_3 as List<*>, result)
            }
        }
    }

    /**
     * The IOPredicate combinators ignore b and the captured fields and pass this instance to the
     * o0_2 helpers.
     */
    override fun and(predicate: IOPredicate<in Any?>): IOPredicate<Any?> {
        return org.apache.commons.io.function.o0_2.a(this, predicate)
    }

    override fun asPredicate(): Predicate<Any?> {
        return org.apache.commons.io.function.o0_2.b(this)
    }

    override fun invoke(o: Any?) {
        val listener = o as AnalyticsListener
        // Only b == 0 reads d_3 as DecoderCounters. Any other b casts it to Exception.
        when (b) {
            0 -> DefaultAnalyticsCollector.X(c_3 as AnalyticsListener.EventTime, d_3 as DecoderCounters, listener)
            else -> DefaultAnalyticsCollector.c(c_3 as AnalyticsListener.EventTime, d_3 as Exception, listener)
        }
    }

    override fun negate(): IOPredicate<Any?> {
        return org.apache.commons.io.function.o0_2.c(this)
    }

    override fun onComplete(file: File) {
        ModelManager.TaskHandler.Companion.b(c_3 as ModelManager.TaskHandler, d_3 as Model, file)
    }

    override fun onConsentInfoUpdateFailure(e: FormError) {
        com.applovin.impl.privacy.cmp.a_2.h(
            c_3 as com.applovin.impl.privacy.cmp.a_2,
            d_3 as com.applovin.impl.privacy.cmp.a_2.a_3,
            e
        )
    }

    /**
     * Uses only d_3, which must be a MethodChannel.Result; c_3 is not read here.
     */
    override fun onFailure(it: Exception) {
        a2.h.j("[SaveGame] Something went wrong while commit ", it.localizedMessage, "SaveGame")
        val code = p0.d.a(p0.c.FailedToSaveGame)
        // This can be null, and it is passed unchanged as the error message.
        val localizedMessage = it.localizedMessage
        (d_3 as MethodChannel.Result).error(code, localizedMessage, null)
    }

    override fun or(predicate: IOPredicate<in Any?>): IOPredicate<Any?> {
        return org.apache.commons.io.function.o0_2.d(this, predicate)
    }

    /**
     * Both captured fields must be IOPredicate instances. An IOException from o0_2.h reaches the
     * caller.
     */
    @Throws(IOException::class)
    override fun test(o: Any?): Boolean {
        return org.apache.commons.io.function.o0_2.h(c_3 as IOPredicate<*>, d_3 as IOPredicate<*>, o)
    }
}
