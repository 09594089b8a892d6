/*
 * GenericTypeIndicator that lets JoinChildListener decode an added child into HashMap<String,
 * Object> despite erasure.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class JoinAddedType
	extends GenericTypeIndicator<HashMap<String, Object>>
{
	final JoinChildListener host;

	JoinAddedType(JoinChildListener host)
	{
		this.host = host;
	}
}
