/*
 * Declares the hooks the game core calls for platform services: game-services sign-in, score and
 * achievement reporting, leaderboard display, a separate sign-in/out pair, and interstitial ads.
 */
package com.zenvevik.gof;

public interface ActionResolver {
    //GPGS
    public boolean getSignedInGPGS();
    public void loginGPGS();
    public void submitScoreGPGS(int score);
    public void unlockAchievementGPGS(String achievementId);
    public void getAchievementsGPGS();
    public void getLeaderboardGPGS();
    public void connectAndGetLeaderboardGPGS();
    //PLUS
    public void signInClicked();
    public void signOutClicked();
    //AD
    public void showInterstital();
    public void loadInterstital();
}
