/*
 * Bundles small adapters behind one class whose constructor-chosen kind number selects the
 * conversion done by apply. Kinds 6, 11 and 12 hand off to other classes, and every other kind
 * reads a Cursor into a list of BackendRecord through loadBackendRecords. The cache-key, extractor
 * and registrar overrides pass their arguments to static helpers or data fields without touching
 * kind. The companion object holds static string-building helpers, two lookup tables over the
 * values 1 to 4, and a Compose routine that closes groups a caller opened.
 */
package android.support.v4.media

import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.util.Base64

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheKeyFactory
import androidx.media3.exoplayer.MediaExtractorCompat
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.ts.AdtsExtractor

import com.google.firebase.abt.component.AbtRegistrar

import e6.ChannelMessages.ChannelListener

import g4.BackendRecord

import io.bidmachine.AdProcessCallback
import io.bidmachine.Executable
import io.bidmachine.Function
import io.bidmachine.ads.networks.nast.NastParams
import io.bidmachine.media3.common.text.Cue

import kotlin.jvm.internal.Intrinsics

import n4.EventStore.EventStoreListener

import s4.MediaSessionHolder

import c8.ExtractorHook

import q4.StateMapper

import u8.ComponentContainer
import u8.ComponentProvider

class ResultAdapter(@JvmField val kind: Int) :
    CacheKeyFactory,
    ExtractorsFactory,
    Executable,
    Function,
    ChannelListener,
    EventStoreListener,
    ComponentProvider,
    ExtractorHook {

    /**
     * Both constructors ignore the builder and fix kind 15 or 16. apply has no case for either
     * value, so these instances treat their argument as a Cursor.
     */
    constructor(builder: MediaSessionHolder.SessionBuilder, unused: String) : this(15)
    constructor(builder: MediaSessionHolder.SessionBuilder) : this(16)

    /**
     * A spec with key "a" and one with no key but the uri "a" get the same cache key. Two specs
     * with the same uri but different keys get different cache keys.
     */
    override fun buildCacheKey(dataSpec: DataSpec): String = dataSpec.key ?: dataSpec.uri.toString()

    override fun createExtractors(): Array<Extractor> = AdtsExtractor.a()

    companion object {

        @JvmStatic
        fun isSecondaryType(value: Int): Boolean =
            when (value) {
                // Read together with isPrimaryType below: value 1 is both types, 2 is only
                // secondary, 3 is only primary and 4 is neither. Any value outside 1 to 4 throws
                // NullPointerException in both functions.
                1 -> true
                2 -> true
                3 -> false
                4 -> false
                else -> throw NullPointerException()
            }

        @JvmStatic
        fun isPrimaryType(value: Int): Boolean =
            when (value) {
                1 -> true
                2 -> false
                3 -> true
                4 -> false
                else -> throw NullPointerException()
            }

        @JvmStatic
        fun inspectorProperties(info: InspectorInfo?, paramName: String, name: String?): ValueElementSequence {
            // A null info throws here with paramName in the message, so the !! on the next line
            // cannot fail.
            Intrinsics.checkNotNullParameter(info, paramName)
            info!!.name = name
            return info.properties
        }

        @JvmStatic
        fun concatLong(value: Long, prefix: String, suffix: String?): String {
            // A null suffix is appended as "null", so (5, "id=", null) gives "id=5null".
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }

        @JvmStatic
        fun concatValue(value: Any?, prefix: String): String {
            return StringBuilder(prefix).append(value).toString()
        }

        @JvmStatic
        fun checkedConcat(value: String?, expression: String, prefix: String, suffix: String?): String {
            // The value is only checked, with expression as the text in the error. The returned
            // string is built from prefix and suffix alone.
            Intrinsics.checkNotNullExpressionValue(value, expression)
            return StringBuilder(prefix).append(suffix).toString()
        }

        @JvmStatic
        fun builderOf(first: String?, second: String?): StringBuilder {
            return StringBuilder().append(first).append(second)
        }

        // Runs the content, then closes the groups and the node opened around it.
        @JvmStatic
        fun invokeAndEndGroups(composer: Composer, changed: Int, content: (Composer, Int) -> Unit) {
            // The closes run in reverse order of opening. The caller must therefore have opened
            // two replaceable groups, then a node, then three more groups, and the content must
            // run before any of them close.
            content(composer, changed)
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }

    override fun apply(param: Any?): Any? =
        when (kind) {
            // Kind 12 needs a Bundle and kind 6 needs an Extractor. Any other kind, 15 and 16
            // included, needs a Cursor, and a mismatched argument throws ClassCastException.
            6 -> {
                MediaExtractorCompat.a(param as Extractor)
            }
            11 -> {
                NastParams.b(param)
            }
            12 -> {
                Cue.fromBundle(param as Bundle)
            }
            else -> {
                loadBackendRecords(param as Cursor)
            }
        }

    private fun loadBackendRecords(query: Cursor): MutableList<BackendRecord> {
        // Reads from the cursor's current position to its end and leaves it past the last row. An
        // empty cursor yields an empty list. Column 0 is never read.
        val result = mutableListOf<BackendRecord>()
        while (query.moveToNext()) {
            // A null in column 1 stops the whole load with NullPointerException, and records
            // already read are discarded.
            val backend = query.getString(1) ?: throw NullPointerException("Null backendName")
            val state = StateMapper.valueOf(query.getInt(2))
            val bytes =
                query.getString(3)?.let {
                    Base64.decode(it, Base64.DEFAULT)
                }
            result.add(BackendRecord(backend, bytes, state))
        }
        return result
    }

    override fun createExtractors(param: Uri, param1: MutableMap<String, MutableList<String>>): Array<Extractor> =
        androidx.media3.extractor.c.a(this, param, param1)

    override fun setSubtitleParserFactory(param: SubtitleParser.Factory): ExtractorsFactory =
        androidx.media3.extractor.c.c(this, param)

    override fun invoke(param: Any?) {
        when (kind) {
            15 -> param as MediaSessionHolder
            else -> param as MediaSessionHolder
        }
    }

    override fun experimentalSetTextTrackTranscodingEnabled(param: Boolean): ExtractorsFactory =
        androidx.media3.extractor.c.b(this, param)

    /**
     * Casts before calling, so an argument that is not an AdProcessCallback throws
     * ClassCastException and nothing is clicked.
     */
    override fun execute(param: Any?) {
        with(param) {
            (this as AdProcessCallback).processClicked()
        }
    }

    override fun getComponents(container: ComponentContainer): Any? =
        AbtRegistrar.a(container)
}
