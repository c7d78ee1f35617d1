// Stand-in for ironSource/LevelPlay (not served): called members only.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
