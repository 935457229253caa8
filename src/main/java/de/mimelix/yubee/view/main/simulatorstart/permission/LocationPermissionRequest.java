/*
 * Contract for asking for location permission: callers pass the action to run once it is granted,
 * and the request is exposed as LiveData for the view to observe.
 */
package de.mimelix.yubee.view.main.simulatorstart.permission;

import androidx.lifecycle.LiveData;

import de.mimelix.yubee.view.common.ConsumableValue;
import de.mimelix.yubee.view.common.PermissionRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract interface LocationPermissionRequest {

    LiveData<ConsumableValue<PermissionRequest>> getPermissionState();

    void requestPermission(Function0<Unit> onPermissionGrantedAction);
}
