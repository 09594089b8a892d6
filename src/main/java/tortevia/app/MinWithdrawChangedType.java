/*
 * GenericTypeIndicator that lets MinWithdrawChildListener decode a changed child into a
 * HashMap<String, Object> despite erasure.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MinWithdrawChangedType
    extends GenericTypeIndicator<HashMap<String, Object>>
{

	final MinWithdrawChildListener host;

	MinWithdrawChangedType(MinWithdrawChildListener host)
	{
		this.host = host;
	}
}
