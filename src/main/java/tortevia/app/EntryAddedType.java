/*
 * GenericTypeIndicator that lets EntryChildListener decode an added child into HashMap<String,
 * Object> despite erasure.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class EntryAddedType
	extends GenericTypeIndicator<HashMap<String, Object>>
{
	final EntryChildListener host;

	EntryAddedType(EntryChildListener host)
	{
		this.host = host;
	}
}
