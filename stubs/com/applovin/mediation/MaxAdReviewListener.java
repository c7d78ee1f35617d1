// Stand-in for AppLovin (not served): called members only.
package com.applovin.mediation;

public interface MaxAdReviewListener {

}
