/*
 * Plain fields mirroring the JSON of a server-to-server bid request: one request id, the
 * impressions bid on, and the app, device and user the request comes from; nothing here reads or
 * checks the values.
 */
package unnamed;

import java.util.List;

/** The JSON form of a server-to-server bid request. */
public class BidRequestData {
    public String id;
    public List<Imp> imps;
    public App app;
    public Device device;
    public User user;

    /**
     * One impression: its id, the placement tag it targets, the floor currency and the video size
     * asked for.
     */
    public static class Imp {
        public String id, tagId, bidfloorcur;
        public Video video;

        public static class Video {
            public int w, h;
        }
    }

    public static class App {
        public String id, bundle, name;
    }

    /**
     * Device fields; ext carries the Android-specific ids, oaid and androidId.
     */
    public static class Device {
        public String ua, rawIfa, ifa, ip, make, model, os, osv, devicetype, language;
        public int h, w, connectionType;
        public Geo geo;
        public DeviceExt ext;

        public static class Geo {
            public String country;
        }

        public static class DeviceExt {
            public String oaid, androidId;
        }
    }

    public static class User {
        public String buyerId, opensdkVer, sdkInfo;
        public boolean wxInstalled;
    }
}
