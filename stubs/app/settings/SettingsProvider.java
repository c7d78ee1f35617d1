// Stand-in for renamed third-party internals (not served): called members only.
package app.settings;

public interface SettingsProvider {
}
