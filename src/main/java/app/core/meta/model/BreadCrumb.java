/*
 * An immutable, serializable pair of an action text and its time, listed by
 * MetaRepository.getBreadCrumbs.
 */
package app.core.meta.model;

import java.io.Serializable;

/**
 * A step the user took in the app (e.g. a screen), with its time.
 */
public class BreadCrumb implements Serializable {
    public final String action;
    public final long timestamp;

    public BreadCrumb(String action, long timestamp) {
        this.action = action;
        this.timestamp = timestamp;
    }
}
