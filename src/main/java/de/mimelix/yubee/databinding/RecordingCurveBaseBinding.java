/*
 * Abstract base binding for a drive-mode curve layout with a value label, a unit label and two
 * included bindings. It holds a DrivemodeInformationViewData that a concrete binding receives
 * through setViewModel. Of the views passed to the constructor, only the two labels and the two
 * included bindings are kept as fields.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.view.main.recordingrunning.drivemode.DrivemodeInformationViewData;
import de.mimelix.yubee.view.main.recordingrunning.information.curveelement.RecordingRunningCurveElement;

public abstract class RecordingCurveBaseBinding
  extends ViewDataBinding
{
  public final ValueBoxBinding curveBinding;
  public final RecordingRunningTimeItemBinding infoBinding;
  public final AppCompatTextView unitLabel;
  public final AppCompatTextView valueLabel;
  protected DrivemodeInformationViewData viewModel;
  
  protected RecordingCurveBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout layout, AppCompatTextView valueLabel, AppCompatTextView unitLabel, ImageView imageView, Guideline firstGuideline, Guideline secondGuideline, ValueBoxBinding curveBinding, RecordingRunningTimeItemBinding infoBinding, RecordingRunningCurveElement curveElement, AppCompatTextView textView)
  {
    super(bindingComponent, root, localFieldCount);
    this.valueLabel = valueLabel;
    this.unitLabel = unitLabel;
    this.curveBinding = curveBinding;
    // Each included binding is registered as contained, so its rebind requests go through this
    // binding.
    setContainedBinding(curveBinding);
    this.infoBinding = infoBinding;
    setContainedBinding(infoBinding);
  }
  
  public abstract void setViewModel(DrivemodeInformationViewData viewModel);
}
