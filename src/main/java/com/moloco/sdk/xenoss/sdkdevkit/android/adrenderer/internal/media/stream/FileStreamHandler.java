/*
 * Turns a two-argument callback into a stream event: each call wraps the file and range in a file
 * request, pushes it to the sink given at construction, and returns Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import app.coroutines.u_2;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FileStreamHandler implements Function2 {
   public final u_2 sink;

   public FileStreamHandler(u_2 sink) {
      this.sink = sink;
   }

   @Override
   public final Object invoke(Object fileArg, Object rangeArg) {
      File file = (File) fileArg;
      StreamEvents.Range range = (StreamEvents.Range) rangeArg;
      StreamEvents.FileRequest request = new StreamEvents.FileRequest(file, range);
      this.sink.f(request);
      return Unit.INSTANCE;
   }
}
