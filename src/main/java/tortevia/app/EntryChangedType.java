/*
 * GenericTypeIndicator that lets EntryChildListener decode a changed child into HashMap<String,
 * Object> despite erasure.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class EntryChangedType
	extends GenericTypeIndicator<HashMap<String, Object>>
{
	final EntryChildListener host;

	EntryChangedType(EntryChildListener host)
	{
		this.host = host;
	}
}
