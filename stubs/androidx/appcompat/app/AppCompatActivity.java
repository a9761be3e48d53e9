// Stand-in for androidx.appcompat's AppCompatActivity (the real one needs appcompat's own resources): a FragmentActivity.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
