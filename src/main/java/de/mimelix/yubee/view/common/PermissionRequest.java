/*
 * Bundles a permission name with three callbacks, and PermissionAwareActivity calls exactly one of
 * them per check. onAlreadyGranted runs when the permission is already held, and onSuccess or
 * onFailure runs when the system answers a request. All four values must be non-null and never
 * change after construction.
 */
package de.mimelix.yubee.view.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequest {
    private final String permissionId;
    private final Function0<Unit> onAlreadyGranted;
    private final Function0<Unit> onSuccess;
    private final Function0<Unit> onFailure;

    public PermissionRequest(String permissionId, Function0<Unit> onAlreadyGranted, Function0<Unit> onSuccess, Function0<Unit> onFailure) {
        Intrinsics.checkNotNullParameter(permissionId, "permissionId");
        Intrinsics.checkNotNullParameter(onAlreadyGranted, "onAlreadyGranted");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        this.permissionId = permissionId;
        this.onAlreadyGranted = onAlreadyGranted;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    public final String getPermissionId() {
        return this.permissionId;
    }

    public final void invokeAlreadyGranted() {
        this.onAlreadyGranted.invoke();
    }

    public final void invokeFailure() {
        this.onFailure.invoke();
    }

    public final void invokeSuccess() {
        this.onSuccess.invoke();
    }
}
