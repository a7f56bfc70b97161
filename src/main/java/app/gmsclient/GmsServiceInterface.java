/*
 * Remote IInterface contract with three calls, each of which may throw RemoteException:
 * initService with a callback, getServiceInfo, and isReady.
 */
package app.gmsclient;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.zzn;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;

import k5.b_2;

public interface GmsServiceInterface extends IInterface {
    boolean initService(zzs request, b_2 callback) throws RemoteException;

    zzq getServiceInfo(zzn request) throws RemoteException;

    boolean isReady() throws RemoteException;
}
