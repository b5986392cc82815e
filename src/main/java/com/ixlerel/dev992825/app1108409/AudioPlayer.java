package com.ixlerel.dev992825.app1108409;

/**
 * The states that the audio service broadcasts; this app has no player of its own.
 */
final class AudioPlayer {
    enum PlaybackState { Preparing, Playing, Paused, Stopped }
}
