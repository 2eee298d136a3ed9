/*
 * Holds a list of selectable language entries, each of which is a Parcelable so it can be written
 * to an Android Parcel and rebuilt from one. writeToParcel writes code and then name, and the
 * protected Parcel constructor reads them back in that same order. The two must keep that order
 * because a Parcel is read sequentially. CREATOR is the static factory that the Parcelable
 * contract requires for rebuilding single entries and arrays.
 */
package com.net.httpworker.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class FavLanguage {
    private ArrayList<FavLanguageBean> list;

    public ArrayList<FavLanguageBean> getList() {
        return list;
    }

    /**
     * One language the user can pick; passed on to the language screen as a parcelable.
     */
    public static class FavLanguageBean implements Parcelable {
        private String code;
        private String name;

        public FavLanguageBean() {
        }

        protected FavLanguageBean(Parcel in) {
            code = in.readString();
            name = in.readString();
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(code);
            dest.writeString(name);
        }

        @Override
        public int describeContents() {
            // Zero declares that the parcel holds no file descriptors.
            return 0;
        }

        public static final Creator<FavLanguageBean> CREATOR = new Creator<FavLanguageBean>() {
            @Override
            public FavLanguageBean createFromParcel(Parcel in) {
                return new FavLanguageBean(in);
            }

            @Override
            public FavLanguageBean[] newArray(int size) {
                return new FavLanguageBean[size];
            }
        };
    }
}
