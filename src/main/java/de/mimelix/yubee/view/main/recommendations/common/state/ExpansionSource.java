/*
 * Read-only view of expansion state, exposing LiveData of ExpandableToggle; ExpansionController
 * implements it.
 */
package de.mimelix.yubee.view.main.recommendations.common.state;

import androidx.lifecycle.LiveData;

import de.mimelix.yubee.view.common.expandable.ExpandableToggle;

public interface ExpansionSource {
  LiveData<ExpandableToggle> getExpansionState();
}
