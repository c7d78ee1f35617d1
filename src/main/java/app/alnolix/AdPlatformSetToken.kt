/*
 * Gives Gson the full generic type Set<AdPlatform> for deserializing.
 */
package app.alnolix

import guru.ads.fusion.engine.AdPlatform
import com.google.gson.reflect.TypeToken as TypeCapture

class AdPlatformSetToken : TypeCapture<Set<AdPlatform>>()
