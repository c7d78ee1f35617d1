// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.view;

public class AdView {
    public interface Callback {
        void onResult(com.lormetix.adn.model.AdResult p0);
    }
}
