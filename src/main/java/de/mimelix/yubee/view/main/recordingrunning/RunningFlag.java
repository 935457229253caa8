/*
 * Wraps a Boolean LiveData that holds a value from construction on, so observers never see it
 * unset.
 */
package de.mimelix.yubee.view.main.recordingrunning;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * A flag the view observes, for example whether the screen is blurred while a long action runs.
 */
public final class RunningFlag {
    private final MutableLiveData<Boolean> flag = new MutableLiveData<>();

    public RunningFlag(boolean initialValue) {
        flag.setValue(initialValue);
    }

    public final LiveData<Boolean> getFlag() {
        return flag;
    }

    public final void setTrue() {
        flag.setValue(true);
    }

    public final void setFalse() {
        flag.setValue(false);
    }

    // Back to the idle state: the flag is lowered, whatever its initial value was.
    public final void reset() {
        flag.setValue(false);
    }
}
