// Stand-in for Facebook (not served): called members only.
package com.facebook.bolts;

public class TaskCompletionSource<T> {

}
