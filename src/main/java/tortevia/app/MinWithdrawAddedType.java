/*
 * GenericTypeIndicator that lets MinWithdrawChildListener decode an added child into a
 * HashMap<String, Object> despite erasure.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MinWithdrawAddedType
    extends GenericTypeIndicator<HashMap<String, Object>>
{
	final MinWithdrawChildListener host;

	MinWithdrawAddedType(MinWithdrawChildListener host)
	{
		this.host = host;
	}
}
