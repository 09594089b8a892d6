/*
 * GenericTypeIndicator that lets ParticipantChildListener decode a removed child into a
 * HashMap<String, Object> despite erasure.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ParticipantRemovedType
	extends GenericTypeIndicator<HashMap<String, Object>>
{
	final ParticipantChildListener host;

	ParticipantRemovedType(ParticipantChildListener host)
	{
		this.host = host;
	}
}
