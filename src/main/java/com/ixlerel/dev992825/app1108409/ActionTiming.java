package com.ixlerel.dev992825.app1108409;

/**
 * When InterstitialHelperBase.show runs its pending action, as getState() gives it.
 */
final class ActionTiming {
    static final int BEFORE_AD = 0;
    static final int AFTER_SHOW = 1;
    static final int ON_FINISH = 2;
    static final int ON_FINISH_OR_FAIL = 3;
}
