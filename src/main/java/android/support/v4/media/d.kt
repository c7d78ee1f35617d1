/*
 * Implements many unrelated media, SDK and storage callbacks in one class, and kind picks the
 * branch in createExtractors_2, apply and execute. The largest method rebuilds a caption object
 * from a bundle, reading each property only when its key is present. apply can also turn the rows
 * of a SQLite query into a list, or convert track bundles. The extractor and lormetix r_2
 * configuration methods forward to shared helpers with this. The companion holds stateless string
 * and time helpers, and instances keep no state besides kind.
 */
package android.support.v4.media

import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Layout
import android.util.JsonReader

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.trackselection.TrackSelector
import androidx.media3.exoplayer.trackselection.q
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.flv.FlvExtractor
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.ts.Ac3Extractor

import adapters.ExtractorsDefaults

import analytics.AnalyticsCallback

import base.Transform

import captions.Caption

import com.lormetix.adn.I.n_2
import com.lormetix.adn.x.r_2
import com.applovin.mediation.adapters.ByteDanceMediationAdapter
import com.explorestack.protobuf.adcom.AdcomProto
import com.inmobi.media.gi_2

import io.bidmachine.AdProcessCallback
import io.bidmachine.Executable
import io.bidmachine.media3.common.Tracks
import io.bidmachine.media3.extractor.metadata.id3.Id3Decoder
import io.bidmachine.media3.extractor.wav.WavExtractor

import java.util.Date

import json.ReportJson

import kotlin.jvm.internal.Intrinsics

import loading.LoadEvent

import persistence.EventStore

import source.LoadData
import source.LoadInfo

import util.Listeners

/**
 * Several small callbacks merged into one class; [kind] selects which behaviour applies.
 */
class d(@JvmField val kind: Int) : Transform<Any?, Any?>, TrackSelector.InvalidationListener, ExtractorsFactory,
    ReportJson.ObjectParser<Any?>, r_2, Executable<Any?>, Id3Decoder.FramePredicate,
    io.bidmachine.media3.extractor.ExtractorsFactory, io.bidmachine.util.Executable<Any?>, EventStore.Query<Any?, Any?>,
    com.google.android.exoplayer2.f.a_2<com.google.android.exoplayer2.f>, Listeners.Event<Any?> {

    /**
     * The arguments are discarded, and the instance behaves as kind 19.
     */
    constructor(eventTime: AnalyticsCallback.EventTime, loadEvent: LoadEvent) : this(19)

    /**
     * The arguments are discarded, and the instance behaves as kind 20.
     */
    constructor(eventTime: AnalyticsCallback.EventTime, loadInfo: LoadInfo, loadData: LoadData) : this(20)

    override fun createExtractors_2(): Array<Extractor> {
        // Kind 5 yields FLV extractors, and every other kind yields AC-3 extractors.
        return when (kind) {
            5 -> FlvExtractor.a()
            else -> Ac3Extractor.a()
        }
    }

    override fun apply(input: Any?): Any? {
        // Only kinds 3, 13 and 17 have their own branch, and every other kind, including 19 and
        // 20, uses the lormetix branch.
        return when (kind) {
            3 -> MediaItem.SubtitleConfiguration.fromBundle((input as Bundle?)!!)
            13 -> (input as Tracks.Group).toBundle()
            // DISTINCT lists each transport context that has at least one event once, and contexts
            // with no events are left out. The cursor is passed to EventStore.withCursor together
            // with f(14), and a null result is allowed through the cast.
            17 -> EventStore.withCursor((input as SQLiteDatabase).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", arrayOfNulls<String>(0)), f(14)) as List<*>?
            else -> com.lormetix.adn.I.d.a(input as com.lormetix.adn.I.c?)
        }
    }

    override fun parse(reader: JsonReader): Any? {
        // Ignores kind and delegates the whole object to ReportJson.parseObject.
        return ReportJson.parseObject(reader)
    }

    /**
     * Keys are integers in base 36, so 10 to 16 read as "a" to "g". A missing key leaves that
     * property at the builder's default.
     */
    override fun c(bundle: Bundle): com.google.android.exoplayer2.f {
        val bundleCaptionStyle = Caption.Builder()

        var text: CharSequence? = bundle.getCharSequence(0.toString(Character.MAX_RADIX))
        if (text != null) {
            bundleCaptionStyle.text = text
        }

        var align = bundle.getSerializable(1.toString(Character.MAX_RADIX)) as Layout.Alignment?
        if (align != null) {
            bundleCaptionStyle.textAlignment = align
        }

        align = bundle.getSerializable(2.toString(Character.MAX_RADIX)) as Layout.Alignment?
        if (align != null) {
            bundleCaptionStyle.multiRowAlignment = align
        }

        val bitmap = bundle.getParcelable<Bitmap>(3.toString(Character.MAX_RADIX))
        if (bitmap != null) {
            bundleCaptionStyle.bitmap = bitmap
        }

        // The line value (key "4") and its type (key "5") are set only together. If just one key
        // is present, neither is applied.
        if (bundle.containsKey(4.toString(Character.MAX_RADIX)) && bundle.containsKey(5.toString(Character.MAX_RADIX))) {
            val level = bundle.getFloat(4.toString(Character.MAX_RADIX))
            val levelType = bundle.getInt(5.toString(Character.MAX_RADIX))
            bundleCaptionStyle.line = level
            bundleCaptionStyle.lineType = levelType
        }

        if (bundle.containsKey(6.toString(Character.MAX_RADIX))) {
            bundleCaptionStyle.lineAnchor = bundle.getInt(6.toString(Character.MAX_RADIX))
        }

        if (bundle.containsKey(7.toString(Character.MAX_RADIX))) {
            bundleCaptionStyle.position = bundle.getFloat(7.toString(Character.MAX_RADIX))
        }

        if (bundle.containsKey(8.toString(Character.MAX_RADIX))) {
            bundleCaptionStyle.positionAnchor = bundle.getInt(8.toString(Character.MAX_RADIX))
        }

        // The text size (key "a") and its type (key "9") are likewise set only as a pair.
        if (bundle.containsKey(10.toString(Character.MAX_RADIX)) && bundle.containsKey(9.toString(Character.MAX_RADIX))) {
            val line = bundle.getFloat(10.toString(Character.MAX_RADIX))
            val lineType = bundle.getInt(9.toString(Character.MAX_RADIX))
            bundleCaptionStyle.textSizeType = lineType
            bundleCaptionStyle.textSize = line
        }

        if (bundle.containsKey(11.toString(Character.MAX_RADIX))) {
            bundleCaptionStyle.size = bundle.getFloat(11.toString(Character.MAX_RADIX))
        }

        if (bundle.containsKey(12.toString(Character.MAX_RADIX))) {
            bundleCaptionStyle.bitmapHeight = bundle.getFloat(12.toString(Character.MAX_RADIX))
        }

        // The color from key "d" is stored and the flag raised, but the next step clears the flag
        // unless key "e" is true. For example, "d" with "e" absent leaves windowColorSet false.
        if (bundle.containsKey(13.toString(Character.MAX_RADIX))) {
            bundleCaptionStyle.windowColor = bundle.getInt(13.toString(Character.MAX_RADIX))
            bundleCaptionStyle.windowColorSet = true
        }

        if (!bundle.getBoolean(14.toString(Character.MAX_RADIX), false)) {
            bundleCaptionStyle.windowColorSet = false
        }

        if (bundle.containsKey(15.toString(Character.MAX_RADIX))) {
            bundleCaptionStyle.verticalType = bundle.getInt(15.toString(Character.MAX_RADIX))
        }

        if (bundle.containsKey(16.toString(Character.MAX_RADIX))) {
            bundleCaptionStyle.shearDegrees = bundle.getFloat(16.toString(Character.MAX_RADIX))
        }

        // Builds from whatever was set, so an empty bundle yields a caption made only of defaults.
        return bundleCaptionStyle.build()
    }

    /**
     * Delegates to q.a with this and the renderer.
     */
    override fun onRendererCapabilitiesChanged(renderer: Renderer) {
        q.a(this, renderer)
    }

    /**
     * The invalidation only triggers DownloadHelper.b().
     */
    override fun onTrackSelectionsInvalidated() {
        DownloadHelper.b()
    }

    /**
     * The lormetix r_2 configuration calls all forward to ExtractorsDefaults, passing this where a
     * factory is needed.
     */
    override fun a(flags: Int): r_2 {
        return ExtractorsDefaults.withFlags(this, flags)
    }

    override fun a(option: n_2.b_2): r_2 {
        return ExtractorsDefaults.withOption(this, option)
    }

    override fun a(): Array<com.lormetix.adn.x.n_2> {
        return ExtractorsDefaults.defaultExtractors()
    }

    override fun a(z: Boolean): r_2 {
        return ExtractorsDefaults.withEnabled(this, z)
    }

    /**
     * Ignores kind and always returns WAV extractors.
     */
    override fun createExtractors(): Array<io.bidmachine.media3.extractor.Extractor> {
        return WavExtractor.a()
    }

    /**
     * The URI-aware variants delegate to their package's helper with this, the URI and the
     * headers.
     */
    override fun createExtractors(uri: Uri, responseHeaders: Map<String, List<String>>): Array<io.bidmachine.media3.extractor.Extractor> {
        return io.bidmachine.media3.extractor.c.a(this, uri, responseHeaders)
    }

    override fun a(uri: Uri, responseHeaders: Map<String, List<String>>): Array<com.lormetix.adn.x.n_2> {
        return ExtractorsDefaults.createFor(this, uri, responseHeaders)
    }

    override fun createExtractors_3(uri: Uri, responseHeaders: Map<String, List<String>>): Array<Extractor> {
        return androidx.media3.extractor.c.a(this, uri, responseHeaders)
    }

    override fun experimentalSetTextTrackTranscodingEnabled_2(z: Boolean): ExtractorsFactory {
        return androidx.media3.extractor.c.b(this, z)
    }

    override fun setSubtitleParserFactory(subtitleParserFactory: SubtitleParser.Factory): ExtractorsFactory {
        return androidx.media3.extractor.c.c(this, subtitleParserFactory)
    }

    override fun setSubtitleParserFactory(subtitleParserFactory: io.bidmachine.media3.extractor.text.SubtitleParser.Factory): io.bidmachine.media3.extractor.ExtractorsFactory {
        return io.bidmachine.media3.extractor.c.c(this, subtitleParserFactory)
    }

    override fun invoke(obj: Any?) {
        obj as AnalyticsCallback
    }

    override fun execute(obj: Any?) {
        // Kind 12 expires an ad process callback, and every other kind calls b() on the rendering
        // view type. A wrong type throws ClassCastException.
        when (kind) {
            12 -> (obj as AdProcessCallback).processExpired()
            else -> (obj as io.bidmachine.rendering.internal.view.f).b()
        }
    }

    override fun executeSafely(obj: Any?): Boolean {
        // Passes this and the object to io.bidmachine.util.a_2.a, which decides the result.
        return io.bidmachine.util.a_2.a(this, obj)
    }

    override fun evaluate(majorVersion: Int, first: Int, second: Int, third: Int, fourth: Int): Boolean {
        // The frame decision is left entirely to Id3Decoder.a.
        return Id3Decoder.a(majorVersion, first, second, third, fourth)
    }

    override fun experimentalSetTextTrackTranscodingEnabled(z: Boolean): io.bidmachine.media3.extractor.ExtractorsFactory {
        return io.bidmachine.media3.extractor.c.b(this, z)
    }

    companion object {
        @JvmStatic
        fun now(): Long {
            // Returns the current wall-clock time in milliseconds since the epoch.
            return Date().time
        }

        @JvmStatic
        fun adcomEnum(index: Int): Any {
            // Looks up the enum type at position index in the AdcomProto file descriptor. An index
            // out of range throws from the list lookup.
            return AdcomProto.getDescriptor().getEnumTypes().get(index)
        }

        @JvmStatic
        fun appendNumber(value: Int, suffix: String?, builder: StringBuilder): String {
            // Appends to the caller's builder and returns all of its content.
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendFlag(builder: StringBuilder, flag: Boolean, separator: Char): String {
            // The boolean appears as "true" or "false", followed by the separator.
            builder.append(flag)
            builder.append(separator)
            return builder.toString()
        }

        @JvmStatic
        fun buildMessage(number: Int, first: String?, second: String?, third: String?, suffix: String?): StringBuilder {
            // Parts are joined in the order first, second, third, number, suffix, so
            // (5,"a","b","c","!") gives "abc5!". A null first throws from the constructor.
            return StringBuilder(first).append(second).append(third).append(number).append(suffix)
        }

        @JvmStatic
        fun checkedBuilder(value: String?, message: String, prefix: String?, info: gi_2?, suffix: String?): StringBuilder {
            // value is only null-checked and is not used in the result.
            Intrinsics.checkNotNullExpressionValue(value, message)
            return StringBuilder(prefix).append(info).append(suffix)
        }

        @JvmStatic
        fun appendAndLog(builder: StringBuilder, message: String?, adapter: ByteDanceMediationAdapter) {
            // Mutates the caller's builder, then logs all of its content.
            builder.append(message)
            adapter.log(builder.toString())
        }
    }
}
