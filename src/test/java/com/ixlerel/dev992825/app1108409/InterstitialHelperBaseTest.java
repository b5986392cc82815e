/*
 * Checks when InterstitialHelperBase runs a caller's action relative to its ad, and how its audio
 * receiver records a paused item. LoggingInterstitial reports every ad as loaded and allowed, and
 * writes "ad" into the same log as each action, so the log shows their order.
 * AdLoader.loadAdRequests, awaitingPlayback and currentAudio are static and shared across tests,
 * so they are reset before each one.
 */
package com.ixlerel.dev992825.app1108409;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterstitialHelperBaseTest {
    /**
     * An ad network is a service this app does not rebuild: this one only logs when its ad shows.
     */
    static final class LoggingInterstitial extends InterstitialHelperBase {
        /**
         * Holds ad shows and actions in the order they happened.
         */
        final List<String> log = new ArrayList<>();
        /**
         * The timing mode that getState reports, one of the ActionTiming constants.
         */
        int state;
        /**
         * Returned by showAd; false makes the helper treat the ad as already over, so an ON_FINISH
         * action runs at once.
         */
        boolean inProgress = true;

        @Override protected void load() {}
        @Override protected boolean isLoaded() { return true; }
        @Override protected boolean canShow(Activity activity) { return true; }
        @Override protected boolean canLoad(Context context) { return true; }
        @Override protected int getState() { return state; }

        @Override
        protected boolean showAd(Activity activity) {
            log.add("ad");
            return inProgress;
        }

        /**
         * Passes a null activity; the overrides above never use it.
         */
        boolean show(final String action) {
            return show(null, new Runnable() {
                @Override
                public void run() {
                    log.add(action);
                }
            });
        }
    }

    private final LoggingInterstitial ads = new LoggingInterstitial();

    @Before
    public void resetStatics() {
        // Static state persists between tests in the same process, so the counts and flags would
        // otherwise leak from one test to the next.
        AdLoader.loadAdRequests = 0;
        InterstitialHelperBase.awaitingPlayback = false;
        InterstitialHelperBase.currentAudio = null;
    }

    @Test
    public void actionRunsOnceBeforeOrAfterTheAd() {
        ads.state = ActionTiming.BEFORE_AD;
        assertTrue(ads.show("a"));
        // BEFORE_AD logs "a" then "ad", and show reports true.
        ads.onAdFinished();
        ads.state = ActionTiming.AFTER_SHOW;
        // AFTER_SHOW logs "ad" then "b", straight after the ad is shown.
        ads.show("b");
        ads.state = ActionTiming.ON_FINISH;
        ads.inProgress = false;
        // The ad is not in progress, so "c" runs right after "ad" and show returns false.
        assertFalse(ads.show("c"));
        assertEquals(List.of("a", "ad", "ad", "b", "ad", "c"), ads.log);
        // Three shows and one finish are expected to give four load requests in all.
        assertEquals(4, AdLoader.loadAdRequests);
    }

    @Test
    public void actionWaitsForTheAdToFinishOrFail() {
        ads.state = ActionTiming.ON_FINISH;
        ads.show("a");
        // An ON_FINISH action ignores a failure.
        ads.onAdFailed();
        assertEquals(List.of("ad"), ads.log);
        ads.onAdFinished();
        // The second finish adds nothing: the pending action runs only once.
        ads.onAdFinished();
        assertEquals(List.of("ad", "a"), ads.log);

        ads.state = ActionTiming.ON_FINISH_OR_FAIL;
        ads.show("b");
        // The later show replaces the pending "b", so the failure runs only "c".
        ads.show("c");
        ads.onAdFailed();
        assertEquals(List.of("ad", "a", "ad", "ad", "c"), ads.log);
        assertEquals(4, AdLoader.loadAdRequests);
    }

    /**
     * Returns the same state for any string extra and the same item for any parcelable extra, so
     * the receiver's extra keys do not matter.
     */
    private static Intent broadcast(final String state, final AudioItem item) {
        return new Intent("") {
            @Override
            public String getStringExtra(String name) {
                return state;
            }

            @Override
            public <T extends android.os.Parcelable> T getParcelableExtra(String name) {
                return (T) item;
            }
        };
    }

    @Test
    public void receiverRecordsThePausedItemOnlyWhileAwaitingPlayback() {
        InterstitialHelperBase.AudioServiceReceiver receiver = new InterstitialHelperBase.AudioServiceReceiver();
        Context context = RuntimeEnvironment.getApplication();
        AudioItem item = new AudioItem();
        receiver.onReceive(context, broadcast("Paused", item));
        assertNull(InterstitialHelperBase.currentAudio);

        // While awaiting playback, other states and a broadcast without extras neither record an
        // item nor clear the flag.
        InterstitialHelperBase.awaitingPlayback = true;
        for (String state : new String[]{"Preparing", "Playing", "Stopped"}) {
            receiver.onReceive(context, broadcast(state, item));
        }
        receiver.onReceive(context, new Intent("other"));
        assertNull(InterstitialHelperBase.currentAudio);
        assertTrue(InterstitialHelperBase.awaitingPlayback);

        // A "Paused" broadcast while awaiting records the exact item and ends the wait.
        receiver.onReceive(context, broadcast("Paused", item));
        assertSame(item, InterstitialHelperBase.currentAudio);
        assertFalse(InterstitialHelperBase.awaitingPlayback);
    }
}
