/*
 * Static entry points, one for each player listener callback, each taking the listener followed by
 * that event's values. Every body is empty, so none of them reads its arguments or invokes the
 * listener, and callers get no effect from any call.
 */
package androidx.media3.common;

import androidx.annotation.Nullable;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.UnstableApi;

import java.util.List;

public final class PlayerListenerDispatch {

  public static void onVideoSizeChanged(Player.Listener listener, VideoSize videoSize) {}

  public static void onAudioAttributesChanged(
      Player.Listener listener, AudioAttributes audioAttributes) {}

  @UnstableApi
  public static void onAudioSessionIdChanged(Player.Listener listener, int audioSessionId) {}

  public static void onVolumeChanged(Player.Listener listener, float volume) {}

  public static void onSkipSilenceEnabledChanged(Player.Listener listener, boolean skipSilenceEnabled) {}

  public static void onDeviceInfoChanged(Player.Listener listener, DeviceInfo deviceInfo) {}

  /**
   * Receives the volume and the muted flag as separate values; both are ignored, as in every
   * method here.
   */
  public static void onDeviceVolumeChanged(Player.Listener listener, int volume, boolean muted) {}

  /**
   * Deprecated counterpart of onIsLoadingChanged, taking the same boolean; neither body does
   * anything.
   */
  @Deprecated
  @UnstableApi
  public static void onLoadingChanged(Player.Listener listener, boolean isLoading) {}

  public static void onRenderedFirstFrame(Player.Listener listener) {}

  public static void onAvailableCommandsChanged(
      Player.Listener listener, Player.Commands availableCommands) {}

  public static void onSeekBackIncrementChanged(Player.Listener listener, long seekBackIncrementMs) {}

  public static void onSeekForwardIncrementChanged(Player.Listener listener, long seekForwardIncrementMs) {}

  public static void onMaxSeekToPreviousPositionChanged(
      Player.Listener listener, long maxSeekToPreviousPositionMs) {}

  public static void onPlaybackParametersChanged(
      Player.Listener listener, PlaybackParameters playbackParameters) {}

  public static void onPlaybackSuppressionReasonChanged(
      Player.Listener listener, int playbackSuppressionReason) {}

  /**
   * Deprecated form that combines playWhenReady with the state, which onPlayWhenReadyChanged and
   * onPlaybackStateChanged take separately; all three bodies are empty.
   */
  @Deprecated
  @UnstableApi
  public static void onPlayerStateChanged(Player.Listener listener, boolean playWhenReady, int state) {}

  @Deprecated
  @UnstableApi
  public static void onLegacyPlaybackState(Player.Listener listener,
                                           int playbackState) {}

  public static void onPlaybackStateChanged(Player.Listener listener, int playbackState) {}

  public static void onRepeatModeChanged(Player.Listener listener, int repeatMode) {}

  public static void onShuffleModeEnabledChanged(
      Player.Listener listener, boolean shuffleModeEnabled) {}

  public static void onPlayerError(Player.Listener listener, PlaybackException error) {}

  /**
   * Unlike onPlayerError, this one accepts a null error, for the case where an earlier error has
   * been cleared.
   */
  public static void onPlayerErrorChanged(
      Player.Listener listener, @Nullable PlaybackException error) {}

  public static void onIsLoadingChanged(Player.Listener listener, boolean isLoading) {}

  public static void onIsPlayingChanged(Player.Listener listener, boolean isPlaying) {}

  public static void onTimelineChanged(
      Player.Listener listener, Timeline timeline, int reason) {}

  public static void onPlaylistMetadataChanged(
      Player.Listener listener, MediaMetadata mediaMetadata) {}

  /**
   * The media item may be null; the reason code is passed alongside it and is ignored as well.
   */
  public static void onMediaItemTransition(
      Player.Listener listener, @Nullable MediaItem mediaItem, int mediaItemTransitionReason) {}

  /**
   * Takes the old position before the new one, the same order that PositionDiscontinuityEvent
   * stores and forwards.
   */
  public static void onPositionDiscontinuity(
      Player.Listener listener,
      Player.PositionInfo oldPosition,
      Player.PositionInfo newPosition,
      int discontinuityReason) {}

  public static void onPlayWhenReadyChanged(
          Player.Listener listener, boolean playWhenReady, int reason) {}

  /**
   * Receives the player together with the set of events, and ignores both.
   */
  public static void onEvents(Player.Listener listener,
                              Player player,
                              Player.Events events) {}

  /**
   * Deprecated list-based form of onCues, which takes a CueGroup instead; both bodies are empty.
   */
  @Deprecated
  @UnstableApi
  public static void onCuesList(Player.Listener listener, List cues) {}

  public static void onCues(Player.Listener listener, CueGroup cueGroup) {}

  public static void onMediaMetadataChanged(
      Player.Listener listener, MediaMetadata mediaMetadata) {}

  public static void onSurfaceSizeChanged(Player.Listener listener, int width, int height) {}

  public static void onTracksChanged(Player.Listener listener, Tracks tracks) {}

  public static void onTrackSelectionParametersChanged(
      Player.Listener listener, TrackSelectionParameters trackSelectionParameters) {}

    /**
     * Metadata delivery entry point; like MetadataEntryUtils, it leaves the metadata unused.
     */
    @UnstableApi
    public static void onMetadata(Player.Listener listener, Metadata metadata) {}
}
