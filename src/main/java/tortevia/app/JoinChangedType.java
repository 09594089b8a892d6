/*
 * GenericTypeIndicator that lets JoinChildListener decode a changed child into HashMap<String,
 * Object> despite erasure.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class JoinChangedType
	extends GenericTypeIndicator<HashMap<String, Object>>
{
	final JoinChildListener host;

	JoinChangedType(JoinChildListener host)
	{
		this.host = host;
	}
}
