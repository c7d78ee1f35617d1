/*
 * Holds an index and two untyped objects, first and second, and exposes them through several
 * callback and supplier interfaces. Each interface casts the pair to its own types and forwards it
 * to a handler or lookup. The index matters only in accept, which routes a ParseResult to the Ad,
 * Creative, InLine or Verification parsing helper. The two-list constructor fixes the index at 3,
 * which selects the Verification branch.
 */
package com.smaato.sdk.video.vast.parser;

import cache.CacheHolder;

import com.google.android.exoplayer2.t_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.InLine;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.flutter.plugins.firebase.auth.FlutterFirebaseAuthUser;
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth;

import j$.time.Instant;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import messaging.ChannelMessages;
import messaging.ResultCallback;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOBooleanSupplier;
import org.apache.commons.io.function.s_2;

import session.MediaSessionHolder;
import session.ParserDependencies;

import steps.ParseStep;

// Serves several callback interfaces; the index selects the handling of accepted parse results.
public final class ParseResultListener implements NonNullConsumer, ListenerSet.Event, OnCompleteListener,
        IOBooleanSupplier, ChannelMessages.MessageHandler, ParseStep {
    public final int index;
    public final Object first;
    public final Object second;

    public ParseResultListener(int i, Object o, Object o1) {
        super();
        index = i;
        first = o;
        second = o1;
    }

    @Override
    public void accept(Object value) {
        int currentIndex = index;
        // The cast comes before the switch, so a value that is not a ParseResult fails whatever
        // the index.
        final ParseResult result = (ParseResult) value;
        switch (currentIndex) {
            case 0:
                AdParser.a((Ad.Builder) first, (List) second, result);
                break;
            case 1:
                CreativeParser.e((Creative.Builder) first, (List) second, result);
                break;
            case 2:
                InLineParser.f((InLine.Builder) first, (List) second, result);
                break;
            default:
                // second is passed before first here. With the two-list constructor, this means
                // its first parameter becomes the helper's first list argument. Index 3 and every
                // index outside 0 to 2 reach this branch.
                VerificationParser.d((List) second, (List) first, result);
        }
    }

    @Override
    public boolean getAsBoolean() {
        // Casts first to a File and second to an Instant. These types differ from the builder and
        // list types accept needs, so one instance can serve this supplier or accept, but not
        // both.
        return FileUtils.j((File) first, (Instant) second);
    }

    @Override
    public void onMessage(Object listener, ResultCallback callback) {
        // The incoming listener is the session holder. first supplies the state carried in the
        // Update, and second is the value passed to onUpdate alongside it.
        final MediaSessionHolder holder = (MediaSessionHolder) listener;
        final MediaSessionHolder.Update update = new MediaSessionHolder.Update(callback, ((ParserDependencies) first).state);
        holder.onUpdate((t_2) second, update);
    }

    @Override
    public Object get() {
        // Looks up second, as a String key, in the store of the CacheHolder held in first, and
        // returns that lookup's result.
        return ((CacheHolder) first).store.lookup((String) second);
    }

    @Override
    public void invoke(Object listener) {
        // The listener arrives with each call, while the event time and the String come from the
        // stored pair.
        DefaultAnalyticsCollector.w((AnalyticsListener.EventTime) first, (String) second, (AnalyticsListener) listener);
    }

    @Override
    public BooleanSupplier asBooleanSupplier() {
        return s_2.a(this);
    }

    @Override
    public void onComplete(Task task) {
        // first must be the FirebaseUser and second the result object that is handed on with the
        // finished Task.
        FlutterFirebaseAuthUser.g((FirebaseUser) first, (GeneratedAndroidFirebaseAuth.Result) second, task);
    }

    public ParseResultListener(List second, List first) {
        super();
        // Index 3 routes accept to the Verification helper; the three-argument constructor also
        // reaches it with any index outside 0 to 2.
        index = 3;
        this.second = second;
        this.first = first;
    }
}
