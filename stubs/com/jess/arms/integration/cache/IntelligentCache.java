// Stand-in for the MVPArms framework (com.jess.arms, not served): the key form of values kept
// for the whole run in AppComponent.extras().
package com.jess.arms.integration.cache;

public final class IntelligentCache {
    public static final String KEY_KEEP = "Keep=";

    private IntelligentCache() {
    }

    public static String getKeyOfKeep(String key) {
        return KEY_KEEP + key;
    }
}
