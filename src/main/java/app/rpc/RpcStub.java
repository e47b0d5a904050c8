/*
 * Binder stub that reads each incoming transaction's arguments according to its code and then
 * checks that the parcel has no data left. Only code 8 acts: it reads a ResultMessage and posts a
 * ResultTask carrying it to the FileListener handler. Codes 3, 4, 6, 7 and 9 only consume their
 * arguments, and any other code returns false without writing a reply. The cast in case 8 means
 * the concrete instance must be a FileListener.
 */
package app.rpc;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import account.AccountInfo;
import binder.ParcelBinder;
import binder.ParcelHelper;
import client.FileListener;
import tasks.ResultTask;

public abstract class RpcStub extends ParcelBinder {
    // Only call 8 is handled; the other known calls just consume their arguments.
    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        switch (code) {
            case 3:
                AccountInfo accountInfo = (AccountInfo) ParcelHelper.readParcelable(parcel, AccountInfo.CREATOR);
                ConnectionRequest connectionRequest = (ConnectionRequest) ParcelHelper.readParcelable(parcel, ConnectionRequest.CREATOR);
                ParcelHelper.checkEof(parcel);
                break;
            case 4:
                Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                ParcelHelper.checkEof(parcel);
                break;
            case 6:
                Status status2 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                ParcelHelper.checkEof(parcel);
                break;
            case 7:
                Status status3 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelHelper.readParcelable(parcel, GoogleSignInAccount.CREATOR);
                ParcelHelper.checkEof(parcel);
                break;
            case 8:
                ResultMessage resultMessage = (ResultMessage) ParcelHelper.readParcelable(parcel, ResultMessage.CREATOR);
                ParcelHelper.checkEof(parcel);
                // The cast throws ClassCastException if this stub is not a FileListener.
                FileListener fileListener = (FileListener) this;
                ResultTask task = new ResultTask(25, fileListener, resultMessage, false);
                // Posting moves the work off the binder thread onto the handler's thread, so the
                // reply below is written without waiting for it.
                fileListener.handler.post(task);
                break;
            case 9:
                StringListMessage stringListMessage = (StringListMessage) ParcelHelper.readParcelable(parcel, StringListMessage.CREATOR);
                ParcelHelper.checkEof(parcel);
                break;
            default:
                // Unknown codes return false before the reply is written, so no reply is written
                // for them.
                return false;
        }
        // Every recognised code writes a no-exception reply and returns true, even those whose
        // arguments are ignored.
        reply.writeNoException();
        return true;
    }

    /**
     * Passes the type and interface descriptor straight to ParcelBinder.
     */
    public RpcStub(int type, String descriptor) {
        super(type, descriptor);
    }
}
