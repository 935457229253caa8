/*
 * Wraps each AsyncTask2 in a new MainThreadTask, which runs it by posting it to the main looper.
 */
package app.platform;

import app.core.common.domain.AsyncTask2;
import app.core.common.domain.TaskWrapperFactory;

class MainThreadFactory implements TaskWrapperFactory {

    MainThreadFactory(HostPlatform platform) {
    }

    @Override
    public AsyncTask2 wrap(AsyncTask2 asyncTask2) {
        return new MainThreadTask(this, asyncTask2);
    }
}
