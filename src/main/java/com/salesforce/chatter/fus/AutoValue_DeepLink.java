/*
 * Parcelable concrete form of DeepLink, which carries five optional value groups, three optional
 * identifiers and a user-switched flag. writeToParcel writes each optional field as an int marker
 * (0 present, 1 absent) followed by the adapter output only when present, then writes the flag as
 * 1 or 0; CREATOR reads the same sequence in the same order. The three identifiers share one
 * identifier adapter and differ only by their position in the stream. Any change to field order or
 * marker values must be made on both sides together.
 */
package com.salesforce.chatter.fus;

import identity.AuthIdentifier;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_DeepLink extends $AutoValue_DeepLink {

    public static final Parcelable.Creator<AutoValue_DeepLink> CREATOR
            = new Parcelable.Creator<AutoValue_DeepLink>() {
        @Override
        public AutoValue_DeepLink createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads happen in write order, and each
            // readInt()==0 decides whether the next bytes belong to that field. Example: an absent
            // ApexValues and a present S1Values give markers 1 then 0, so apexValues is null and
            // S1Values is read next. The last readInt is not a marker but the flag itself: 1 means
            // true, any other value false.
            return new AutoValue_DeepLink(
                    (in.readInt() == 0)
                        ? getApexValuesTypeAdapter().fromParcel(in)
                        : null, 
                    (in.readInt() == 0)
                        ? getS1ValuesTypeAdapter().fromParcel(in)
                        : null, 
                    (in.readInt() == 0)
                        ? getUrlValuesTypeAdapter().fromParcel(in)
                        : null, 
                    (in.readInt() == 0)
                        ? getBrowserUrlValuesTypeAdapter().fromParcel(in)
                        : null, 
                    (in.readInt() == 0)
                        ? getPageValuesTypeAdapter().fromParcel(in)
                        : null, 
                    (in.readInt() == 0)
                        ? getSfdcIdTypeAdapter().fromParcel(in)
                        : null, 
                    (in.readInt() == 0)
                        ? getSfdcIdTypeAdapter().fromParcel(in)
                        : null, 
                    (in.readInt() == 0)
                        ? getSfdcIdTypeAdapter().fromParcel(in)
                        : null, 
                    (in.readInt() == 1)
            );
        }
        @Override
        public AutoValue_DeepLink[] newArray(int size) {
            return new AutoValue_DeepLink[size];
        }
    };
    
    /**
     * One static adapter per field type, shared by the creator and writeToParcel.
     */
    private static final ApexValues.ApexValuesTypeAdapter APEX_VALUES_TYPE_ADAPTER
            = new ApexValues.ApexValuesTypeAdapter();
    private static final S1Values.S1ValuesTypeAdapter S1_VALUES_TYPE_ADAPTER
            = new S1Values.S1ValuesTypeAdapter();
    private static final UrlValues.UrlValuesTypeAdapter URL_VALUES_TYPE_ADAPTER
            = new UrlValues.UrlValuesTypeAdapter();
    private static final BrowserUrlValues.BrowserUrlValuesTypeAdapter BROWSER_URL_VALUES_TYPE_ADAPTER
            = new BrowserUrlValues.BrowserUrlValuesTypeAdapter();
    private static final PageValues.PageValuesTypeAdapter PAGE_VALUES_TYPE_ADAPTER
            = new PageValues.PageValuesTypeAdapter();
    private static final DeepLink.SfdcIdTypeAdapter SFDC_ID_TYPE_ADAPTER
            = new DeepLink.SfdcIdTypeAdapter();

    /**
     * Arguments pass through unchanged in superclass order, and the creator relies on that order.
     */
    public AutoValue_DeepLink(
            ApexValues apexValues,
            S1Values s1Values,
            UrlValues urlValues,
            BrowserUrlValues browserUrlValues,
            PageValues pageValues,
            AuthIdentifier community,
            AuthIdentifier user,
            AuthIdentifier org,
            boolean userSwitched) {
        super(
                apexValues,
                s1Values,
                urlValues,
                browserUrlValues,
                pageValues,
                community,
                user,
                org,
                userSwitched);
    }

    public static ApexValues.ApexValuesTypeAdapter getApexValuesTypeAdapter() {
        return APEX_VALUES_TYPE_ADAPTER;
    }

    public static S1Values.S1ValuesTypeAdapter getS1ValuesTypeAdapter() {
        return S1_VALUES_TYPE_ADAPTER;
    }

    public static UrlValues.UrlValuesTypeAdapter getUrlValuesTypeAdapter() {
        return URL_VALUES_TYPE_ADAPTER;
    }

    public static BrowserUrlValues.BrowserUrlValuesTypeAdapter getBrowserUrlValuesTypeAdapter() {
        return BROWSER_URL_VALUES_TYPE_ADAPTER;
    }

    public static PageValues.PageValuesTypeAdapter getPageValuesTypeAdapter() {
        return PAGE_VALUES_TYPE_ADAPTER;
    }

    public static DeepLink.SfdcIdTypeAdapter getSfdcIdTypeAdapter() {
        return SFDC_ID_TYPE_ADAPTER;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Marker 1 means absent here, the opposite sense of the boolean encoding; a null
        // ApexValues writes just the int 1 and nothing else.
        if (getApexValues() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            getApexValuesTypeAdapter().toParcel(getApexValues(), dest);
        }
        if (getS1Values() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            getS1ValuesTypeAdapter().toParcel(getS1Values(), dest);
        }
        if (getUrlValues() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            getUrlValuesTypeAdapter().toParcel(getUrlValues(), dest);
        }
        if (getBrowserUrlValues() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            getBrowserUrlValuesTypeAdapter().toParcel(getBrowserUrlValues(), dest);
        }
        if (getPageValues() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            getPageValuesTypeAdapter().toParcel(getPageValues(), dest);
        }
        // Community, user and org all use the same identifier adapter, so only their order in the
        // stream tells them apart on reading.
        if (getCommunity() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            getSfdcIdTypeAdapter().toParcel(getCommunity(), dest);
        }
        if (getUser() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            getSfdcIdTypeAdapter().toParcel(getUser(), dest);
        }
        if (getOrg() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            getSfdcIdTypeAdapter().toParcel(getOrg(), dest);
        }
        // The flag is written as a bare int with no presence marker, because a primitive boolean
        // cannot be null; the creator maps 1 back to true.
        dest.writeInt(getUserSwitched() ? 1 : 0);
    }

}
