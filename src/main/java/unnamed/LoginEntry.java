package unnamed;

/** The sign-in module's entry, reached by reflection. Sign-in is not part of this build, so no such class is there. */
public final class LoginEntry {
    public static final String CLASS_NAME = "com.lorvaria.login.LoginEntry";

    private LoginEntry() {
    }
}
