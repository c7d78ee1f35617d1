/*
 * Keeps only a kind tag, which picks behaviour in the methods that vary: apply_2 branches on kinds
 * 0, 4 and 10, createExtractors on 17, and invoke(Object) on 14. The remaining callback methods
 * delegate to library statics and ignore kind. Alongside it sit unrelated static helpers for
 * logger level checks, integer hash arithmetic, numbered strings, path nodes, event reporting,
 * warnings and parsing a build-info JSON object.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Label;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder;
import androidx.media3.extractor.DefaultExtractorsFactory;

import com.lormetix.adn.media.AdExtractors;
import com.lormetix.adn.model.AdUnit;
import com.lormetix.adn.loader.AdUnitMapper;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.textfield.TextInputLayout;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.tracking.VastBeaconTrackerCreator;

import model.BuildInfo;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.Timeline;
import io.bidmachine.media3.common.util.Log;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.text.SubtitleParser;
import io.bidmachine.media3.extractor.ts.Ac4Extractor;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;

import config.ConfigHolder;
import factory.AdSourceDefaults;
import logging.Logger;
import session.MediaSessionHolder;
import util.Strings;

public final class TypedDispatcher implements parser.ExtractorHook, ListenerSet.IterationFinishedEvent, BitmapFactoryImageDecoder.BitmapDecoder, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, com.smaato.sdk.core.util.fi.Function, com.lormetix.adn.source.AdSource, report.JsonTransform.Callback, Executable, io.bidmachine.media3.common.util.ListenerSet.Event, ExtractorsFactory, FeatureManager.Callback, TextInputLayout.e, player.ChannelMessages.ChannelListener, observer.Observers.Observer, Continuation {
   // Selects which of the implemented callbacks this instance serves.
   public final int kind;

   /**
    * The three arguments are ignored and kind is fixed at 21, which falls into the default branch
    * of every switch. apply_2 then reads a Timeline.Window bundle, createExtractors uses
    * Ac4Extractor, and invoke only calls getClass on its target.
    */
   public TypedDispatcher(MediaSessionHolder.SessionBuilder sessionBuilder, com.google.android.exoplayer2.l component, ConfigHolder config) {
      this.kind = 21;
   }

   /**
    * Level codes 1 to 5 map to thresholds 40, 30, 20, 10 and 0, and each threshold to the logger's
    * error, warn, info, debug or trace check. For example, level 3 gives 20, which returns
    * isInfoEnabled().
    */
   public static boolean logAtLevel(Logger logger, int level) {
      byte threshold;
      if (level != 1) {
         if (level != 2) {
            if (level != 3) {
               if (level != 4) {
                  if (level != 5) {
                     // Throwing null raises a NullPointerException, so any level outside 1 to 5
                     // fails here.
                     throw null;
                  }

                  threshold = 0;
               } else {
                  threshold = 10;
               }
            } else {
               threshold = 20;
            }
         } else {
            threshold = 30;
         }
      } else {
         threshold = 40;
      }

      if (threshold != 0) {
         if (threshold != 10) {
            if (threshold != 20) {
               if (threshold != 30) {
                  if (threshold != 40) {
                     StringBuilder message = new StringBuilder("Level [");
                     String levelName;
                     if (level != 1) {
                        if (level != 2) {
                           if (level != 3) {
                              if (level != 4) {
                                 if (level != 5) {
                                    levelName = "null";
                                 } else {
                                    levelName = "TRACE";
                                 }
                              } else {
                                 levelName = "DEBUG";
                              }
                           } else {
                              levelName = "INFO";
                           }
                        } else {
                           levelName = "WARN";
                        }
                     } else {
                        levelName = "ERROR";
                     }

                     message.append(levelName).append("] not recognized.");
                     throw new IllegalArgumentException(message.toString());
                  } else {
                     return logger.isErrorEnabled();
                  }
               } else {
                  return logger.isWarnEnabled();
               }
            } else {
               return logger.isInfoEnabled();
            }
         } else {
            return logger.isDebugEnabled();
         }
      } else {
         return logger.isTraceEnabled();
      }
   }

   /**
    * Uses int arithmetic, so large inputs wrap silently. For example (1, 2, 31, 5, 7) gives ((3 *
    * 31) + 5) * 7 = 686.
    */
   public static int computeHash(int first, int second, int multiplier, int offset, int factor) {
      return ((first + second) * multiplier + offset) * factor;
   }

   public static int hashList(List list, int offset, int multiplier) {
      // By the List contract an empty list hashes to 1, so with offset 0 and multiplier 31 the
      // result is 31. A null list throws NullPointerException.
      return (list.hashCode() + offset) * multiplier;
   }

   public static String concatWithNumber(int number, String prefix, String suffix) {
      // Produces prefix, number and suffix in that order; for example (3, "a", "b") gives "a3b",
      // and a null suffix is appended as "null".
      return (new StringBuilder(prefix)).append(number).append(suffix).toString();
   }

   public static StringBuilder buildNumberedString(int number, String prefix, String suffix) {
      // Same as concatWithNumber but returns the builder, so callers can keep appending.
      return (new StringBuilder(prefix)).append(number).append(suffix);
   }

   public static List buildPathNodes(PathBuilder builder, float x1, float y1, float x2, float y2) {
      // Adds a relative reflective curve and closes the subpath. The returned nodes include
      // anything already in the builder.
      builder.reflectiveCurveToRelative(x1, y1, x2, y2);
      builder.close();
      return builder.getNodes();
   }

   public static void reportEvent(int first, int second, String value, String prefix, String tag) {
      // String.valueOf turns a null value into "null" before it is joined to the prefix. The tag
      // goes to the reporter ahead of the joined message.
      sg.bigo.ads.common.t.a_2.a(first, second, tag, prefix.concat(String.valueOf(value)));
   }

   public static void logWarning(String prefix, String message, String tag) {
      // Writes prefix followed by message as one warning under the given tag.
      Log.w(tag, (new StringBuilder(prefix)).append(message).toString());
   }

   @Override
   public com.lormetix.adn.source.AdSource withIndex(int index) {
      return AdSourceDefaults.withIndex(this, index);
   }

   @Override
   public Object apply_2(Object value) {
      Object result;
      // Kind 0 maps an AdUnit, kind 4 turns a Label into a Bundle, and kind 10 creates a beacon
      // tracker. Every other kind treats the value as a Bundle and rebuilds a Timeline.Window from
      // it.
      switch (this.kind) {
         case 0:
            result = AdUnitMapper.map((AdUnit) value);
            break;
         case 4:
            result = ((Label) value).toBundle();
            break;
         case 10:
            result = VastBeaconTrackerCreator.a((VastBeacon) value);
            break;
         default:
            result = Timeline.Window.fromBundle((Bundle) value);
      }

      return result;
   }

   @Override
   public Object readBuildInfo(JsonReader reader) throws IOException {
      // Reads exactly one JSON object, with its properties in any order. A repeated name keeps the
      // value read last.
      reader.beginObject();
      String arch = null;
      String libraryName = null;
      String buildId = null;

      while (reader.hasNext()) {
         String name = reader.nextName();
         switch (name) {
            case "libraryName":
               libraryName = reader.nextString();
               if (libraryName == null) {
                  throw new NullPointerException("Null libraryName");
               }
               break;
            case "arch":
               arch = reader.nextString();
               if (arch == null) {
                  throw new NullPointerException("Null arch");
               }
               break;
            case "buildId":
               buildId = reader.nextString();
               if (buildId == null) {
                  throw new NullPointerException("Null buildId");
               }
               break;
            default:
               // Unknown property names are skipped, so extra fields do not stop parsing.
               reader.skipValue();
               break;
         }
      }

      reader.endObject();
      // All three properties are required. If only arch is present, the missing-name text built
      // below is " libraryName buildId", each name with a leading space, in the order arch,
      // libraryName, buildId.
      if (arch != null && libraryName != null && buildId != null) {
         // BuildInfo takes arch first, then libraryName, then buildId.
         return new BuildInfo(arch, libraryName, buildId);
      } else {
         StringBuilder missing = new StringBuilder();
         if (arch == null) {
            missing.append(" arch");
         }

         if (libraryName == null) {
            missing.append(" libraryName");
         }

         if (buildId == null) {
            missing.append(" buildId");
         }

         throw new IllegalStateException(Strings.concat("Missing required properties:", missing));
      }
   }

   @Override
   public Extractor[] createExtractors() {
      Extractor[] extractors;
      // Kind 17 takes extractors from c.d; any other kind gets the Ac4Extractor set.
      if (this.kind == 17) {
         extractors = io.bidmachine.media3.extractor.c.d();
      } else {
         extractors = Ac4Extractor.a();
      }

      return extractors;
   }

   @Override
   public Bitmap decode(byte[] data, int length) {
      // The length is passed ahead of the byte array, the reverse of this method's parameter
      // order.
      return BitmapFactoryImageDecoder.Factory.a(length, data);
   }

   /**
    * Ignores kind: the callback must be an AdProcessCallback, and it is told to process
    * destruction.
    */
   @Override
   public void execute(Object callback) {
      ((AdProcessCallback) callback).processDestroy();
   }

   @Override
   public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
      int kind = this.kind;
      // Delegates to c.b with this instance and the flag, and returns whatever factory that call
      // produces.
      return io.bidmachine.media3.extractor.c.b(this, enabled);
   }

   @Override
   public Constructor getConstructor() {
      // Returns the constructor supplied by DefaultExtractorsFactory, whatever the kind.
      return DefaultExtractorsFactory.b();
   }

   @Override
   public void invoke(Object listener, FlagSet flags) {
      // Passes the listener and its accumulated flags to the collector's n0 at the end of an
      // iteration.
      DefaultAnalyticsCollector.n0((AnalyticsListener) listener, flags);
   }

   @Override
   public void onCompleted(boolean enabled) {
      // Forwards the feature-check outcome to InstrumentManager.c.
      InstrumentManager.c(enabled);
   }

   @Override
   public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
      int kind = this.kind;
      return io.bidmachine.media3.extractor.c.c(this, factory);
   }

   @Override
   public Object then(Task task) {
      Object result;
      // Keeps only the outcome: success becomes a completed task with a null result, and failure
      // becomes a task carrying the same exception. The original result value is dropped.
      if (task.isSuccessful()) {
         result = Tasks.forResult((Object) null);
      } else {
         result = Tasks.forException(task.getException());
      }

      return result;
   }

   /**
    * Creates an instance for a given behaviour; the kinds the methods check for are 0, 4, 10, 14
    * and 17.
    */
   public TypedDispatcher(int kind) { this.kind = kind; }
   @Override public com.lormetix.adn.source.AdSource withConfig(com.lormetix.adn.request.AdRequest.AdRequest2 request) { return AdSourceDefaults.withConfig(this, request); }
   @Override public Extractor[] createExtractors(Uri uri, Map map) { int kind = this.kind; return io.bidmachine.media3.extractor.c.a(this, uri, map); }
   /**
    * Kind 14 notifies a player listener that the first frame was rendered. Any other kind only
    * calls getClass on the target, which throws NullPointerException when the target is null.
    */
   @Override public void invoke(Object target) { switch (this.kind) { case 14: ((Player.Listener) target).onRenderedFirstFrame(); break; default: ((MediaSessionHolder) target).getClass(); break; } }
   @Override public com.lormetix.adn.source.AdSource withFlag(boolean flag) { return AdSourceDefaults.withFlag(this, flag); }
   /**
    * Ignores kind and returns the tracks from AdExtractors.create().
    */
   @Override public com.lormetix.adn.source.AdTrack[] createTracks() { return AdExtractors.create(); }
   @Override public com.lormetix.adn.source.AdTrack[] createTracksFor(Uri uri, Map map) { return AdSourceDefaults.createTracksFor(this, uri, map); }
   /**
    * Ignores the factory it is given.
    */
   @Override public void onFactory(observer.ServiceFactory factory) { }
}
