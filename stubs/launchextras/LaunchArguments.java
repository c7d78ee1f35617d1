// Stand-in for renamed library internals (not served): called members only.
package launchextras;

public class LaunchArguments {
    public android.os.Bundle extras;
}
