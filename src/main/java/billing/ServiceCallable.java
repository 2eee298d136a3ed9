/*
 * Callable that, when called, forwards one request to client.g.zzf with the fixed value 3, the
 * package name from client.e, the stored purchase type and continuation token, and null, returning
 * its result; a RemoteException passes straight out to whoever calls it.
 */
package billing;

import android.os.RemoteException;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {
    public final com.android.billingclient.api.a_2 client;
    public final String purchaseType;
    public final String continuationToken;

    @Override
    public final Object call() throws RemoteException {
        return client.g.zzf(3, client.e.getPackageName(), purchaseType, continuationToken, null);
    }

    public ServiceCallable(com.android.billingclient.api.a_2 billing, String purchaseType, String continuationToken) {
        client = billing;
        this.purchaseType = purchaseType;
        this.continuationToken = continuationToken;
    }
}
