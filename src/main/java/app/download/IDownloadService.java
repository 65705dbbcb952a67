/*
 * Defines a Binder IPC contract through which a client registers or unregisters an
 * IDownloadCallback with a download service. The proxy writes the callback's binder into a Parcel.
 * The stub reads that binder back and turns it into a callback object with
 * CallbackStub.asInterface before calling the abstract register or unregister method. The service
 * therefore gets a callback it can invoke across processes.
 */
package app.download;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDownloadService extends IInterface {

    void registerCallback(IDownloadCallback callback) throws RemoteException;
    void unregisterCallback(IDownloadCallback callback) throws RemoteException;

    public abstract class DownloadServiceStub extends Binder implements IDownloadService {
        /**
         * Both ends must use this same token, because enforceInterface rejects any transaction
         * that carries a different one.
         */
        private static final String DESCRIPTOR =
                "com.brarinex.creative.name.shadow.nameart.editor.instastatus.IDownloadBinder";

        static final int TRANSACTION_registerCallback   = 1;
        static final int TRANSACTION_unregisterCallback = 2;

        public DownloadServiceStub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() { return this; }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null binder becomes a null callback, and a binder from this process comes
                    // back as its local object.
                    IDownloadCallback callback =
                            IDownloadCallback.CallbackStub.asInterface(data.readStrongBinder());
                    this.registerCallback(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // For a remote binder, asInterface builds a new proxy on every call, so
                    // unregistering has to match callbacks by asBinder() and not by object
                    // identity.
                    IDownloadCallback callback =
                            IDownloadCallback.CallbackStub.asInterface(data.readStrongBinder());
                    this.unregisterCallback(callback);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class DownloadServiceProxy implements IDownloadService {
            public IBinder remote;

            public DownloadServiceProxy(IBinder remote) { this.remote = remote; }

            @Override
            public IBinder asBinder() { return remote; }

            @Override
            public void registerCallback(IDownloadCallback callback) throws RemoteException {
                Parcel data  = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder, and the stub turns it back into a
                    // null callback.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // This call blocks until the service replies, and readException rethrows
                    // anything the service reported.
                    remote.transact(TRANSACTION_registerCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterCallback(IDownloadCallback callback) throws RemoteException {
                Parcel data  = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_unregisterCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
