/*
 * GenericTypeIndicator that lets WinningsChildListener decode a changed child into a
 * HashMap<String, Object> despite erasure.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class WinningsChangedType
    extends GenericTypeIndicator<HashMap<String, Object>>
{

	final WinningsChildListener host;

	WinningsChangedType(WinningsChildListener host)
	{
		this.host = host;
	}
}
