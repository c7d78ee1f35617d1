// Stand-in for AppLovin (not served): called members only.
package com.applovin.impl;

public class s2_2 {
}
