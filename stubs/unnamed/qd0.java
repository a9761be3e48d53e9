// Stand-in for GMS's await listener under its obfuscated name qd0: opens its latch when the task succeeds, fails or is canceled.
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.CountDownLatch;

public class qd0 implements OnSuccessListener<Object>, OnFailureListener, OnCanceledListener {
    public final CountDownLatch O00O00O = new CountDownLatch(1);

    public qd0(Object unused) {
    }

    @Override
    public void onSuccess(Object result) {
        O00O00O.countDown();
    }

    @Override
    public void onFailure(Exception e) {
        O00O00O.countDown();
    }

    @Override
    public void onCanceled() {
        O00O00O.countDown();
    }
}
