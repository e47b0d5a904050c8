/*
 * Carries an int code and a DetailInfo across a Parcel, writing them as fields 1 and 2 inside one
 * object header. Its CREATOR is the MessageCreator shared by the other messages, told apart by the
 * constructor argument.
 */
package app.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import info.DetailInfo;

import parcelable.ParcelableMessage;
import safeparcel.ParcelWriter;

public final class CodeDetailMessage extends ParcelableMessage {
    public static final Parcelable.Creator<CodeDetailMessage> CREATOR = new MessageCreator(2);
    public final int code;
    public final DetailInfo detail;

    public CodeDetailMessage(int code, DetailInfo detailInfo) {
        this.code = code;
        this.detail = detailInfo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The int field gets an explicit header with size 4, while writeParcelable writes its own
        // header for field 2.
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeParcelable(parcel, 2, this.detail, flags);
        // This closes the header opened at the returned position, so it must run after every field
        // has been written.
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
