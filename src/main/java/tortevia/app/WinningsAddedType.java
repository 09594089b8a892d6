/*
 * GenericTypeIndicator that lets WinningsChildListener decode an added child into a
 * HashMap<String, Object> despite erasure.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class WinningsAddedType
    extends GenericTypeIndicator<HashMap<String, Object>>
{
	final WinningsChildListener host;

	WinningsAddedType(WinningsChildListener host)
	{
		this.host = host;
	}
}
