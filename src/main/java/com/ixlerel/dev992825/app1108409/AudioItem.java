/*
 * A Parcelable with no fields: writeToParcel writes nothing and createFromParcel reads nothing, so
 * an item sent through a parcel comes back as a new, empty AudioItem.
 */
package com.ixlerel.dev992825.app1108409;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The audio item that the audio service's broadcast carries; InterstitialHelperBase only keeps it.
 */
public class AudioItem implements Parcelable {
    public static final Creator<AudioItem> CREATOR = new Creator<AudioItem>() {
        @Override
        public AudioItem createFromParcel(Parcel in) {
            return new AudioItem();
        }

        @Override
        public AudioItem[] newArray(int size) {
            return new AudioItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
