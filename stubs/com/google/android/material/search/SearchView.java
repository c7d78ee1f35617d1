// Stand-in for Material Components internals (not served): called members only.
package com.google.android.material.search;

public class SearchView {
    public android.view.View k_3;
    public android.view.View u;
    public boolean A;
}
