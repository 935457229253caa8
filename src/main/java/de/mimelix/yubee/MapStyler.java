/*
 * Applies one of two bundled JSON map styles, default or grey, to a GoogleMap by loading the raw
 * resource and setting it; failures are logged through Timber rather than thrown, so map setup
 * carries on.
 */
package de.mimelix.yubee;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MapStyleOptions;

import de.mimelix.beelectric.R;

import timber.log.Timber;

public final class MapStyler
{
	private final void applyStyle( Context context, GoogleMap googleMap, int mapStyle )
	{
		try
		{
			boolean styleApplied = googleMap.setMapStyle( MapStyleOptions.loadRawResourceStyle( context, mapStyle ) );
			// setMapStyle returns false when the style JSON cannot be parsed.
			if ( !styleApplied )
			{
				Timber.e( "Could not parse the map style.", new Object[0] );
			}
		}
		catch (Resources.NotFoundException e)
		{
			Timber.e( "Could not find a custom map style.", new Object[0] );
		}
		
	}
	
	public final void applyDefaultStyle( Context context, GoogleMap googleMap )
	{
		applyStyle( context, googleMap, R.raw.map_style_default );
	}
	
	public final void applyGreyStyle( Context context, GoogleMap googleMap )
	{
		applyStyle( context, googleMap, R.raw.map_style_grey );
	}
	
}
