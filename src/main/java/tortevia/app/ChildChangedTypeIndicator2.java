package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildChangedTypeIndicator2 extends GenericTypeIndicator<HashMap<String, Object>> {
    final UsersChildListener parent;
    ChildChangedTypeIndicator2(UsersChildListener parent) {
        this.parent = parent;
    }
}
