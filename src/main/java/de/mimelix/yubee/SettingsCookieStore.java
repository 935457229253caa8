/*
 * Persists the affinity cookie for the network layer by passing reads and writes straight to
 * UserPreferences, with no caching or checks of its own.
 */
package de.mimelix.yubee;

import de.mimelix.yubee.core.network.AffinityCookiePersistence;
import de.mimelix.yubee.userprefs.UserPreferences;

public final class SettingsCookieStore implements AffinityCookiePersistence
{
	private final UserPreferences settingsService;
	
	@Override
	public void setAffinityCookie(String cookie)
	{
		settingsService.setAffinityCookie(cookie);
	}
	
	@Override
	public String getAffinityCookie() {
		return settingsService.getAffinityCookie();
	}
	
	public SettingsCookieStore(UserPreferences settingsService) {
		super();
		this.settingsService = settingsService;
	}
}
