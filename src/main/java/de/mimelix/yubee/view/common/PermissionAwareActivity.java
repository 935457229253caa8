/*
 * Runs a single-permission request flow and reports the outcome through a PermissionRequest's
 * callbacks. checkAndRequestPermission stores the request and then does one of three things. If
 * the permission is already held, it calls onAlreadyGranted at once. If the system says an
 * explanation is due, it shows an explanation dialog. Otherwise it asks the system directly. The
 * system's answer arrives in onRequestPermissionsResult, which calls success or failure on the
 * stored request.
 */
package de.mimelix.yubee.view.common;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import de.mimelix.beelectric.R;

import de.mimelix.yubee.resources.ResourceProvider;

import kotlin.jvm.internal.Intrinsics;

public abstract class PermissionAwareActivity extends AppCompatActivity {
    /**
     * Only the most recent request is kept. Starting another check before the answer arrives
     * replaces it, and the earlier request then gets no callback for its result.
     */
    private PermissionRequest pendingRequest;
    private final ResourceProvider themeResources = ResourceProvider.Companion.getInstance();

    /**
     * Static bridge that lets the dialog's click listener call the private requestPermissions.
     */
    public static final void requestPermissionFrom(PermissionAwareActivity permissionAwareActivity, PermissionRequest permissionRequest) {
        permissionAwareActivity.requestPermissions(permissionRequest);
    }

    private final boolean hasPermission(PermissionRequest permissionRequest) {
        return ContextCompat.checkSelfPermission(this, permissionRequest.getPermissionId()) == 0;
    }

    private final boolean shouldShowRationale(PermissionRequest permissionRequest) {
        return ActivityCompat.shouldShowRequestPermissionRationale(this, permissionRequest.getPermissionId());
    }

    private final void showRationale(final PermissionRequest permissionRequest) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The title and text are always the location-permission strings, whatever permission is
        // being asked for. Pressing the negative button calls no callback on the request.
        builder.setTitle(this.themeResources.getString(R.string.location_permission_request_title)).setMessage(this.themeResources.getString(R.string.location_permission_request_text)).setPositiveButton(this.themeResources.getString(R.string.permission_positive_button_text), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                PermissionAwareActivity.requestPermissionFrom(PermissionAwareActivity.this, permissionRequest);
            }
        }).setNegativeButton(this.themeResources.getString(R.string.permission_negative_button_text), NoOpClickListener.INSTANCE);
        builder.create().show();
    }

    private final void requestPermissions(PermissionRequest permissionRequest) {
        // Request code 1 must match the code isGranted checks, or every answer is treated as a
        // refusal.
        ActivityCompat.requestPermissions(this, new String[]{permissionRequest.getPermissionId()}, 1);
    }

    private final boolean isGranted(int requestCode, int[] grantResults) {
        // Any other request code, or an empty result array, counts as not granted and leads to the
        // failure callback. Only the first result is read, since only one permission is asked for.
        return requestCode == 1 && (!(grantResults.length == 0)) && grantResults[0] == 0;
    }

    public final void checkAndRequestPermission(PermissionRequest permissionRequest) {
        Intrinsics.checkNotNullParameter(permissionRequest, "request");
        this.pendingRequest = permissionRequest;
        if (hasPermission(permissionRequest)) {
            permissionRequest.invokeAlreadyGranted();
        } else if (shouldShowRationale(permissionRequest)) {
            showRationale(permissionRequest);
        } else {
            requestPermissions(permissionRequest);
        }
    }

    @Override // androidx.fragment.app.FragmentActivity
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (isGranted(requestCode, grantResults)) {
            PermissionRequest permissionRequest = this.pendingRequest;
            if (permissionRequest != null) {
                permissionRequest.invokeSuccess();
                return;
            }
            return;
        }
        PermissionRequest permissionRequest2 = this.pendingRequest;
        if (permissionRequest2 != null) {
            permissionRequest2.invokeFailure();
        }
    }
}
