// Stand-in for the vendor security SDK's TaskExtra, which no registry serves. TaskInfo carries one
// (empty by default) and writes it into its parcel; the code puts nothing in it and reads nothing
// from it, so it holds nothing.
package com.peltara.acron.scheduler.task;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskExtra implements Parcelable {

    public static final Creator<TaskExtra> CREATOR = new Creator<TaskExtra>() {
        @Override
        public TaskExtra createFromParcel(Parcel in) {
            return new TaskExtra();
        }

        @Override
        public TaskExtra[] newArray(int size) {
            return new TaskExtra[size];
        }
    };

    public TaskExtra() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
