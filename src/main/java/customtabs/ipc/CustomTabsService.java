/*
 * Declares a binder interface for a custom tabs service and a client-side Proxy that turns each
 * call into a synchronous transact on the remote binder. Each call writes the interface token
 * first, then its arguments. It then reads back any remote exception, and finally an int result
 * that counts as true when non-zero.
 */
package customtabs.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CustomTabsService extends IInterface {
    boolean newSession(CustomTabsCallback callback) throws RemoteException;
    boolean warmup(long flags) throws RemoteException;

    abstract class Stub extends Binder implements CustomTabsService {
        public static final int ZERO_CODE = 0;

        public static class Proxy implements CustomTabsService{
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, so they are
                // returned even if transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(flags);

                    // Transaction code 2 with flags 0 is a blocking call that waits for the reply.
                    if (!remote.transact(2, data, reply, ZERO_CODE)) {
                        // a failed transaction falls through to the reply check
                        int defaultCode = ZERO_CODE;
                    }
                    // Rethrows an exception the service wrote into the reply before the result is
                    // read.
                    reply.readException();

                    return reply.readInt() != ZERO_CODE;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean newSession(CustomTabsCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The callback must be a CustomTabsCallback.Stub or the cast throws
                    // ClassCastException; its binder is what the service uses to call back.
                    data.writeStrongBinder((CustomTabsCallback.Stub) callback);

                    // Code 3 selects newSession on the service side, with the same blocking flags
                    // as warmup.
                    if (!remote.transact(3, data, reply, ZERO_CODE)) {
                        // a failed transaction falls through to the reply check
                        int defaultCode = ZERO_CODE;
                    }
                    reply.readException();

                    return reply.readInt() != ZERO_CODE;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }


            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
