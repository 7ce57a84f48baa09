/*
 * Stand-in for SuggestionResult of the Baidu map search SDK (com.baidu.mapapi.search.sug), which the
 * registry does not serve: the places that complete a keyword.
 */
package com.baidu.mapapi.search.sug;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class SuggestionResult extends SearchResult {

    /** One place: its name (key), address and point. */
    public static class SuggestionInfo implements Parcelable {
        /**
         * Only key, address and pt are held and parcelled. The SDK's SuggestionInfo also carries
         * other fields, such as city and district, which this stub does not have.
         */
        public String key;
        public String address;
        public LatLng pt;

        public SuggestionInfo() {
        }

        protected SuggestionInfo(Parcel in) {
            key = in.readString();
            address = in.readString();
            pt = in.readParcelable(LatLng.class.getClassLoader());
        }

        public String getKey() {
            return key;
        }

        public String getAddress() {
            return address;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            dest.writeString(address);
            dest.writeParcelable(pt, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<SuggestionInfo> CREATOR = new Creator<SuggestionInfo>() {
            @Override
            public SuggestionInfo createFromParcel(Parcel in) {
                return new SuggestionInfo(in);
            }

            @Override
            public SuggestionInfo[] newArray(int size) {
                return new SuggestionInfo[size];
            }
        };
    }

    private final List<SuggestionInfo> suggestions;

    public SuggestionResult(List<SuggestionInfo> suggestions) {
        this.suggestions = suggestions;
    }

    public List<SuggestionInfo> getAllSuggestions() {
        return suggestions;
    }
}
