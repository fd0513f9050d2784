// Stand-in for the Adfurikun movie reward service (not the real SDK).
package jp.tjkapp.adfurikunsdk.moviereward;

public class MovieData {
}
