package unnamed;

/** The device's public IP as the server last told it. */
public class IpInfo {
    public String ip;
}
