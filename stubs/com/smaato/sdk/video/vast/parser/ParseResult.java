// Stand-in for Smaato SDK internals (not served): called members only.
package com.smaato.sdk.video.vast.parser;

public class ParseResult<T> {
}
