/*
 * Declares the reply callbacks the module install service can invoke, each with a Status and at
 * most one response object. Each listener passed to ModuleInstallServiceProxy overrides one of
 * them, onStatus, onAvailabilityResponse, onInstallResponse or onIntentResponse, matching the call
 * it answers.
 */
package moduleinstall.internal;

import androidx.annotation.Nullable;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public interface ModuleInstallCallback extends IInterface {
    void onStatus(Status status) throws RemoteException;

    void onAvailabilityResponse(Status status, @Nullable ModuleAvailabilityResponse moduleAvailabilityResponse) throws RemoteException;

    void onInstallResponse(Status status, @Nullable ModuleInstallResponse moduleInstallResponse) throws RemoteException;

    void onIntentResponse(Status status, @Nullable ModuleInstallIntentResponse moduleInstallIntentResponse) throws RemoteException;
}
