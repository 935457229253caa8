/*
 * Abstract so that a listener carries the syncNow flag; Store.addCallback accepts only this type.
 */
package app.core.data.event;

/**
 * A listener that may ask, when added, for a sync right away (syncNow true); null counts as false.
 */
public abstract class Callback implements Listener {
    public Boolean syncNow;
}
