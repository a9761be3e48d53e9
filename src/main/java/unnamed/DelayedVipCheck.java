package unnamed;

/** Asks the membership service again for the VIP-ticket page. */
public final class DelayedVipCheck implements Runnable {
    private final VipStatusResponse response;

    public DelayedVipCheck(VipStatusResponse response) {
        this.response = response;
    }

    @Override
    public void run() {
        if (!response.activity.isFinishing()) {
            VipService.queryVip(response);
        }
    }
}
