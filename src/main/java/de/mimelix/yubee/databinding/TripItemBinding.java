/*
 * Holds nine text views and the root layout of a trip list item, and declares one nullable String
 * setter per displayed value with a matching protected field. The status value has a field and a
 * setter but no public view field of its own.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TripItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView costText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView sourceText;

  /**
   * Each of the ten String fields holds the latest value passed to its setter, and null is
   * accepted for every one of them.
   */
  @Nullable
  protected String duration;

  @Nullable
  protected String date;

  @Nullable
  protected String speed;

  @Nullable
  protected String cost;

  @Nullable
  protected String title;

  @Nullable
  protected String distance;

  @Nullable
  protected String location;

  @Nullable
  protected String time;

  /**
   * Status is the one value here without a public TextView field of the same name.
   */
  @Nullable
  protected String status;

  @Nullable
  protected String source;

  protected TripItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dateLayout, LinearLayout distanceLayout, TextView durationText_, TextView date,
      TextView speedText_, TextView costText_, ImageView flag, ImageView iconCalendar,
      ImageView iconClock, ImageView iconDistance, ConstraintLayout rootLayout_,
      ImageView locationStartImageView, LinearLayout sourceLayout, TextView titleText_,
      TextView distanceText_, TextView locationText_, TextView timeText_,
      LinearLayout timeLayout, TextView sourceText_) {
    // The nine text views and the root layout are stored in public fields; each field takes the
    // parameter of the same meaning, for example the parameter named date feeds dateText.
    super(_bindingComponent, _root, _localFieldCount);
    this.durationText = durationText_;
    this.dateText = date;
    this.speedText = speedText_;
    this.costText = costText_;
    this.rootLayout = rootLayout_;
    this.titleText = titleText_;
    this.distanceText = distanceText_;
    this.locationText = locationText_;
    this.timeText = timeText_;
    this.sourceText = sourceText_;
  }

  /**
   * The setters are abstract; the pairing of each setter with a field follows the parameter name,
   * such as setDurationText with duration and setStatusText with status.
   */
  public abstract void setDurationText(@Nullable String duration);

  public abstract void setDateText(@Nullable String date);

  public abstract void setSpeedText(@Nullable String speed);

  public abstract void setCostText(@Nullable String cost);

  public abstract void setTitleText(@Nullable String title);

  public abstract void setDistanceText(@Nullable String distance);

  public abstract void setLocationText(@Nullable String location);

  public abstract void setTimeText(@Nullable String time);

  public abstract void setStatusText(@Nullable String status);

  public abstract void setSourceText(@Nullable String source);
}
