// Stand-in for the Google Mobile Ads request, which no registry serves as a plain jar.
// No ad service is reached.
package com.google.android.gms.ads;

public class AdRequest {
	private AdRequest() {
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
