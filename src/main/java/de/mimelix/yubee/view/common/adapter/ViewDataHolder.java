/*
 * Indexed source of BindableItems that DataBindingAdapter reads by position.
 */
package de.mimelix.yubee.view.common.adapter;

public interface ViewDataHolder {
    int getCount();

    BindableItem getItem(int i);
}
