// Stand-in for Material components internals (not served): called members only.
package com.google.android.material.search;

public class SearchView {
    public android.view.View h_3;
    public android.view.View k_3;
    public android.view.View u;
    public boolean A;
    public static void e(SearchView p0, androidx.core.view.WindowInsetsCompat p1) {}
    public void i() {}
}
