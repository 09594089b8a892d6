package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildAddedTypeIndicator2 extends GenericTypeIndicator<HashMap<String, Object>> {
    final UsersChildListener parent;
    ChildAddedTypeIndicator2(UsersChildListener parent) {
        this.parent = parent;
    }
}
