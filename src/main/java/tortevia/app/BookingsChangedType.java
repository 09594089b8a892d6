package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Subclass that lets Firebase recover the erased HashMap<String, Object> type.
 */
class BookingsChangedType
    extends GenericTypeIndicator<HashMap<String, Object>>
{

	final BookingsChildListener host;

	BookingsChangedType(BookingsChildListener host)
	{
		this.host = host;
	}
}
