// Stand-in for the vendor account service's membership (VIP) query: billing is not rebuilt, so it answers
// not-a-member unless a test's own call sets the state.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.blizzard.tool.network.response.IResponse;
import com.lorvaria.cleaner.data.VipBean;

public final class VipService {
    private static volatile boolean member;

    private VipService() {
    }

    /** For tests only: the membership the service answers from now on. */
    public static void setMember(boolean isMember) {
        member = isMember;
    }

    /** The answer comes later on the main thread, as the service's would. */
    public static void queryVip(IResponse<? super VipBean> callback) {
        VipBean bean = new VipBean();
        bean.setMember(member);
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(bean));
    }
}
