package unnamed;

import java.util.ArrayList;

/** The sessions a SessionController keeps. */
public final class SessionRegistry {
    public final ArrayList sessions = new ArrayList();
}
