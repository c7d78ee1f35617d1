// Stand-in for renamed transport-library internals (not served): called members only.
package cct;

public class CctBackend {
    public int readTimeout;
    public Encoder encoder;
    public static class Encoder {
        public Config config;
    }
    public static class Config {
        public java.util.Map objectEncoders;
        public java.util.Map valueEncoders;
        public Object fallbackEncoder;
        public boolean ignoreNullValues;
    }
    public static class CctRequest {
        public java.net.URL url;
        public String apiKey;
        public Object requestBody;
    }
    public static class CctResponse {
        /**
         * The arguments are ignored here, unlike the library's response, which keeps them.
         */
        public CctResponse(int p0, java.net.URL p1, long p2) {}
    }
}
