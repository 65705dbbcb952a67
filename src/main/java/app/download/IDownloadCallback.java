/*
 * Defines a Binder IPC contract that reports download events for a URL, with a stub for the
 * receiving side and a proxy for the calling side. A caller holding a binder gets either the local
 * object or a proxy from asInterface. Each proxy method writes the interface token and its
 * arguments into a Parcel and transacts with a fixed code. The stub's onTransact checks the token,
 * reads the arguments back in the same order and dispatches to the abstract callback methods. Both
 * ends must agree on the descriptor and the code numbers, which do not follow the order in which
 * the interface declares its methods.
 */
package app.download;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDownloadCallback extends IInterface {

    void onDownloadStart(String url) throws RemoteException;
    void onDownloadProgress(String url, int progress, int total) throws RemoteException;
    void onDownloadComplete(String url) throws RemoteException;
    void onDownloadFailed(String url) throws RemoteException;

    public abstract class CallbackStub extends Binder implements IDownloadCallback {
        /**
         * Every proxy call writes this token and the stub checks it with enforceInterface, which
         * throws if the two strings differ.
         */
        private static final String DESCRIPTOR =
                "com.brarinex.creative.name.shadow.nameart.editor.instastatus.IDownloadCallback";

        /**
         * These codes are shared by the stub and the proxy, so changing a value breaks calls from
         * a peer that still uses the old numbering; code 5 has no matching interface method.
         */
        static final int TRANSACTION_onDownloadStart    = 1;
        static final int TRANSACTION_onDownloadFailed   = 2;
        static final int TRANSACTION_onDownloadProgress = 3;
        static final int TRANSACTION_onDownloadComplete = 4;
        static final int TRANSACTION_ignored            = 5;

        /**
         * Registers this object as the local implementation for the descriptor, so asInterface
         * within the same process returns it directly instead of wrapping it in a proxy.
         */
        public CallbackStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder and the local object when the binder lives in this
         * process; otherwise it returns a new proxy that marshals each call.
         */
        public static IDownloadCallback asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IDownloadCallback) return (IDownloadCallback) iin;
            return new CallbackProxy(binder);
        }

        @Override
        public IBinder asBinder() { return this; }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // INTERFACE_TRANSACTION answers descriptor queries, and any code not matched here is
            // passed on to Binder.onTransact at the end.
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onDownloadStart: {
                    data.enforceInterface(DESCRIPTOR);
                    String url = data.readString();
                    this.onDownloadStart(url);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onDownloadFailed: {
                    data.enforceInterface(DESCRIPTOR);
                    String url = data.readString();
                    this.onDownloadFailed(url);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onDownloadProgress: {
                    data.enforceInterface(DESCRIPTOR);
                    // The arguments are read in the order the proxy writes them: url, then
                    // progress, then total.
                    String url      = data.readString();
                    int    progress = data.readInt();
                    int    total    = data.readInt();
                    this.onDownloadProgress(url, progress, total);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onDownloadComplete: {
                    data.enforceInterface(DESCRIPTOR);
                    String url = data.readString();
                    this.onDownloadComplete(url);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_ignored: {
                    // Accepted for compatibility; the string argument is read and discarded
                    data.enforceInterface(DESCRIPTOR);
                    data.readString();
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class CallbackProxy implements IDownloadCallback {
            /**
             * Every call transacts on this binder, and asBinder hands it back so the proxy can be
             * sent on to another process.
             */
            public IBinder remote;

            public CallbackProxy(IBinder remote) { this.remote = remote; }

            @Override
            public IBinder asBinder() { return remote; }

            @Override
            public void onDownloadFailed(String url) throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, so they are
                // returned even when transact or readException throws.
                Parcel data  = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(url);
                    // Flag 0 makes this a blocking two-way call, and readException then rethrows
                    // any exception the stub recorded in the reply.
                    remote.transact(TRANSACTION_onDownloadFailed, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onDownloadProgress(String url, int progress, int total) throws RemoteException {
                Parcel data  = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Written in the exact order onTransact reads them; swapping progress and
                    // total would silently swap the values on the other side.
                    data.writeString(url);
                    data.writeInt(progress);
                    data.writeInt(total);
                    remote.transact(TRANSACTION_onDownloadProgress, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onDownloadStart(String url) throws RemoteException {
                Parcel data  = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(url);
                    remote.transact(TRANSACTION_onDownloadStart, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onDownloadComplete(String url) throws RemoteException {
                Parcel data  = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(url);
                    remote.transact(TRANSACTION_onDownloadComplete, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
