/*
 * Base for interstitial ad helpers. show() stores an action and runs it at the point that
 * getState() selects: before the ad, right after showing, when the ad finishes, or when it
 * finishes or fails. Subclasses report the outcome through onAdFinished and onAdFailed, and each
 * of these paths asks AdLoader to load the next ad. The class also holds static audio fields that
 * AudioServiceReceiver updates.
 */
package com.ixlerel.dev992825.app1108409;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

@SuppressWarnings("unused")
public abstract class InterstitialHelperBase {

	boolean ready = true;

	private Runnable pendingAction;
	/**
	 * If showAd returns false because no ad is shown, the action runs at once. For example, with
	 * ON_FINISH timing and an ad that does show, the action waits for onAdFinished. Because
	 * pendingAction is cleared after it runs, a BEFORE_AD action does not run a second time.
	 */
	public final boolean show(Activity activity, Runnable action){
		pendingAction = action;
		if (getState() == ActionTiming.BEFORE_AD) {
			runPendingAction();
			AdLoader.loadAd();
		}
		boolean inProgress = showAd(activity);
		if (!inProgress || getState() == ActionTiming.AFTER_SHOW){
			runPendingAction();
			AdLoader.loadAd();
		}
		return inProgress;
	}

	/**
	 * Clearing the field after running means each stored action runs at most once.
	 */
	private void runPendingAction(){
		if (pendingAction != null) {
			pendingAction.run();
			pendingAction = null;
		}
	}

	public String getPlacementId(){
		return "developer_forgot_about_this_one";
	}

	protected abstract void load();

	protected abstract boolean isLoaded();

	protected abstract boolean canShow(Activity activity);

	protected abstract boolean canLoad(Context context);

	protected abstract boolean showAd(Activity activity);

	protected abstract int getState();

	protected void onAdShown(Activity activity){}

	protected void onAdDismissed(Activity activity){}

	protected void onAdClosed(Activity activity){}

	/**
	 * The action runs here only for ON_FINISH or ON_FINISH_OR_FAIL timing; the next ad is
	 * requested in every case.
	 */
	protected final void onAdFinished(){
		if(getState() == ActionTiming.ON_FINISH || getState() == ActionTiming.ON_FINISH_OR_FAIL){
			runPendingAction();
		}
		AdLoader.loadAd();
	}

	/**
	 * With ON_FINISH timing a failed ad leaves the action pending until the next show() call
	 * replaces it.
	 */
	protected final void onAdFailed(){
		if(getState() == ActionTiming.ON_FINISH_OR_FAIL){
			runPendingAction();
		}
		AdLoader.loadAd();
	}


	/**
	 * These fields are static, so they are shared by every helper in the process; the receiver
	 * below reads and writes awaitingPlayback and currentAudio.
	 */
	static Context appContext;
	static LocalBroadcastManager localBroadcastManager;
	static AudioServiceReceiver audioReceiver;
	static boolean awaitingPlayback;
	static AudioItem currentAudio;

	/**
	 * Only the Paused state does anything: while awaitingPlayback is set, it stores the parcelable
	 * extra as currentAudio and clears the flag, so the item is captured once per wait.
	 */
	public static class AudioServiceReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent != null) {
				String action = intent.getAction();
				if ("".equals(action)) {
					String stateName = intent.getStringExtra("");
					switch (AudioPlayer.PlaybackState.valueOf(stateName)) {
						case Preparing:
							break;
						case Playing:
							break;
						case Paused:
							if (awaitingPlayback) {
								currentAudio = intent.getParcelableExtra("");
								awaitingPlayback = false;
							}
							break;
						case Stopped:
							break;
					}
				}
			}
		}
	}

}
