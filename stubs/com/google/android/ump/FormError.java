// Stand-in for Google UMP (not served): called members only.
package com.google.android.ump;

public class FormError {
}
