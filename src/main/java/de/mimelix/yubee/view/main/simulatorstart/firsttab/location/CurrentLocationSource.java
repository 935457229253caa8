/*
 * Fetches the device's last known location through a fused location client and publishes it into a
 * LiveData that observers read through getLocation. A call to execute hands a refresh callback to
 * the wrapped permission request, and the last location is queried only when that callback runs. A
 * non-null result is posted to the LiveData, while a failure is passed to the error handler. The
 * permission state and direct permission requests are forwarded unchanged to the same wrapped
 * object.
 */
package de.mimelix.yubee.view.main.simulatorstart.firsttab.location;

import android.annotation.SuppressLint;
import android.location.Location;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import org.jetbrains.annotations.NotNull;

import de.mimelix.yubee.view.common.ConsumableValue;
import de.mimelix.yubee.view.common.PermissionRequest;
import de.mimelix.yubee.view.common.errorpresenter.ErrorHandler;
import de.mimelix.yubee.view.main.simulatorstart.permission.LocationPermissionRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurrentLocationSource implements CurrentLocationAction, LocationPermissionRequest {
	/**
	 * Created once in the constructor and returned as read-only LiveData by getLocation, so only
	 * this class posts values into it.
	 */
	@NotNull
	private final MutableLiveData<Location> locationLiveData;

	@NotNull
	private final ErrorHandler errorHandler;

	@NotNull
	private final FusedLocationProviderClient locationProvider;

	@NotNull
	private final LocationPermissionRequest permissionActions;

	public CurrentLocationSource(
			@NotNull ErrorHandler errorHandler,
			@NotNull FusedLocationProviderClient locationProvider,
			@NotNull LocationPermissionRequest permissionRequestActions
	) {
		Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
		Intrinsics.checkNotNullParameter(locationProvider, "locationProvider");
		Intrinsics.checkNotNullParameter(permissionRequestActions, "permissionRequestActions");
		this.errorHandler = errorHandler;
		this.locationProvider = locationProvider;
		this.permissionActions = permissionRequestActions;
		this.locationLiveData = new MutableLiveData<>();
	}

	/**
	 * Static accessors let the anonymous listener classes and RefreshAction reach private members
	 * of the enclosing instance.
	 */
	public static final ErrorHandler getErrorHandler$p(CurrentLocationSource $this) {
		return $this.errorHandler;
	}

	public static final MutableLiveData<Location> getLocationLiveData$p(CurrentLocationSource $this) {
		return $this.locationLiveData;
	}

	public static final void refreshLocation(CurrentLocationSource $this) {
		$this.fetchLastLocation();
	}

	/**
	 * Suppresses the missing-permission lint check because this method checks nothing itself, so
	 * it must only be reached through the callback that execute gives to the permission request.
	 */
	@SuppressLint({"MissingPermission"})
	private final void fetchLastLocation() {
		this.locationProvider.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
			@Override
			public final void onSuccess(Location location) {
				// A null result means the client has no last location; it is dropped with no
				// error, and the LiveData keeps its previous value.
				if (location != null) {
					// postValue queues the update for the main thread, so observers receive it
					// there whichever thread runs this listener.
					CurrentLocationSource.getLocationLiveData$p(CurrentLocationSource.this).postValue(location);
				}

			}
		});

		// This listener is registered on the task from a separate getLastLocation call, and its
		// exception is forwarded to the error handler.
		this.locationProvider.getLastLocation().addOnFailureListener(new OnFailureListener() {
			@Override
			public final void onFailure(@NotNull Exception it) {
				Intrinsics.checkNotNullParameter(it, "it");
				CurrentLocationSource.getErrorHandler$p(CurrentLocationSource.this).onError(it);
			}
		});
	}

	@Override
	@NotNull
	public LiveData<Location> getLocation() {
		return this.locationLiveData;
	}

	@Override
	@NotNull
	public LiveData<ConsumableValue<PermissionRequest>> getPermissionState() {
		return this.permissionActions.getPermissionState();
	}

	@Override
	public void execute() {
		final class RefreshAction extends Lambda<Unit> implements Function0<Unit> {
			RefreshAction() {
				super(0);
			}

			public final void refresh() {
				CurrentLocationSource.refreshLocation(CurrentLocationSource.this);
			}

			@Override
			@NotNull
			public Unit invoke() {
				this.refresh();
				return Unit.INSTANCE;
			}
		}

		// The refresh runs only if and when the permission request invokes this callback.
		this.permissionActions.requestPermission(new RefreshAction());
	}

	@Override
	public void requestPermission(@NotNull Function0<Unit> onPermissionGrantedAction) {
		Intrinsics.checkNotNullParameter(onPermissionGrantedAction, "onPermissionGrantedAction");
		this.permissionActions.requestPermission(onPermissionGrantedAction);
	}
}
