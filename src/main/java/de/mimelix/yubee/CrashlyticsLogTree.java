/*
 * Timber tree that sends info, error and assert messages to Crashlytics as log lines, adding a
 * second line with the tag and throwable text when a throwable is given.
 */
package de.mimelix.yubee;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public final class CrashlyticsLogTree extends Timber.Tree
{
	
	@Override
	protected void log( int priority, String tag, String message, Throwable t )
	{
		// Verbose, debug and warning messages are not sent to Crashlytics.
		if ( priority != 2 && priority != 3 && priority != 5 )
		{
			FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
			crashlytics.log( message );
			// Only the throwable's toString text is logged, not its stack trace, and nothing is
			// recorded as a non-fatal exception.
			if ( t != null )
			{
				StringBuilder sb = new StringBuilder();
				sb.append( "E/" );
				sb.append( tag );
				sb.append( ": " );
				sb.append( t );
				crashlytics.log( sb.toString() );
			}
		}
		
	}
	
}
