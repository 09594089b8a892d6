/*
 * GenericTypeIndicator that lets MinWithdrawChildListener decode a removed child into a
 * HashMap<String, Object> despite erasure.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MinWithdrawRemovedType
    extends GenericTypeIndicator<HashMap<String, Object>>
{

	final MinWithdrawChildListener host;

	MinWithdrawRemovedType(MinWithdrawChildListener host)
	{
		this.host = host;
	}
}
