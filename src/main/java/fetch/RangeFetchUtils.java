package fetch;

import java.io.IOException;
import java.io.InputStream;

import org.apache.tika.exception.TikaException;
import org.apache.tika.metadata.Metadata;
import org.apache.tika.parser.ParseContext;
import org.apache.tika.pipes.fetcher.RangeFetcher;

/**
 * Class to do range fetching easily.
 */
public final class RangeFetchUtils {

    /**
     * Fetches a range with the given metadata and a new parse context.
     *
     * @param rangeFetcher The range fetcher to use
     * @param fetchKey {@link RangeFetcher#fetch(String, long, long, Metadata, ParseContext)}
     * @param startRange {@link RangeFetcher#fetch(String, long, long, Metadata, ParseContext)}
     * @param endRange {@link RangeFetcher#fetch(String, long, long, Metadata, ParseContext)}
     * @return The range fetching input stream.
     * @throws TikaException
     * @throws IOException
     */
    public static InputStream fetchRange(RangeFetcher rangeFetcher, String fetchKey, long startRange,
                                         long endRange, Metadata inputMetadata) throws TikaException, IOException {
        // Each call gets a new ParseContext, so fetches share no parse state. The range passes
        // through unchecked, and fetcher exceptions propagate.
        return rangeFetcher.fetch(fetchKey, startRange, endRange, inputMetadata, new ParseContext());
    }
}
