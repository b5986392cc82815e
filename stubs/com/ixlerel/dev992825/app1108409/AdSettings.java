package com.ixlerel.dev992825.app1108409;

/**
 * Stand-in for the ad network's settings (see AdLoader): only the placements the screens name.
 */
final class AdSettings {
    enum Placement { CONTENT }
}
