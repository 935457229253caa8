/*
 * A FAQ that can be passed between Android components as a Parcelable. writeToParcel writes the
 * four strings and then the search terms, and the private constructor reads them back in the same
 * order. Search results are copies of the stored FAQ with searchTerms filled in.
 */
package com.helpshift.support;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A FAQ: publish id (numeric), section, title and body; searchTerms holds the query words it
 * matched in a search, for highlighting.
 */
public class Faq implements Parcelable {
    public final String publish_id;
    public final String section_publish_id;
    public final String title;
    public final String body;
    /**
     * Mutable and null unless set; FaqController.search sets it on the copies it returns.
     */
    public ArrayList<String> searchTerms;

    public Faq(String publishId, String sectionPublishId, String title, String body) {
        this.publish_id = publishId;
        this.section_publish_id = sectionPublishId;
        this.title = title;
        this.body = body;
    }

    /**
     * Fields must be read in the exact order writeToParcel writes them; changing one side alone
     * mixes up the fields.
     */
    private Faq(Parcel in) {
        this.publish_id = in.readString();
        this.section_publish_id = in.readString();
        this.title = in.readString();
        this.body = in.readString();
        // A null list written by writeStringList is read back as null, so a FAQ without search
        // terms stays without them.
        this.searchTerms = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(publish_id);
        out.writeString(section_publish_id);
        out.writeString(title);
        out.writeString(body);
        out.writeStringList(searchTerms);
    }

    /**
     * Android uses CREATOR to rebuild a Faq from a Parcel, for example one sent in a Bundle.
     */
    public static final Creator<Faq> CREATOR = new Creator<Faq>() {
        @Override
        public Faq createFromParcel(Parcel in) {
            return new Faq(in);
        }

        @Override
        public Faq[] newArray(int size) {
            return new Faq[size];
        }
    };
}
