/*
 * Declares a binder interface whose one call returns an Account and may throw RemoteException; its
 * abstract Stub base passes null to BinderBase's constructor.
 */
package unnamed;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

public interface AccountService extends IInterface {

    @RecentlyNonNull
    Account getAccount() throws RemoteException;

    abstract static class Stub extends BinderBase implements AccountService {
        public static final int DEFAULT_FLAGS = 0;

        protected Stub() {
            super(null);
        }

    }

}
