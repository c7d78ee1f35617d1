// Stand-in for ironSource/LevelPlay (not served): called members only.
package com.ironsource;

public interface c7_2 {
    void a(Y6 event);
}
