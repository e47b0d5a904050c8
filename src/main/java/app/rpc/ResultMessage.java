/*
 * Carries an int code, an AccountInfo and an ExtraInfo across a Parcel as fields 1 to 3 inside one
 * object header. RpcStub reads it for transaction 8 through its CREATOR, which shares
 * MessageCreator under argument 3.
 */
package app.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import account.AccountInfo;
import info.ExtraInfo;

import parcelable.ParcelableMessage;
import safeparcel.ParcelWriter;

public final class ResultMessage extends ParcelableMessage {
    public static final Parcelable.Creator<ResultMessage> CREATOR = new MessageCreator(3);
    public final AccountInfo account;
    public final int code;
    public final ExtraInfo extra;

    public ResultMessage(int code, AccountInfo accountInfo, ExtraInfo extraInfo) {
        this.code = code;
        this.account = accountInfo;
        this.extra = extraInfo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The int is written with an explicit 4-byte field header, while the two parcelables write
        // their own headers under ids 2 and 3.
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeParcelable(parcel, 2, this.account, flags);
        ParcelWriter.writeParcelable(parcel, 3, this.extra, flags);
        // Closing the header last lets it cover all three fields.
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
