/*
 * Three static helpers run a SubtitleParser: one collects every parsed cue into a list and wraps
 * it as a subtitle, one hands a whole byte array to a caller's consumer, and one does nothing.
 */
package androidx.media3.extractor.text;

import androidx.media3.common.util.Consumer;
import androidx.media3.common.v_2;

import com.google.common.collect.g_2;

public final class SubtitleParserUtil {
    public static Subtitle parseToSubtitle(SubtitleParser thisParser, byte[] data, int offset, int length) {
        g_2.b_2 builder = g_2.c;
        g_2.a_2 cues = new g_2.a_2<>();
        // All output options are requested, and the list is built into a subtitle only after parse
        // returns.
        thisParser.parse(data, offset, length, SubtitleParser.OutputOptions.ALL, new v_2(cues, 1));
        return new CuesWithTimingSubtitle(cues.i());
    }

    public static void parseInto(SubtitleParser thisParser, byte[] data, SubtitleParser.OutputOptions outputOptions, Consumer output) {
        // Always parses the full array, from index 0 to data.length.
        thisParser.parse(data, 0, data.length, outputOptions, output);
    }

    public static void reset(SubtitleParser thisParser) {
    }
}
