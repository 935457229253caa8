/*
 * Holds the views of the running-recording layout, with included error and curve sub-bindings, and
 * declares a setter for RecordingRunningViewModel2 together with a getter for the stored value.
 * Five fields are second names for objects already held, and the inflate overloads build the
 * binding from R.layout.fragment_recording_running without a parent view.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.button.FilledButton;
import de.mimelix.yubee.view.main.recordingrunning.RecordingRunningViewModel2;

import io.alterac.blurkit.BlurLayout;

public abstract class RecordingRunningFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FilledButton actionButton;

  @NonNull
  public final View overlay;

  @NonNull
  public final ErrorHandlingBinding errorBinding;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecordingCurveBaseBinding curveBinding;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ErrorHandlingBinding errorNotification;

  @NonNull
  public final RecordingCurveBaseBinding runningInformation;

  @NonNull
  public final View pauseIndicator;

  protected RecordingRunningViewModel2 viewModel;

  protected RecordingRunningFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlurLayout popup, FilledButton actionButton_, ErrorHandlingBinding error,
      RecordingCurveBaseBinding recordingCurve, ConstraintLayout headerLayout, FrameLayout startValue,
      FrameLayout endValue, View overlay_, TextView label_, ConstraintLayout contentLayout_,
      FrameLayout spacer) {
    // Six objects are kept: actionButton, overlay, label, contentLayout and the error and curve
    // bindings; the last five assignments make statusText, container, errorNotification,
    // runningInformation and pauseIndicator second names for label, contentLayout, errorBinding,
    // curveBinding and overlay.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton_;
    this.overlay = overlay_;
    this.errorBinding = error;
    // The error and curve bindings are registered as contained once each, and their alias fields
    // reuse the same objects.
    setContainedBinding(this.errorBinding);
    this.label = label_;
    this.contentLayout = contentLayout_;
    this.curveBinding = recordingCurve;
    setContainedBinding(this.curveBinding);
    this.statusText = label_;
    this.container = contentLayout_;
    this.errorNotification = error;
    this.runningInformation = recordingCurve;
    this.pauseIndicator = overlay_;
  }

  public abstract void setViewModel(@Nullable RecordingRunningViewModel2 viewModel);

  @Nullable
  public RecordingRunningViewModel2 getViewModel() {
    // Returns the viewModel field as it stands, which is null until something assigns it.
    return viewModel;
  }

  @NonNull
  public static RecordingRunningFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordingRunningFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the root detached for the caller to place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recording_running, null, false, bindingComponent);
  }
}
