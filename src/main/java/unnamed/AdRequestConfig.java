package unnamed;

/** An ad request's outcome: the ad it was answered with, or a code and message. */
public class AdRequestConfig {
    private String adId;
    private int code;
    private String message;

    public AdRequestConfig() {
    }

    public AdRequestConfig(String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
