// Stand-in for a DRM license helper of media3 (not served): called members only.
package license;

public class LicenseResult {

}
