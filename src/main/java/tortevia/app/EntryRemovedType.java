/*
 * GenericTypeIndicator that lets EntryChildListener decode a removed child into HashMap<String,
 * Object> despite erasure.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class EntryRemovedType
	extends GenericTypeIndicator<HashMap<String, Object>>
{
	final EntryChildListener host;

	EntryRemovedType(EntryChildListener host)
	{
		this.host = host;
	}
}
