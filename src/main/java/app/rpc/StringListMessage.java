/*
 * Carries a label and a list of strings across a Parcel. The list goes under field 1 and the label
 * under field 2, both inside one object header, and CREATOR shares MessageCreator under argument
 * 1.
 */
package app.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcelable.ParcelableMessage;
import safeparcel.ParcelWriter;

public final class StringListMessage extends ParcelableMessage {
    public static final Parcelable.Creator<StringListMessage> CREATOR = new MessageCreator(1);
    public final ArrayList items;
    public final String label;

    public StringListMessage(String label, ArrayList items) {
        this.items = items;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ArrayList arrayList = this.items;
        // A null list writes no field 1 at all rather than an empty list, so readers must expect
        // it to be missing.
        if (arrayList != null) {
            // The list gets its own nested header, opened here and closed once the strings are
            // written, so the reader can find where it ends.
            int beginObjectHeader2 = ParcelWriter.beginObjectHeader(parcel, 1);
            parcel.writeStringList(arrayList);
            ParcelWriter.finishObjectHeader(parcel, beginObjectHeader2);
        }
        ParcelWriter.writeString(parcel, 2, this.label);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
