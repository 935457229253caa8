/*
 * A QuantityDisplay that also carries the view type its row uses.
 */
package de.mimelix.yubee.view.common.quantity;

public interface ListItemData extends QuantityDisplay {
    int getViewType();
}
