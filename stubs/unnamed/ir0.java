// Stand-in for the permission library's permission groups under the obfuscated names ir0 / O00O00O (storage group).
package unnamed;

public final class ir0 {
    private ir0() {
    }

    public static final class O00O00O {
        public static final String[] O00O00O = {
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

        private O00O00O() {
        }
    }
}
