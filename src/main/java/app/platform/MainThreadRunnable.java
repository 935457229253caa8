/*
 * Posted to the main looper by MainThreadTask; runs the task that MainThreadTask wraps.
 */
package app.platform;

class MainThreadRunnable implements Runnable {

    private final MainThreadTask task;

    MainThreadRunnable(MainThreadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.wrapped.run();
    }
}
