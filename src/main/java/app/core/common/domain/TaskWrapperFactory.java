/*
 * Turns a task into another that runs it under the factory's rules.
 */
package app.core.common.domain;

/**
 * Wraps tasks so that they run where the factory decides, e.g. on the main thread.
 */
public interface TaskWrapperFactory {
    AsyncTask2 wrap(AsyncTask2 task);
}
