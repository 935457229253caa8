package app.platform;

import android.os.Handler;
import android.os.Looper;

import app.core.common.domain.AsyncTask2;

// Runs the wrapped task by posting it to the main looper
class MainThreadTask extends AsyncTask2 {

    final AsyncTask2 wrapped;

    MainThreadTask(MainThreadFactory factory, AsyncTask2 wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void run() {
        // A new handler bound to the main looper is made per run, so run may be called from any
        // thread.
        Handler handler = new Handler(Looper.getMainLooper());
        // Returns right after posting; the wrapped task runs later, not before this method
        // returns.
        handler.post(new MainThreadRunnable(this));
    }
}
