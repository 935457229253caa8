/*
 * Base task whose run calls execute, so a subclass either puts its work in execute or overrides
 * run to wrap it.
 */
package app.core.common.domain;

/**
 * A unit of SDK work. run() performs execute(); wrappers override run() to choose where and when
 * the work happens.
 */
public abstract class AsyncTask2 implements Runnable {

    @Override
    public void run() {
        execute();
    }

    /**
     * The work itself; wrappers that only override run() leave it empty.
     */
    public void execute() {
    }
}
