package com.brilabex.sdk.aidl;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback register for delivering events from remote service.
 * Some events processed on remote side are passed using this callback.
 * 
 */
public interface IRemoteServiceCallback extends IInterface
{
	/**
	 * Stub and Proxy use transaction codes 1, 2 and 3 for these three methods, in this order.
	 */
	void sendEvent(int action, String point) throws RemoteException;
	void soundMutex(boolean flag) throws RemoteException;
	void ttsData(String data) throws RemoteException;
}
