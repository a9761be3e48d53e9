package unnamed;

/**
 * The signed-in account as stored in the app's prefs. Sign-in itself is not part of this build
 * (its SDK is a stand-in), so nothing stores a token and the user counts as a guest.
 */
public final class AccountManager {
    static final String KEY_TOKEN = "KEY_ACCOUNT_TOKEN";
    static final String KEY_ACCOUNT_ID = "KEY_ACCOUNT_ID";

    private AccountManager() {
    }

    public static String getToken() {
        return SpUtils.getString(KEY_TOKEN, "");
    }

    public static String getAccountId() {
        return SpUtils.getString(KEY_ACCOUNT_ID, "");
    }

    public static boolean isLoggedIn() {
        return !getToken().isEmpty();
    }

    public static boolean isLoggedOut() {
        return !isLoggedIn();
    }

    public static boolean isGuest() {
        return getAccountId().isEmpty();
    }

    /** A signed-in account may use the app's own local pages. */
    public static boolean isAllowed() {
        return isLoggedIn();
    }
}
