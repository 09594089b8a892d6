/*
 * GenericTypeIndicator that lets WinningsChildListener decode a removed child into a
 * HashMap<String, Object> despite erasure.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class WinningsRemovedType
    extends GenericTypeIndicator<HashMap<String, Object>>
{
	final WinningsChildListener host;

	WinningsRemovedType(WinningsChildListener host)
	{
		this.host = host;
	}
}
