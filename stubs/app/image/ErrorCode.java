// Stand-in for Play Games plugin error codes (not served): called members only.
package app.image;

public enum ErrorCode {
    FailedToShowAchievements, FailedToAuthenticate, LeaderboardNotFound, FailedToGetScore, FailedToSendAchievement, FailedToDeleteSavedGame;
}
