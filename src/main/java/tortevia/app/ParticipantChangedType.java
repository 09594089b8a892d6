/*
 * GenericTypeIndicator that lets ParticipantChildListener decode a changed child into a
 * HashMap<String, Object> despite erasure.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ParticipantChangedType
	extends GenericTypeIndicator<HashMap<String, Object>>
{
	final ParticipantChildListener host;

	ParticipantChangedType(ParticipantChildListener host)
	{
		this.host = host;
	}
}
