// Stand-in for the Adfurikun movie reward service (not the real SDK): names the network that played.
package jp.tjkapp.adfurikunsdk.moviereward;

public class MovieRewardData extends MovieData {
	public String adnetworkKey;
	public String adnetworkName;

	public MovieRewardData(String adnetworkKey, String adnetworkName) {
		this.adnetworkKey = adnetworkKey;
		this.adnetworkName = adnetworkName;
	}
}
