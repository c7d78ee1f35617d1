// Stand-in for Firebase Crashlytics' install-ids value type (not served): called members only.
package app.bridge;

public abstract class InstallIdentity {
    public abstract String getCrashlyticsInstallId();
    public abstract String getFirebaseAuthenticationToken();
    public abstract String getFirebaseInstallationId();
}
