package de.mimelix.yubee.view.common.alert;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * This class is used to make a button, for the alert dialog. This allows us also to pass the current
 * fragment through, this way we can actually dismiss it.
 */
public final class AlertItem {

    private final int itemTitle;
    private final Function0<Unit> callBack;
    private final boolean isFilled;
    private final boolean shouldDismiss;
    /**
     * Set when the button is inflated; until then executeAndDismiss only runs the callback.
     */
    private DialogDismisser dialogDismisser;

    /**
     * The constructor of the AlertItem
     *
     * This allows us to pass all the given params through.
     */
    public AlertItem(int itemTitle, Function0<Unit> callBack, boolean isFilled, boolean shouldDismiss) {
        this.itemTitle = itemTitle;
        this.callBack = callBack;
        this.isFilled = isFilled;
        this.shouldDismiss = shouldDismiss;
    }

    public int getItemTitle() {
        return this.itemTitle;
    }

    public boolean isFilled() {
        return this.isFilled;
    }

    /**
     * helper function that runs the custom function
     * and dismisses the dialog
     */
    public void executeAndDismiss() {
        // The callback runs before the dismiss, so it still sees an open dialog.
        if (callBack != null) {
            Unit result = callBack.invoke();
        }

        if (shouldDismiss) {
            DialogDismisser dismisser = dialogDismisser;

            // Dismissing is skipped if no dismisser was set.
            if (dismisser != null) {
                dismisser.dismiss();
            }
        }
    }

    /**
     * Functions to set the dismisser needed
     * to use the executeAndDismiss function
     *
     * @param dialogDismisser This is the function that dismisses the dialog
     */
    public void setDismisser(DialogDismisser dialogDismisser) {
        this.dialogDismisser = dialogDismisser;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AlertItem) {
                AlertItem other = (AlertItem) o;
                // The dismisser is not part of equality, so items that differ only by router
                // compare equal.
                if (this.itemTitle == other.itemTitle &&
                        Intrinsics.areEqual(this.callBack, other.callBack) && this.isFilled == other.isFilled &&
                        this.shouldDismiss == other.shouldDismiss) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.itemTitle * 31;
        Function0<Unit> callBackValue = this.callBack;
        result = (result + (callBackValue != null ? callBackValue.hashCode() : 0)) * 31;
        boolean flag = this.isFilled;
        int flagValue = flag ? 1 : 0;
        // A true flag adds 1 and false adds 0; for example, itemTitle 2 with a null callback and
        // both flags true gives (2 * 31 * 31 + 1) * 31 + 1 = 59613.
        if (flag) {
            result += flagValue;
        }

        result *= 31;
        flag = this.shouldDismiss;
        flagValue = flag ? 1 : 0;
        if (flag) {
            result += flagValue;
        }

        return result;
    }

    @Override
    public String toString() {
        return "AlertItem(itemTitle=" + this.itemTitle + ", callBack=" + this.callBack + ", isFilled=" + this.isFilled + ", shouldDismiss=" + this.shouldDismiss + ")";
    }
}
