/*
 * Gives access to two location actions, one for the start and one for the end.
 */
package de.mimelix.yubee.view.main.simulatorstart.firsttab.location;

import org.jetbrains.annotations.NotNull;

public interface LocationActions {
	@NotNull
	CurrentLocationAction getStartAction();

	@NotNull
	CurrentLocationAction getEndAction();
}
